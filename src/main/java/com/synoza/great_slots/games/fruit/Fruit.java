/*
 * Sets up the fruit slot. The constructor builds a double-up scene and a FruitBonusGame on the
 * same resource pack, passes them to Game.Init along with the symbol strings, the line patterns
 * and the field sprites, and then nudges the line and slot positions. InitAnimations registers an
 * animation for each symbol character. InitHelp reads those animations back, so it relies on them
 * being registered first. The payouts InitHelp shows repeat the numbers in FruitLinePatterns.
 */
package com.synoza.great_slots.games.fruit;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.fruit.bonus_game.FruitBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Fruit;

public class Fruit extends Game
{
	/**
	 * Help passes the same 25 to help.SetScatterParams, so the two must change together.
	 */
	private static final int FREE_SPINS=25;
	
	private Sprite backSprite;
	
	/**
	 * Five strings, one per X offset given to SetWheelsX. Each block is a symbol letter followed
	 * by the digits 1 to 8. The second string repeats the B block, so it has 36 characters instead
	 * of 27 and holds B twice.
	 */
	private static final String[] symbols={
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
	};
	private static final char W='W';
	private static final char B='B';
	private static final char S='S';
	
	private static final String PACK="local/fruit";
	/**
	 * Static, so every Fruit shares one instance. The empty arrays leave the wild and bonus
	 * inclusion lists empty.
	 */
	private static final LinePatterns linePatterns=new FruitLinePatterns(new char[]{}, W, new char[]{}, B, S);
	
	public Fruit() 
	{
		IDoubleGame dg=new DoubleGameScene(this, PACK);
		dg.AlignCards(8, 65, 75, 68);
	
		backSprite=Cuc.Resources().GetSprite(PACK, "back");
		Init(FREE_SPINS, linePatterns, symbols, new StaticItem[]{
			new StaticItem(Cuc.Resources().GetSprite(PACK, "field")), //slot field
			new StaticItem(backSprite),
			new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
			new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
		}, dg, new FruitBonusGame(this, PACK), PACK, 
		0.0f, 5.0f, 2.0f, 1
		);
		// These layout calls follow Init, and lines.x and slot.y are shifted relative to their
		// current values rather than set outright.
		lines.SetNumbersX(-4, 338);
		slot.SetWheelsX(new float[]{2.5f, 66.0f, 129.5f, 192.5f, 257});
		lines.x+=0.5f;
		slot.y+=2.5f;
	}
	
	@Override
	protected void InitAnimations()
	{
		// Registers every character that appears in symbols: B, W, S and the digits 1 to 8. Any
		// character left without an animation here would make GetAnimation in InitHelp fail to
		// find it.
		AddAnimation(B, PACK, Animations_Fruit.SYM_B, 3.5f);
		AddAnimation(W, PACK, Animations_Fruit.SYM_W, 12.5f);
		AddAnimation(S, PACK, Animations_Fruit.SYM_S, 11.5f);
		
		AddAnimation('1', PACK, Animations_Fruit.SYM_1, 9.5f);
		AddAnimation('2', PACK, Animations_Fruit.SYM_2, 10.0f);
		AddAnimation('3', PACK, Animations_Fruit.SYM_3, 16.5f);
		AddAnimation('4', PACK, Animations_Fruit.SYM_4, 1.0f);
		AddAnimation('5', PACK, Animations_Fruit.SYM_5, 1.0f);
		AddAnimation('6', PACK, Animations_Fruit.SYM_6, 1.0f);
		AddAnimation('7', PACK, Animations_Fruit.SYM_7, 1.0f);
		AddAnimation('8', PACK, Animations_Fruit.SYM_8, 1.0f);
	}
	
	@Override
	protected void InitHelp(Help help)
	{
		help.SetBackground(backSprite);
		// The payouts here mirror FruitLinePatterns. Wild 10000/2000/200/5 is prizes[8] and
		// scatter 100/25/10/2 is prizes[9]. Digit 1 with 25/90/750 is prizes[7], and so on down to
		// digit 8 with 3/15/50 as prizes[0].
		help.SetWildSymbol(GetAnimation(W).GetFrame(0));
		help.SetWildMul(1);
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(
			GetAnimation(B).GetFrame(0),
			GetAnimation('1').GetFrame(0),
			GetAnimation(S).GetFrame(0)
		);
		help.SetBonusSymbols(
				GetAnimation(B).GetFrame(0)
		);
		help.SetScatterSymbol(GetAnimation(S).GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(25, 1);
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
