/*
 * Configures the Egypt slot game. It passes reel symbol strings, a line paytable with W as wild, B
 * as bonus and S as scatter, background items, a double game and a bonus game into Game.Init, with
 * 15 free spins. The overridden hooks register one animation per symbol character and fill the
 * help screen. The values in that help screen repeat the ones set in EgyptLinePatterns.
 */
package com.synoza.great_slots.games.egypt;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.egypt.bonus_game.EgyptBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Egypt;

public class Egypt extends Game{
	private static final int FREE_SPINS=15;
	/**
	 * Five symbol strings of differing lengths, passed to Init; each character is one of the
	 * symbol codes registered in InitAnimations.
	 */
	private static final String[] symbols={
		"S12345678W12345678BW1234567812345678",
		"S12345678W12345678B12345678345678",
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678"
	};
	/**
	 * The empty arrays list no extra symbols that count with the wild or with the bonus.
	 */
	private static final LinePatterns linePatterns=new EgyptLinePatterns(new char[]{},'W',new char[]{},'B','S');
	
	private Sprite backSprite;
	
	public Egypt(){
		IDoubleGame doubleGame=new DoubleGameScene(this,"local/egypt");
		doubleGame.AlignCards(25, 75, 70, 61);
		// Kept in a field so the help screen reuses the same background.
		backSprite=Cuc.Resources().GetSprite("local/egypt", "back");
		Init(FREE_SPINS,
				linePatterns,symbols,
				new StaticItem[]{
					new StaticItem(Cuc.Resources().GetSprite("local/egypt", "field")),
					new StaticItem(backSprite),
					new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side")),
					new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side"))
				},
				doubleGame,
				new EgyptBonusGame(this, "local/egypt"),
				"local/egypt",
				337,3,0,
				2
		);
		// Nudges the lines item one unit right once Init has run.
		lines.x+=1;
	}

	@Override
	protected void InitAnimations() {
		AddAnimation('W', "local/egypt", Animations_Egypt.SYM_W,6);
    	AddAnimation('S', "local/egypt", Animations_Egypt.SYM_S,6.5f);
    	AddAnimation('B', "local/egypt", Animations_Egypt.SYM_B,10.5f);
    	AddAnimation('1', "local/egypt", Animations_Egypt.SYM_1,7.5f);
    	AddAnimation('2', "local/egypt", Animations_Egypt.SYM_2,7);
    	AddAnimation('3', "local/egypt", Animations_Egypt.SYM_3,7);
    	AddAnimation('4', "local/egypt", Animations_Egypt.SYM_4,1);
    	AddAnimation('5', "local/egypt", Animations_Egypt.SYM_5,1);
    	AddAnimation('6', "local/egypt", Animations_Egypt.SYM_6,1);
    	AddAnimation('7', "local/egypt", Animations_Egypt.SYM_7,1);
    	AddAnimation('8', "local/egypt", Animations_Egypt.SYM_8,1);
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
    	help.SetWildSymbol(GetAnimation('W').GetFrame(0));
    	help.SetWildMul(1);
    	// Listed from five down to two matches: 10000, 2000, 200 and 5, the same values as
    	// prizes[8] in EgyptLinePatterns.
    	help.SetWildPrizes(10000, 2000, 200, 5);
    	
    	help.SetNonWildSymbols(GetAnimation('B').GetFrame(0),GetAnimation('1').GetFrame(0),GetAnimation('S').GetFrame(0));
    	help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
    	help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
    	// Mirrors prizes[9]: 100, 25, 10 and 2; the 15 passed next equals FREE_SPINS.
    	help.SetScatterPrizes(100, 25, 10, 2);
    	help.SetScatterParams(15, 2);
    	
    	// Symbol 1 shows 25, 90 and 750 for three, four and five matches, the same as prizes[7];
    	// symbol 8 further down matches prizes[0].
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
