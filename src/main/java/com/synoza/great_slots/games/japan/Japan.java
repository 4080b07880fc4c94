/*
 * Sets up the Japan-themed slot machine. The constructor passes five identical reel strips, the
 * line pattern rules, the background items, a double-up card scene and the vase bonus game to
 * Game.Init. InitAnimations and InitHelp override base-class hooks. InitHelp reads animation
 * frames through GetAnimation and uses the backSprite field, so it depends on the animations and
 * on the constructor's sprite lookup being in place.
 */
package com.synoza.great_slots.games.japan;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.japan.bonus_game.JapanBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Japan;

public class Japan extends Game {
	private static final int FREE_SPINS = 10;
	
	/**
	 * Each string lists the symbols of one reel, and all five reels share the same 27-character
	 * strip. S, W and B are the scatter, wild and bonus characters given to JapanLinePatterns
	 * below, and the digits 1 to 8 are the ordinary symbols.
	 */
	private static final String[] symbols = new String[] {
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
	};
	
	/**
	 * This field is static, so every Japan instance shares one pattern object; the two empty
	 * arrays are the wildIncluded and bonusIncluded lists.
	 */
	private static final LinePatterns linePatterns =  new JapanLinePatterns(new char[] {}, 'W', new char[] {}, 'B', 'S');
	
	private Sprite backSprite;
	
	public Japan() {
		IDoubleGame dblGame = new DoubleGameScene(this, "local/japan"); 
		dblGame.AlignCards(28f, 75f, 69f, 61f);
		
		// Kept in a field because the same sprite serves as a background item here and as the help
		// screen background in InitHelp.
		backSprite = Cuc.Resources().GetSprite("local/japan", "back");
		
		Init(
				FREE_SPINS, 
				linePatterns, 
				symbols, 
				new StaticItem[] {
						new StaticItem(Cuc.Resources().GetSprite("local/japan", "field")),
						new StaticItem(backSprite),
						new StaticItem(Cuc.Resources().GetSprite("local/japan", "side")),
						new StaticItem(Cuc.Resources().GetSprite("local/japan", "side"))
						}, 
				dblGame, 
				new JapanBonusGame(this, "local/japan"), 
				"local/japan", 
				337, 5, 0, 2
		);
	}
	
	@Override
	protected void InitAnimations() {
		AddAnimation('B', "local/japan", Animations_Japan.SYM_B, 6);
		AddAnimation('W', "local/japan", Animations_Japan.SYM_W, 7.5f);
		AddAnimation('S', "local/japan", Animations_Japan.SYM_S, 8);
		AddAnimation('1', "local/japan", Animations_Japan.SYM_1, 6.5f);
		AddAnimation('2', "local/japan", Animations_Japan.SYM_2, 5);
		AddAnimation('3', "local/japan", Animations_Japan.SYM_3, 4);
		AddAnimation('4', "local/japan", Animations_Japan.SYM_4, 1);
		AddAnimation('5', "local/japan", Animations_Japan.SYM_5, 1);
		AddAnimation('6', "local/japan", Animations_Japan.SYM_6, 1);
		AddAnimation('7', "local/japan", Animations_Japan.SYM_7, 1);
		AddAnimation('8', "local/japan", Animations_Japan.SYM_8, 1);
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// These wild prizes are prizes[8] of JapanLinePatterns, read from five matches down to
		// two.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(
				GetAnimation('B').GetFrame(0),
				GetAnimation('1').GetFrame(0),
				GetAnimation('S').GetFrame(0)
				);
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// Likewise these are prizes[9] for the scatter, read from five matches down to two.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(10, 2);
		
		
		// The last three numbers repeat a prize row of JapanLinePatterns for three, four and five
		// matches: symbol 1 carries 25, 90, 750 as in prizes[7], and symbol 8 below carries 3, 15,
		// 50 as in prizes[0].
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
