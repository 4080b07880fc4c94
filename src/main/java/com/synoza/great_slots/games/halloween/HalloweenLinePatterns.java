/*
 * Fills the payout table for the Halloween line patterns: ten tables, each mapping a count of
 * matching symbols to a payout.
 */
package com.synoza.great_slots.games.halloween;

import com.synoza.great_slots.games.patterns.LinePatterns;

import java.util.Hashtable;

public class HalloweenLinePatterns extends LinePatterns {

	public HalloweenLinePatterns(char[] excludedWilds, char wild,
			char[] excludedBonuses, char bonus, char scatter) {
		super(excludedWilds, wild, excludedBonuses, bonus, scatter, 1);
	}
	
	@Override
	protected void SetPrizes() {
		// Each slot of prizes is replaced with a fresh table, so the base class must provide an
		// array of at least ten entries.
		for ( int i = 0; i < 10; ++i )
			prizes[i] = new Hashtable<Integer, Integer>();
		int i = 0;
		prizes[i].put( 3,     3 ); prizes[i].put( 4,    15 ); prizes[i].put( 5,   50 );
		prizes[++i].put(  3,  4 ); prizes[i].put(  4,   20 ); prizes[i].put( 5,   75 );
		prizes[++i].put(  3,  6 ); prizes[i].put(  4,   25 ); prizes[i].put( 5,  100 );
		prizes[++i].put(  3,  8 ); prizes[i].put(  4,   40 ); prizes[i].put( 5,  125 );
		prizes[++i].put( 3,  10 ); prizes[i].put(  4,   50 ); prizes[i].put( 5,  200 );
		prizes[++i].put( 3,  12 ); prizes[i].put(  4,   70 ); prizes[i].put( 5,  250 );
		prizes[++i].put( 3,  15 ); prizes[i].put(  4,   80 ); prizes[i].put( 5,  400 );
		prizes[++i].put( 3,  25 ); prizes[i].put(  4,   90 ); prizes[i].put( 5,  750 );
		// Rows 0 to 7 pay from three symbols; rows 8 and 9 also pay for two and equal the wild and
		// scatter prizes on the Halloween help page.
		prizes[++i].put( 2,   5 ); prizes[i].put(  3,  200 ); prizes[i].put( 4, 2000 ); prizes[i].put( 5, 10000 );
		prizes[++i].put( 2,   2 ); prizes[i].put( 3,    10 ); prizes[i].put( 4,   25 ); prizes[i].put( 5,   100 );
	}
	
}
