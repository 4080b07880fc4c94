package com.synoza.great_slots.bonus_game;

import java.util.Random;

/** Раскладка исходов раунда: один проигрыш и выигрыши из таблицы множителей */
public abstract class DistributeLogic {
	protected Random random = new Random();

	protected abstract int[] Multipliers();

	public int[] Distribute(int count) {
		int[] res = new int[count];
		int[] muls = Multipliers();
		for (int i = 1; i < count; i++)
			res[i] = muls[random.nextInt(muls.length)];
		return res;
	}
}
