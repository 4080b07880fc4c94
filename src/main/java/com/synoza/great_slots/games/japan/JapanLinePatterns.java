/*
 * Fills the payout table for the Japan machine's line patterns. It holds ten maps, each keyed by
 * the number of matching symbols and holding the payout for that count.
 */
package com.synoza.great_slots.games.japan;

import com.synoza.great_slots.games.patterns.LinePatterns;

import java.util.Hashtable;

public class JapanLinePatterns extends LinePatterns {

	public JapanLinePatterns(char[] wildIncluded,
			char wildSymbol, char[] bonusIncluded, char bonusSymbol,
			char scatterSymbol) {
		super(wildIncluded, wildSymbol, bonusIncluded, bonusSymbol,
				scatterSymbol, 1);
	}

	@Override
	protected void SetPrizes() {
		// Every map is created first so that the puts below never hit a null entry. Counts with no
		// key, such as two of an ordinary symbol, have no payout in this table.
		for (int i = 0; i < 10; i++) prizes[i] = new Hashtable<Integer, Integer>();
		prizes[0].put(3, 3);
		prizes[0].put(4, 15);
		prizes[0].put(5, 50);
		
		prizes[1].put(3, 4);
		prizes[1].put(4, 20);
		prizes[1].put(5, 75);
		
		prizes[2].put(3, 6);
		prizes[2].put(4, 25);
		prizes[2].put(5, 100);
		
		prizes[3].put(3, 8);
		prizes[3].put(4, 40);
		prizes[3].put(5, 125);
		
		prizes[4].put(3, 10);
		prizes[4].put(4, 50);
		prizes[4].put(5, 200);
		
		prizes[5].put(3, 12);
		prizes[5].put(4, 70);
		prizes[5].put(5, 250);
		
		prizes[6].put(3, 15);
		prizes[6].put(4, 80);
		prizes[6].put(5, 400);
		
		prizes[7].put(3, 25);
		prizes[7].put(4, 90);
		prizes[7].put(5, 750);
		
		// Only indices 8 and 9 pay from two matches, and Japan.InitHelp shows these rows as the
		// wild and scatter prizes.
		prizes[8].put(2, 5);
		prizes[8].put(3, 200);
		prizes[8].put(4, 2000);
		prizes[8].put(5, 10000);
		
		prizes[9].put(2, 2);
		prizes[9].put(3, 10);
		prizes[9].put(4, 25);
		prizes[9].put(5, 100);
	}
}
