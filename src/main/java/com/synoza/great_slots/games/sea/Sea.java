/*
 * Configures the sea-themed slot game. It declares five reel strips as symbol strings, a payout
 * table with W as wild, B as bonus and S as scatter, a double-up card scene and the sea bonus
 * game, and passes them with four background items to Game.Init. After Init it adjusts the slot
 * and line positions and sets each wheel's x. InitHelp reads first frames from the animations that
 * InitAnimations registers, so those animations must exist before the help is built.
 */
package com.synoza.great_slots.games.sea;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.sea.bonus_game.SeaBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Sea;

public class Sea extends Game
{	
	private final static String PACK 					= "local/sea";
	private static final int FREE_SPINS = 15;
	/**
	 * Each string is one reel strip with one character per position. Strips two and four carry an
	 * extra B12345678 block, giving 36 symbols instead of 27, so they hold more B symbols.
	 */
	private final static String[] symbols =  {
		"S12345678" + 
        "W12345678" + 
        "B12345678",
        		
        "S12345678" + 
        "W12345678" + 
        "B12345678" +
        "B12345678",
        		
        "S12345678" + 
        "W12345678" + 
        "B12345678",
        
        "S12345678" + 
        "W12345678" + 
        "B12345678" +
        "B12345678",
        
        "S12345678" + 
        "W12345678" + 
        "B12345678",
	};
	
	
	private final static LinePatterns linePatterns = new SeaLinePatterns(new char[] {}, 'W', new char[] {}, 'B', 'S');
	
	private Sprite backSprite;

	public Sea()
	{
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
		doubleGame.AlignCards(18, 75, 75, 67);

		backSprite = Cuc.Resources().GetSprite(PACK, "back");

		Init(FREE_SPINS, linePatterns, symbols, new StaticItem[] {
				new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
				new StaticItem(backSprite),
				new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
				new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))
		}, doubleGame, new SeaBonusGame(this, PACK), PACK, 0, 2, 2, 3);

		// These offsets are applied after Init, so they adjust the positions that Init leaves.
		slot.y = slot.y + 1;
		
		lines.x = lines.x + 2;
		lines.SetNumbersX(-2, 334);
		// Gives five x positions, one per reel strip, spaced about 65.5 to 66 apart.
		slot.SetWheelsX(new float[] {
				-2,
				64,
				130,
				195.5f,
				261,
		});
	}
	
	@Override
	protected void InitAnimations()
	{
		AddAnimation('B', PACK, Animations_Sea.SYM_B, 4.5f);
		AddAnimation('W', PACK, Animations_Sea.SYM_W, 3f);
		AddAnimation('S', PACK, Animations_Sea.SYM_S, 12.5f);
		AddAnimation('1', PACK, Animations_Sea.SYM_1, 6.5f);
		AddAnimation('2', PACK, Animations_Sea.SYM_2, 17f);
		AddAnimation('3', PACK, Animations_Sea.SYM_3, 10f);
		AddAnimation('4', PACK, Animations_Sea.SYM_4, 1f);
		AddAnimation('5', PACK, Animations_Sea.SYM_5, 1f);
		AddAnimation('6', PACK, Animations_Sea.SYM_6, 1f);
		AddAnimation('7', PACK, Animations_Sea.SYM_7, 1f);
		AddAnimation('8', PACK, Animations_Sea.SYM_8, 1f);

	}
	
	@Override
	protected void InitHelp(Help help)
	{
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// These values match prizes[8] in SeaLinePatterns for 5, 4, 3 and 2 wilds, and the scatter
		// prizes below match prizes[9] in the same way.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(
				GetAnimation('B').GetFrame(0),
				GetAnimation('1').GetFrame(0),
				GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		// The first value equals FREE_SPINS.
		help.SetScatterParams(15, 3);
		// Each triple is the 3, 4 and 5 payout from SeaLinePatterns. Symbol '1' uses prizes[7]
		// (25, 90, 750), down to symbol '8', which uses prizes[0].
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
