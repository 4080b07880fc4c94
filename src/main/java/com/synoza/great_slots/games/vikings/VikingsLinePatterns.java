/*
 * Supplies the Vikings pay table to the LinePatterns base. The constructor forwards the wild,
 * bonus and scatter characters plus a fixed 2. SetPrizes fills ten maps, each from a count of
 * matching symbols to a payout. Every payout is 5 times a factor, and the int cast truncates
 * fractional factors.
 */
package com.synoza.great_slots.games.vikings;

import com.synoza.great_slots.games.patterns.LinePatterns;

import java.util.Hashtable;

public class VikingsLinePatterns extends LinePatterns
	{
	public VikingsLinePatterns(char[] nonWildChars, char wildChar, char[] nonBonusChars, char bonusChar, char scatterChar)
		{
		super(nonWildChars, wildChar, nonBonusChars, bonusChar, scatterChar, 2);
		}
	
	@Override
	protected void SetPrizes()
		{
		// Writes indexes 0-9, so the inherited prizes array must already hold at least ten slots.
		for(int i=0; i<10; i++)
			prizes[i] = new Hashtable<Integer, Integer>();
		
		// The cast truncates the float product: 5*0.6f gives 3, and 5*1.2f further down gives 6.
		prizes[0].put(3, (int)(5*0.6f));
        prizes[0].put(4, (int)(5*3f));
        prizes[0].put(5, 5*10);
		
		prizes[1].put(3, (int)(5*0.8f));
        prizes[1].put(4, 5*4);
        prizes[1].put(5, 5*15);
		
		prizes[2].put(3, (int)(5*1.2f));
        prizes[2].put(4, 5*5);
        prizes[2].put(5, 5*20);
		
		prizes[3].put(3, (int)(5*1.6f));
        prizes[3].put(4, 5*8);
        prizes[3].put(5, 5*25);
		
		prizes[4].put(3, (int)(5*2f));
        prizes[4].put(4, 5*10);
        prizes[4].put(5, 5*40);
        
		prizes[5].put(3, (int)(5*2.4f));
        prizes[5].put(4, 5*14);
        prizes[5].put(5, 5*50);
        
		prizes[6].put(3, (int)(5*3f));
        prizes[6].put(4, 5*16);
        prizes[6].put(5, 5*80);
        
		prizes[7].put(3, (int)(5*5f));
        prizes[7].put(4, 5*18);
        prizes[7].put(5, 5*150);
        
		// Only rows 8 and 9 have an entry for a count of 2; in rows 0-7 a count of 2 finds no key.
		prizes[8].put(2, 5*1);
        prizes[8].put(3, 5*40);
        prizes[8].put(4, 5*400);
        prizes[8].put(5, 5*2000);
        
		// (int)(5*0.4f) is 2, so two scatter-row symbols pay 2.
		prizes[9].put(2, (int)(5*0.4f));
        prizes[9].put(3, (int)(5*2f));
        prizes[9].put(4, (int)(5*5f));
        prizes[9].put(5, (int)(5*20f));
		}
	}
