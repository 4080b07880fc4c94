/*
 * Sets up the Vikings slot machine. The constructor builds a double-up card scene and a bonus game
 * and loads sprites from the "local/vikings" pack. It hands the reel strips, line patterns and
 * background items to the inherited Init, then shifts the slot, the lines and the wheel positions.
 * InitAnimations registers one animation for each symbol character. InitHelp fills the help screen
 * with the first frame of those animations, looked up by character, and with prize tables.
 */
package com.synoza.great_slots.games.vikings;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.vikings.bonus_game.VikingsBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Vikings;

public class Vikings extends Game
{
	private final static String PACK = "local/vikings";
	
	/**
	 * Five reel strips, one string per reel and one character per symbol position: 'S', 'W' and
	 * 'B' are the scatter, wild and bonus characters passed to VikingsLinePatterns, and digits 1-8
	 * are the regular symbols. The third strip is one character longer and holds a second 'W'.
	 */
	private static final String symbols[] =
	    {
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B12345678W12345678",
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B1234567812345678"
	    };
	
	private static final int FREE_SPINS = 10;
	
	/**
	 * Static, so every Vikings instance shares one pattern object; the two empty arrays are the
	 * non-wild and non-bonus character lists.
	 */
	private static final LinePatterns linePatterns = new VikingsLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
	
	/**
	 * Kept as a field because the same sprite serves as a background item in Init and as the help
	 * screen background.
	 */
	private Sprite backSprite;
	
	public Vikings()
		{
		super();
		
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
		doubleGame.AlignCards(10, 55, 81, 62);
		
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
				
		Init(10, linePatterns, symbols, new StaticItem[]
			{
			new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
			new StaticItem(backSprite),
			new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
			new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))
			}, doubleGame, new VikingsBonusGame(this, PACK), PACK, 0, 7, 2, 1);
		
		// These offsets are applied after Init and adjust the reel area and line graphics it
		// placed.
		slot.y += 1;
		lines.x += .5f;
		lines.SetNumbersX(-3, 336.5f);
		
		// One x position per reel, about 66 apart (64 - (-2) = 66, 196 - 130 = 66, 261.5 - 196 =
		// 65.5).
		slot.SetWheelsX(new float[] { -2, 64, 130, 196, 261.5f });
		}

	@Override
	protected void InitAnimations()
		{
		// Every character that occurs in the symbol strips gets an animation here: B, W, S and
		// 1-8.
		AddAnimation('B', PACK, Animations_Vikings.SYM_B, 13.5f);
		AddAnimation('W', PACK, Animations_Vikings.SYM_W, 4);
		AddAnimation('S', PACK, Animations_Vikings.SYM_S, 9.5f);
		
		AddAnimation('1', PACK, Animations_Vikings.SYM_1, 4.5f);
		AddAnimation('2', PACK, Animations_Vikings.SYM_2, 4);
		AddAnimation('3', PACK, Animations_Vikings.SYM_3, 5);
		AddAnimation('4', PACK, Animations_Vikings.SYM_4, 1);
		AddAnimation('5', PACK, Animations_Vikings.SYM_5, 1);
		AddAnimation('6', PACK, Animations_Vikings.SYM_6, 1);
		AddAnimation('7', PACK, Animations_Vikings.SYM_7, 1);
		AddAnimation('8', PACK, Animations_Vikings.SYM_8, 1);
		}

	@Override
	protected void InitHelp(Help help)
		{
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(2);
		// These values equal prizes[8] in VikingsLinePatterns (5*2000 = 10000, 5*400 = 2000, 5*40
		// = 200, 5*1 = 5), so the help page and the pay table must be changed together.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// Same values as prizes[9]: 5*20 = 100, 5*5 = 25, 5*2 = 10, and (int)(5*0.4f) = 2.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 1);
		
		// The first two arguments take values 0-1 and 0-3, giving eight places for the eight
		// regular symbols. Each row repeats one prizes entry in reverse order: symbol '1' shows
		// prizes[7] (25, 90, 750) and symbol '8' shows prizes[0] (3, 15, 50).
		help.SetSymbol(0,0, GetAnimation('1').GetFrame(0), 25, 90, 750);
		help.SetSymbol(0,1, GetAnimation('2').GetFrame(0), 15, 80, 400);
		help.SetSymbol(0,2, GetAnimation('3').GetFrame(0), 12, 70, 250);
		help.SetSymbol(0,3, GetAnimation('4').GetFrame(0), 10, 50, 200);
		help.SetSymbol(1,0, GetAnimation('5').GetFrame(0), 8, 40, 125);
		help.SetSymbol(1,1, GetAnimation('6').GetFrame(0), 6, 25, 100);
		help.SetSymbol(1,2, GetAnimation('7').GetFrame(0), 4, 20, 75);
		help.SetSymbol(1,3, GetAnimation('8').GetFrame(0), 3, 15, 50);
		}
	}
