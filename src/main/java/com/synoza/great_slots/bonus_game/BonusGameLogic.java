/*
 * Takes a round's outcomes from the distribution, shuffles them with Fisher-Yates and hands them
 * out one per call. Before the first Reset, or once the outcomes are used up, every call returns
 * 0.
 */
package com.synoza.great_slots.bonus_game;

import java.util.Random;

/** Исходы раунда бонусной игры в случайном порядке; 0 - проигрыш, он же после конца раунда */
public class BonusGameLogic {
	private int count;
	private DistributeLogic distribute;
	private int[] outcomes = new int[0];
	private int next = 0;
	private Random random = new Random();

	public BonusGameLogic(int count, DistributeLogic distribute) {
		this.count = count;
		this.distribute = distribute;
	}

	public void Reset() {
		outcomes = distribute.Distribute(count);
		for (int i = outcomes.length - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			int t = outcomes[i];
			outcomes[i] = outcomes[j];
			outcomes[j] = t;
		}
		next = 0;
	}

	public int GetNextPrize() {
		return next < outcomes.length ? outcomes[next++] : 0;
	}
}
