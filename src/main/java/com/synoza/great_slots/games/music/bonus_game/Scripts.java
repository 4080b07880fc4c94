/*
 * Holds a fixed table of wheel scripts and hands out one at random for each bonus round. Each
 * script is a sequence of one to three Rpoint stops. The first argument only takes 45, 90, 135,
 * 225, 270 or 315, and the other two are always 25 and 0.
 */
package com.synoza.great_slots.games.music.bonus_game;

import com.synoza.great_slots.wheel_of_fortune.Rpoint;

import java.util.Random;

public class Scripts {
	
	/**
	 * Holds 33 scripts: 20 with two stops, 7 with three and 6 with one. Some scripts repeat the
	 * same value, for example 90 then 90.
	 */
	private static Rpoint[][] scripts = {
		{new Rpoint(45, 25, 0), new Rpoint(90, 25, 0)},
		{new Rpoint(135, 25, 0), new Rpoint(315, 25, 0), new Rpoint(270, 25, 0)},
		{new Rpoint(90, 25, 0), new Rpoint(270, 25, 0)},
		{new Rpoint(225, 25, 0), new Rpoint(45, 25, 0)},
		{new Rpoint(315, 25, 0), new Rpoint(225, 25, 0)},
		{new Rpoint(225, 25, 0), new Rpoint(135, 25, 0)},
		{new Rpoint(270, 25, 0), new Rpoint(315, 25, 0)},
		{new Rpoint(45, 25, 0), new Rpoint(225, 25, 0)},
		{new Rpoint(45, 25, 0), new Rpoint(135, 25, 0)},
		{new Rpoint(45, 25, 0), new Rpoint(270, 25, 0)},
		{new Rpoint(45, 25, 0), new Rpoint(315, 25, 0)},
		{new Rpoint(90, 25, 0), new Rpoint(225, 25, 0)},
		{new Rpoint(90, 25, 0), new Rpoint(135, 25, 0)},
		{new Rpoint(90, 25, 0), new Rpoint(315, 25, 0)},
		{new Rpoint(90, 25, 0), new Rpoint(90, 25, 0)},
		{new Rpoint(225, 25, 0), new Rpoint(270, 25, 0)},
		{new Rpoint(225, 25, 0), new Rpoint(315, 25, 0)},
		{new Rpoint(225, 25, 0), new Rpoint(225, 25, 0)},
		{new Rpoint(135, 25, 0), new Rpoint(270, 25, 0)},
		{new Rpoint(135, 25, 0), new Rpoint(315, 25, 0)},
		{new Rpoint(135, 25, 0), new Rpoint(135, 25, 0), new Rpoint(135, 25, 0)},
		{new Rpoint(45, 25, 0), new Rpoint(90, 25, 0), new Rpoint(225, 25, 0)},
		{new Rpoint(90, 25, 0), new Rpoint(45, 25, 0), new Rpoint(225, 25, 0)},
		{new Rpoint(225, 25, 0), new Rpoint(45, 25, 0), new Rpoint(90, 25, 0)},
		{new Rpoint(135, 25, 0), new Rpoint(270, 25, 0), new Rpoint(315, 25, 0)},
		{new Rpoint(45, 25, 0), new Rpoint(225, 25, 0), new Rpoint(270, 25, 0)},
		{new Rpoint(90, 25, 0), new Rpoint(135, 25, 0), new Rpoint(315, 25, 0)},
		{new Rpoint(45, 25, 0)},
		{new Rpoint(90, 25, 0)},
		{new Rpoint(135, 25, 0)},
		{new Rpoint(225, 25, 0)},
		{new Rpoint(270, 25, 0)},
		{new Rpoint(315, 25, 0)}
	};
	
	/**
	 * Returns the stored array itself rather than a copy, so any change the caller makes to it
	 * carries over to later rounds that draw the same script.
	 */
	public static Rpoint[] GetRandomScript(){
		Random r = new Random();
		// Each call creates a new Random, and nextInt yields an index from 0 to 32, each script
		// equally likely.
		int i = r.nextInt(scripts.length);
		return scripts[i];
	}

}
