/*
 * Wins are drawn uniformly from 2, 3 and 5 by DistributeLogic.Distribute.
 */
package com.synoza.great_slots.bonus_game;

/** Выигрыши из трех множителей */
public class DistributeLogic_3 extends DistributeLogic {
	private static final int[] MULTIPLIERS = {2, 3, 5};

	@Override
	protected int[] Multipliers() {
		return MULTIPLIERS;
	}
}
