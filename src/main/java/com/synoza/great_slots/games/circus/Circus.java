/*
 * Sets up the circus slot machine by passing its reel strips, line patterns, background items,
 * double game and bonus game to Game.Init, then nudges the slot and line-number positions. Each
 * reel strip is a string of symbol characters: S, W, B and the digits 1 to 8, which InitAnimations
 * binds to their animations. InitHelp fills the help screen with figures that must agree with the
 * payout table in CircusLinePatterns.
 */
package com.synoza.great_slots.games.circus;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.circus.bonus_game.CircusBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Circus;

public class Circus extends Game {
	private static final int FREE_SPINS = 10;
	
	/**
	 * Holds one strip per wheel, five in all to match the five wheel x positions set below; the
	 * third strip carries a second W.
	 */
	private static final String symbols[] = {
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B12345678W12345678",
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B1234567812345678"
	};
	/**
	 * W is the wild, B the bonus and S the scatter symbol, with no exclusion lists for wild or
	 * bonus.
	 */
	private static final LinePatterns linePatterns = new CircusLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
	
	private Sprite backSprite;
	
	public Circus() {
		IDoubleGame doubleGame = new DoubleGameScene(this, "local/circus");
		doubleGame.AlignCards(23, 55, 65, 63);
		backSprite = Cuc.Resources().GetSprite("local/circus", "back");
		Init(
				FREE_SPINS,
				linePatterns,
				symbols,
				new StaticItem[] {
					new StaticItem(Cuc.Resources().GetSprite("local/circus", "field")),
					new StaticItem(backSprite),
					new StaticItem(Cuc.Resources().GetSprite("local/circus", "side")),
					new StaticItem(Cuc.Resources().GetSprite("local/circus", "side"))
				},
				doubleGame, 
				new CircusBonusGame(this, "local/circus"), "local/circus",
				0, 2,2, 1);
		
		slot.y += 1;
		lines.SetNumbersX(-1, 339);
		slot.SetWheelsX(new float[] {
			-2, 64,130, 195.5f, 261
		});
	}
	
	@Override protected void InitAnimations() {
		AddAnimation('B', "local/circus", Animations_Circus.SYM_B, 4);
		AddAnimation('W', "local/circus", Animations_Circus.SYM_W, 5.5f);
		AddAnimation('S', "local/circus", Animations_Circus.SYM_S, 5);
		
		AddAnimation('1', "local/circus", Animations_Circus.SYM_1, 6);
		AddAnimation('2', "local/circus", Animations_Circus.SYM_2, 5.5f);
		AddAnimation('3', "local/circus", Animations_Circus.SYM_3, 4);
		AddAnimation('4', "local/circus", Animations_Circus.SYM_4, 1);
		AddAnimation('5', "local/circus", Animations_Circus.SYM_5, 1);
		AddAnimation('6', "local/circus", Animations_Circus.SYM_6, 1);
		AddAnimation('7', "local/circus", Animations_Circus.SYM_7, 1);
		AddAnimation('8', "local/circus", Animations_Circus.SYM_8, 1);
	}
	
	@Override protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(2);
		// These four figures equal entry 8 of CircusLinePatterns for 5, 4, 3 and 2 matches.
		help.SetWildPrizes(10000, 2000, 200, 5);
		
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// These match entry 9 of the table in the order 5, 4, 3, 2 matches; the 10 below equals
		// FREE_SPINS.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(10, 1);
		
		// The figures are for 3, 4 and 5 matches and mirror the table in reverse: '1' uses entry
		// 7, '2' entry 6, and so on down to '8' with entry 0, so a payout change must be made in
		// both places.
		help.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
		help.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
		help.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
		help.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200);
		
		help.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125);
		help.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
		help.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75);
		help.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50);
	}
}
