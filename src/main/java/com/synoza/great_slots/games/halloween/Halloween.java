/*
 * Builds the Halloween slot machine. The constructor hands five reel strips, the line pattern
 * rules, four static background items, a card double-game scene and a pumpkin bonus game to the
 * base Game's Init, then shifts the line numbers and reels into place. InitAnimations binds every
 * symbol character used in the strips to an animation. InitHelp fills the help page from the first
 * frames of those animations and from payouts that mirror HalloweenLinePatterns.
 */
package com.synoza.great_slots.games.halloween;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.halloween.bonus_game.HalloweenBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Halloween;

/**
 * 
 * ALL SCATTERS 100
 * 
 */
public class Halloween extends Game {

	/**
	 * Passed both to Init and to the help page's scatter parameters, so the two stay consistent.
	 */
	private static final int FREE_SPINS = 15;
	/**
	 * One string per reel, each character a symbol; W and B appear once per strip except the
	 * first, which holds W twice, and the last two strips are the shortest at 27 symbols.
	 */
	private static final String[] symbols =
		{ "S12345678W12345678BW1234567812345678",
		  "S12345678W12345678B12345678345678",
		  "S12345678W12345678B1234567812345678",
		  "S12345678W12345678B12345678",
		  "S12345678W12345678B12345678" };
	/**
	 * Marks W as wild, B as bonus and S as scatter, with both exclusion lists empty.
	 */
	private static final LinePatterns linePatterns =
			new HalloweenLinePatterns( new char[] {}, 'W', new char[] {}, 'B', 'S' );
	private Sprite backSprite;
	
	public Halloween() {
		IDoubleGame doubleGame = new DoubleGameScene(this, "local/halloween");
		doubleGame.AlignCards(24, 62, 66, 62);
		backSprite = Cuc.Resources().GetSprite("local/halloween", "back");
		Init( FREE_SPINS, linePatterns, symbols, new StaticItem[] { 
				new StaticItem(
						Cuc.Resources().GetSprite("local/halloween", "field")
				),
				new StaticItem(backSprite),
				new StaticItem(Cuc.Resources().GetSprite("local/halloween", "side")),
				new StaticItem(Cuc.Resources().GetSprite("local/halloween", "side"))
		}, doubleGame, new HalloweenBonusGame(this, "local/halloween"), "local/halloween", 0, 5f, 2f, 2 );
		
		lines.SetNumbersX(-2, 337);
		slot.y += 1;
		// Reel x offsets step by 65 or 66 units, with the first reel nudged 1.5 to the left.
		slot.SetWheelsX( new float[] {
				-1.5f, 64, 130, 195, 261
		});
	}
	
	@Override
	protected void InitAnimations() {
		AddAnimation('B', "local/halloween", Animations_Halloween.SYM_B, 8.5f);
		AddAnimation('W', "local/halloween", Animations_Halloween.SYM_W, 4.5f);
		AddAnimation('S', "local/halloween", Animations_Halloween.SYM_S, 5f);
		AddAnimation('1', "local/halloween", Animations_Halloween.SYM_1, 11f);
		AddAnimation('2', "local/halloween", Animations_Halloween.SYM_2, 14.5f);
		AddAnimation('3', "local/halloween", Animations_Halloween.SYM_3, 6.5f);
		AddAnimation('4', "local/halloween", Animations_Halloween.SYM_4, 1);
		AddAnimation('5', "local/halloween", Animations_Halloween.SYM_5, 1);
		AddAnimation('6', "local/halloween", Animations_Halloween.SYM_6, 1);
		AddAnimation('7', "local/halloween", Animations_Halloween.SYM_7, 1);
		AddAnimation('8', "local/halloween", Animations_Halloween.SYM_8, 1);
	}
	
	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		help.SetWildSymbol( GetAnimation('W').GetFrame(0) );
		help.SetWildMul(1);
		// Must match row 8 of HalloweenLinePatterns, read from five down to two symbols: 10000,
		// 2000, 200, 5.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols( GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0) );
		help.SetBonusSymbols( GetAnimation('B').GetFrame(0) );
		help.SetScatterSymbol( GetAnimation('S').GetFrame(0) );
		// Same numbers as row 9 of HalloweenLinePatterns, for 5, 4, 3 and 2 symbols.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 2);
		// Each entry gives payouts for 3, 4 and 5 symbols and must match SetPrizes: symbol 1 here
		// uses row 7 (25, 90, 750), down to symbol 8, which uses row 0 (3, 15, 50).
		help.SetSymbol( 0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750 );
		help.SetSymbol( 0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400 );
		help.SetSymbol( 0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250 );
		help.SetSymbol( 0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200 );
		help.SetSymbol( 1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125 );
		help.SetSymbol( 1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100 );
		help.SetSymbol( 1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75 );
		help.SetSymbol( 1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50 );
	}
	
}
