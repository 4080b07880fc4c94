/*
 * Sets up one slot game. The constructor builds the double-up scene and loads the background. It
 * then passes the reel strings, the line-pattern rules, the decor items and a wheel bonus scene to
 * the inherited Init, and afterwards places the line numbers and wheels. InitAnimations binds each
 * symbol character to an animation. InitHelp reuses the back sprite and first animation frames to
 * show the payouts that MayaLinePatterns pays.
 */
package com.synoza.great_slots.games.maya;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.maya.bonus_game.MayaBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Maya;

public class Maya extends Game
{
	
	private final static int FREE_SPINS = 25;
	/**
	 * Five strings, one for each wheel position given to SetWheelsX. Every one holds S, W, B and
	 * the digits 1 to 8, and the second repeats the B12345678 block, so that wheel carries two B
	 * symbols.
	 */
	private final static String []symbols=
	{
		"S12345678W12345678B12345678", "S12345678W12345678B12345678B12345678", "S12345678W12345678B12345678", "S12345678W12345678B12345678", "S12345678W12345678B12345678"
	};
	
	/**
	 * Static, so every Maya instance shares one rules object, with W as wild, B as bonus and S as
	 * scatter symbol.
	 */
	private final static LinePatterns linePatterns=new MayaLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
	
	public Maya()
	{
		IDoubleGame doubleGame=new DoubleGameScene(this, "local/maya");
		doubleGame.AlignCards(26, 65, 74, 59.5f);
		backSprite=Cuc.Resources().GetSprite("local/maya", "back");
		Init(FREE_SPINS, linePatterns, symbols, new StaticItem[]{new StaticItem(Cuc.Resources().GetSprite("local/maya", "field")), new StaticItem(backSprite), new StaticItem(Cuc.Resources().GetSprite("local/maya", "side")), new StaticItem(Cuc.Resources().GetSprite("local/maya", "side"))}, doubleGame, new MayaBonusGame(this, "local/maya"), "local/maya", 0, 5, 2, 1);
		lines.SetNumbersX(-2, 337);
		slot.SetWheelsX(new float[]{-1, 64, 130, 195, 260.5f});
	}
	
	/**
	 * Kept after construction because InitHelp sets the same sprite as the help background.
	 */
	private Sprite backSprite;
	
	protected void InitAnimations()
	{
		AddAnimation('B', "local/maya", Animations_Maya.SYM_B, 6.5f);
		AddAnimation('W', "local/maya", Animations_Maya.SYM_W, 4.5f);
		AddAnimation('S', "local/maya", Animations_Maya.SYM_S, 5.5f);
		AddAnimation('1', "local/maya", Animations_Maya.SYM_1, 4);
		AddAnimation('2', "local/maya", Animations_Maya.SYM_2, 4);
		AddAnimation('3', "local/maya", Animations_Maya.SYM_3, 2.5f);
		AddAnimation('4', "local/maya", Animations_Maya.SYM_4, 1);
		AddAnimation('5', "local/maya", Animations_Maya.SYM_5, 1);
		AddAnimation('6', "local/maya", Animations_Maya.SYM_6, 1);
		AddAnimation('7', "local/maya", Animations_Maya.SYM_7, 1);
		AddAnimation('8', "local/maya", Animations_Maya.SYM_8, 1);
	}
	
	protected void InitHelp(Help help)
	{
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// Listed from five matches down to two, the reverse of the key order in slot 8 of
		// MayaLinePatterns: 10000 for five wilds, 5 for two.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0),
							   GetAnimation('1').GetFrame(0),
							   GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 1);
		
		// Each row gives payouts for three, four and five matches. Symbol 1 pays 25, 90 and 750,
		// the same as prizes[7], and symbol 8 on the last row matches prizes[0].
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
