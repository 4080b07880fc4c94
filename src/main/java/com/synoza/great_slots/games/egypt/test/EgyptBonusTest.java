/*
 * Builds an Egypt slot game on fixed reels for checking the bonus trigger. The first three reels
 * hold only 'B', the character EgyptLinePatterns receives as its fourth argument, and the last two
 * hold only '1' and '2', so every spin shows 'B' on the three leftmost reels. It wires in a
 * DoubleGameScene, an EgyptBonusGame and the "local/egypt" resources.
 */
package com.synoza.great_slots.games.egypt.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.egypt.EgyptLinePatterns;
import com.synoza.great_slots.games.egypt.bonus_game.EgyptBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Egypt;

public class EgyptBonusTest extends Game{

	//кратчайшие ленты, при которых правило срабатывает на первом вращении
	private static final String[] symbols = {"BB", "BB", "BB", "12", "12"};
	
	/**
	 * Empty char arrays, with 'W', 'B' and 'S' as the single-character arguments.
	 */
	private static final LinePatterns linePatterns = new EgyptLinePatterns(new char[] {}, 'W', new char[] {}, 'B', 'S');
	
	/**
	 * Passed to Init as its first argument.
	 */
	private static final int FREE_SPINS = 15;
	
	public EgyptBonusTest()
	{
		IDoubleGame game = new DoubleGameScene(this, "local/egypt");
		game.AlignCards(25, 75, 70, 61);
	
		// The bonus scene is bound to this game, so its Exit reports the prize through this
		// instance's ReturnFromBonusGame.
		Init(FREE_SPINS, linePatterns, symbols, new StaticItem[] {
					new StaticItem(Cuc.Resources().GetSprite("local/egypt", "field")),
					new StaticItem(Cuc.Resources().GetSprite("local/egypt", "back")),
					new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side")),		
					new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side")),
				}, 
				
			 game, new EgyptBonusGame(this, "local/egypt"), "local/egypt", 337, 3, 0, 2);
		
	
		lines.x += 1;
	}
	
	/**
	 * Registers animations for W, S, B and 1 to 8, which covers every character on these reels.
	 */
	@Override
	protected void InitAnimations()
	{
		//Add animation for symbols
		AddAnimation('W', "local/egypt", Animations_Egypt.SYM_W, 6);
		AddAnimation('S', "local/egypt", Animations_Egypt.SYM_S, 6.5f);
		AddAnimation('B', "local/egypt", Animations_Egypt.SYM_B, 10.5f);
		
		AddAnimation('1', "local/egypt", Animations_Egypt.SYM_1, 7.5f);
		AddAnimation('2', "local/egypt", Animations_Egypt.SYM_2, 7);
		AddAnimation('3', "local/egypt", Animations_Egypt.SYM_3, 7);

		AddAnimation('4', "local/egypt", Animations_Egypt.SYM_4, 1);
		AddAnimation('5', "local/egypt", Animations_Egypt.SYM_5, 1);
		AddAnimation('6', "local/egypt", Animations_Egypt.SYM_6, 1);
		AddAnimation('7', "local/egypt", Animations_Egypt.SYM_7, 1);
		AddAnimation('8', "local/egypt", Animations_Egypt.SYM_8, 1);
	}
}
