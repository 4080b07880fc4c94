/*
 * Like the three-value table, but with 1 added, so a win can also carry multiplier 1.
 */
package com.synoza.great_slots.bonus_game;

/** Выигрыши из четырех множителей */
public class DistributeLogic_4 extends DistributeLogic {
	private static final int[] MULTIPLIERS = {1, 2, 3, 5};

	@Override
	protected int[] Multipliers() {
		return MULTIPLIERS;
	}
}
