/*
 * Holds a fixed table of wheel scripts and hands one out at random to the bonus game, which passes
 * it to WheelOfFortune.SetScript.
 */
package com.synoza.great_slots.games.maya.bonus_game;

import com.synoza.great_slots.wheel_of_fortune.Rpoint;

import java.util.Random;

public class Scripts
{
	
	/**
	 * Thirty-three scripts of one to three points each. Every point uses one of six angles, and
	 * each angle always comes with the same second value (45 with 5, 90 with 75, 135 with 10, 180
	 * with 50, 270 with 25, 315 with 15), while the third is always 0.
	 */
	private static Rpoint scripts[][]=
	{
		{ new Rpoint( 45,  5, 0), new Rpoint( 90, 75, 0) },
		{ new Rpoint(135, 10, 0), new Rpoint(315, 15, 0), new Rpoint(270, 25, 0) },
		{ new Rpoint( 90, 75, 0), new Rpoint(270, 25, 0) },
		{ new Rpoint(180, 50, 0), new Rpoint( 45,  5, 0) },
		{ new Rpoint(315, 15, 0), new Rpoint(180, 50, 0) },
		{ new Rpoint(180, 50, 0), new Rpoint(135, 10, 0) },
		{ new Rpoint(270, 25, 0), new Rpoint(315, 15, 0) }, { new Rpoint( 45,  5, 0), new Rpoint(180, 50, 0) },
		{ new Rpoint( 45,  5, 0), new Rpoint(135, 10, 0) },
		{ new Rpoint( 45,  5, 0), new Rpoint(270, 25, 0) },
		{ new Rpoint( 45,  5, 0), new Rpoint(315, 15, 0) },
		{ new Rpoint( 90, 75, 0), new Rpoint(180, 50, 0) },
		{ new Rpoint( 90, 75, 0), new Rpoint(135, 10, 0) },
		{ new Rpoint( 90, 75, 0), new Rpoint(315, 15, 0) },
		{ new Rpoint( 90, 75, 0), new Rpoint( 90, 75, 0) },
		{ new Rpoint(180, 50, 0), new Rpoint(270, 25, 0) },
		{ new Rpoint(180, 50, 0), new Rpoint(315, 15, 0) },
		{ new Rpoint(180, 50, 0), new Rpoint(180, 50, 0) },
		{ new Rpoint(135, 10, 0), new Rpoint(270, 25, 0) },
		{ new Rpoint(135, 10, 0), new Rpoint(315, 15, 0) },
		{ new Rpoint(135, 10, 0), new Rpoint(135, 10, 0), new Rpoint(135, 10, 0) },
		{ new Rpoint( 45,  5, 0), new Rpoint( 90, 75, 0), new Rpoint(180, 50, 0) },
		{ new Rpoint( 90, 75, 0), new Rpoint( 45,  5, 0), new Rpoint(180, 50, 0) },
		{ new Rpoint(180, 50, 0), new Rpoint( 45,  5, 0), new Rpoint( 90, 75, 0) },
		{ new Rpoint(135, 10, 0), new Rpoint(270, 25, 0), new Rpoint(315, 15, 0) },
		{ new Rpoint( 45,  5, 0), new Rpoint(180, 50, 0), new Rpoint(270, 25, 0) },
		{ new Rpoint( 90, 75, 0), new Rpoint(135, 10, 0), new Rpoint(315, 15, 0) },
		{ new Rpoint( 45,  5, 0) },
		{ new Rpoint( 90, 75, 0) },
		{ new Rpoint(135, 10, 0) },
		{ new Rpoint(180, 50, 0) },
		{ new Rpoint(270, 25, 0) },
		{ new Rpoint(315, 15, 0) }
	};
	
	public static Rpoint[] GetRandomScript()
	{
		// Each of the 33 scripts is equally likely. The stored array itself is returned, so the
		// caller shares it with the table.
		Random rnd=new Random();
		int r=rnd.nextInt(scripts.length);
		return scripts[r];
	}
	
}
