package com.synoza.great_slots.games;

/** Ставки на линию: по кругу от меньшей к большей */
public class Bets {
	private static final int[] STEPS = {1, 2, 5, 10, 20, 50, 100};
	private int idx = 0;

	public int Get() {
		return STEPS[idx];
	}

	public void NextBet() {
		idx = (idx + 1) % STEPS.length;
	}

	public int GetBetIdx() {
		return idx;
	}

	public void SetBetIdx(int idx) {
		this.idx = idx;
	}
}
