/*
 * Configures the UFO slot machine on top of Game. The constructor passes Init five reel strips of
 * symbol characters, the shared line patterns, backdrop sprites, a double-up card scene, the UFO
 * bonus game and 20 free spins. The line numbers and slot position are tuned after Init, and the
 * free-spins panel is then added. InitAnimations binds each reel character to its animation, and
 * InitHelp fills the help page with payouts that mirror UfoLinePatterns.
 */
package com.synoza.great_slots.games.ufo;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.ufo.bonus_game.UfoBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Ufo;

public class Ufo extends Game
{
    private final static int FREE_SPINS = 20;
    /**
     * One string per reel, read as a sequence of symbol characters; reels 2 and 4 carry an extra
     * B12345678 run, 36 symbols against 27, which gives them more B symbols.
     */
    private final static String symbols[] =
	{
	    "S12345678W12345678B12345678",
	    "S12345678W12345678B12345678B12345678",
	    "S12345678W12345678B12345678",
	    "S12345678W12345678B12345678B12345678",
	    "S12345678W12345678B12345678"
	};
    
    /**
     * Static, so one pattern set serves every Ufo instance. No normal or bonus substitutes are
     * listed; W is the wild, B the bonus and S the scatter symbol.
     */
    private final static LinePatterns linePatterns = new UfoLinePatterns(new char[]
																{
																}, 'W', new char[]
																		{
																		}, 
    'B', 
    
    
    'S');
	
    private Sprite backSprite;
    
	
    public Ufo()
    {
	IDoubleGame doubleGameScene = new DoubleGameScene(this, "local/ufo");
	doubleGameScene.AlignCards(25,70,69,61);	
	backSprite = Cuc.Resources().GetSprite("local/ufo","back"); 
	
	Init(FREE_SPINS,linePatterns,symbols,
		new StaticItem[]
			{
				new StaticItem(Cuc.Resources().GetSprite("local/ufo","field")),
				new StaticItem(backSprite),
				new StaticItem(Cuc.Resources().GetSprite("local/ufo","side")),
				new StaticItem(Cuc.Resources().GetSprite("local/ufo","side"))
			},
			doubleGameScene,
			new UfoBonusGame(this,"local/ufo"), 
			"local/ufo", 
			0, 7, 2,2
			);
	lines.SetNumbersX(-3.5f, 338);
	slot.x-=1;
	slot.y+=1;
	
	StaticItem freeSpinsPanel = new StaticItem(Cuc.Resources().GetSprite("local/ufo", "free-spins-panel"));
	AddItem(freeSpinsPanel);
	freeSpinsPanel.x = 127;
	freeSpinsPanel.y = 202;
    }

    @Override
    protected void InitAnimations()
    {
	// Each character that appears in symbols gets an animation here; InitHelp later reads their
	// first frames through GetAnimation.
	AddAnimation('B',"local/ufo",Animations_Ufo.SYM_B,8);
	AddAnimation('W',"local/ufo",Animations_Ufo.SYM_W,8);
	AddAnimation('S',"local/ufo",Animations_Ufo.SYM_S,5);
	AddAnimation('1',"local/ufo",Animations_Ufo.SYM_1,4);
	AddAnimation('2',"local/ufo",Animations_Ufo.SYM_2,5.5f);
	AddAnimation('3',"local/ufo",Animations_Ufo.SYM_3,3.5f);
	AddAnimation('4',"local/ufo",Animations_Ufo.SYM_4,1);
	AddAnimation('5',"local/ufo",Animations_Ufo.SYM_5,1);
	AddAnimation('6',"local/ufo",Animations_Ufo.SYM_6,1);
	AddAnimation('7',"local/ufo",Animations_Ufo.SYM_7,1);
	AddAnimation('8',"local/ufo",Animations_Ufo.SYM_8,1);		
    }
    
    @Override
    protected void InitHelp(Help h)
    {
	h.SetBackground(backSprite);
	h.SetWildSymbol(GetAnimation('W').GetFrame(0));
	h.SetWildMul(1);
	// The wild payouts 10000, 2000, 200 and 5 are the table at index 8 in UfoLinePatterns, listed
	// from five matches down to two.
	h.SetWildPrizes(10000,2000,200,5);
	h.SetNonWildSymbols(GetAnimation('B').GetFrame(0),GetAnimation('1').GetFrame(0),GetAnimation('S').GetFrame(0));
	h.SetBonusSymbols(GetAnimation('B').GetFrame(0));
	h.SetScatterSymbol(GetAnimation('S').GetFrame(0));
	// The scatter payouts 100, 25, 10 and 2 match index 9 of UfoLinePatterns, from five matches
	// down to two.
	h.SetScatterPrizes(100, 25, 10, 2);
	h.SetScatterParams(20, 2);
	// Regular symbols run from 1 at the top to 8 at the bottom. Each row's three figures are the
	// 3-, 4- and 5-match entries of the pattern tables, counted from index 7 down to index 0:
	// symbol 1 shows 25, 90, 750 from index 7, and symbol 8 shows 3, 15, 50 from index 0.
	h.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
	h.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
	h.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
	h.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200);
	h.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125);
	h.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
	h.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75);
	h.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50);
    }
}
