/*
 * Holds 33 fixed stop sequences for the bonus wheel and returns one at random. Each sequence has
 * one to three Rpoint entries. Every angle is always paired with the same amount: 45 with 5, 90
 * with 75, 135 with 10, 225 with 50, 270 with 25, 315 with 15. Those six amounts are the labels
 * FruitBonusGame draws.
 */
package com.synoza.great_slots.games.fruit.bonus_game;

import com.synoza.great_slots.wheel_of_fortune.Rpoint;

import java.util.Random;

public class Scripts
{
	private static Rpoint[][] scripts=new Rpoint[][]{
		{new Rpoint(45f, 5, 0f), new Rpoint(90f, 75, 0f)},
		{new Rpoint(135f, 10, 0f), new Rpoint(315f, 15, 0f), new Rpoint(270f, 25, 0f)},
		{new Rpoint(90f, 75, 0f), new Rpoint(270f, 25, 0f)},
		{new Rpoint(225f, 50, 0f), new Rpoint(45f, 5, 0f)},
		{new Rpoint(315f, 15, 0f), new Rpoint(225f, 50, 0f)},
		{new Rpoint(225f, 50, 0f), new Rpoint(135f, 10, 0f)},
		{new Rpoint(270f, 25, 0f), new Rpoint(315f, 15, 0f)},
		{new Rpoint(45f, 5, 0f), new Rpoint(225f, 50, 0f)},
		{new Rpoint(45f, 5, 0f), new Rpoint(135f, 10, 0f)},
		{new Rpoint(45f, 5, 0f), new Rpoint(270f, 25, 0f)},
		{new Rpoint(45f, 5, 0f), new Rpoint(315f, 15, 0f)},
		{new Rpoint(90f, 75, 0f), new Rpoint(225f, 50, 0f)},
		{new Rpoint(90f, 75, 0f), new Rpoint(135f, 10, 0f)},
		{new Rpoint(90f, 75, 0f), new Rpoint(315f, 15, 0f)},
		{new Rpoint(90f, 75, 0f), new Rpoint(90f, 75, 0f)},
		{new Rpoint(225f, 50, 0f), new Rpoint(270f, 25, 0f)},
		{new Rpoint(225f, 50, 0f), new Rpoint(315f, 15, 0f)},
		{new Rpoint(225f, 50, 0f), new Rpoint(225f, 50, 0f)},
		{new Rpoint(135f, 10, 0f), new Rpoint(270f, 25, 0f)},
		{new Rpoint(135f, 10, 0f), new Rpoint(315f, 15, 0f)},
		{new Rpoint(135f, 10, 0f), new Rpoint(135f, 10, 0f), new Rpoint(135f, 10, 0f)},

		{new Rpoint(45f, 5, 0f), new Rpoint(90f, 75, 0f), new Rpoint(225f, 50, 0f)},
		{new Rpoint(90f, 75, 0f), new Rpoint(45f, 5, 0f), new Rpoint(225f, 50, 0f)},
		{new Rpoint(225f, 50, 0f), new Rpoint(45f, 5, 0f), new Rpoint(90f, 75, 0f)},
		{new Rpoint(135f, 10, 0f), new Rpoint(270f, 25, 0f), new Rpoint(315f, 15, 0f)},
		{new Rpoint(45f, 5, 0f), new Rpoint(225f, 50, 0f), new Rpoint(270f, 25, 0f)},
		{new Rpoint(90f, 75, 0f), new Rpoint(135f, 10, 0f), new Rpoint(315f, 15, 0f)},

		{new Rpoint(45f, 5, 0f)},
		{new Rpoint(90f, 75, 0f)},
		{new Rpoint(135f, 10, 0f)},
		{new Rpoint(225f, 50, 0f)},
		{new Rpoint(270f, 25, 0f)},
		{new Rpoint(315f, 15, 0f)},
	};
	
	public static Rpoint[] GetRandomScript()
	{
		// nextInt gives each of the 33 scripts an equal chance, using a new Random on every call.
		// The returned array is the stored one, so callers must not modify it.
		int id=new Random().nextInt(scripts.length);
		return scripts[id];
	}

}
