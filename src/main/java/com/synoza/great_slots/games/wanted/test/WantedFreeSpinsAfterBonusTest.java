/*
 * Sets up a Wanted game whose fixed symbols array is "BB" three times then "SS" twice, with ten
 * free spins. Only that array differs from WantedBonusTest, which uses "12" in the last two
 * places. The constructor aligns a double-game scene, then gives it to Init with the line
 * patterns, four sprites from "local/wanted", a WantedBonusGame and numeric settings.
 * InitAnimations ties each symbol character to an animation.
 */
package com.synoza.great_slots.games.wanted.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.wanted.WantedLinePatterns;
import com.synoza.great_slots.games.wanted.bonus_game.WantedBonusGame;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Wanted;

public class WantedFreeSpinsAfterBonusTest extends Game {

	private static final int FREE_SPINS = 10;
	/**
	 * 'B' and 'S' are also passed to WantedLinePatterns, so every character in this array is one
	 * of its characters.
	 */
	private static final String[] symbols = new String[] {"BB", "BB", "BB", "SS", "SS"};
	private static final LinePatterns linePatterns = new WantedLinePatterns(new char[] {}, 'W', new char[] {}, 'B', 'S');
	
	public WantedFreeSpinsAfterBonusTest() {
		// The scene receives this game before Init has run.
		IDoubleGame doubleGameScene = new DoubleGameScene(this, "local/wanted");
		doubleGameScene.AlignCards(15, 70, 90, 61);
		Init(FREE_SPINS, linePatterns, symbols,
			new StaticItem[]{
					new StaticItem(Cuc.Resources().GetSprite("local/wanted", "field")),
					new StaticItem(Cuc.Resources().GetSprite("local/wanted", "back")),
					new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side")),
					new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side"))
			}, 
			doubleGameScene,
			new WantedBonusGame(this, "local/wanted"),
			"local/wanted", 
			337, 
			5,
			0,
			1);
	}

	@Override
	protected void InitAnimations() {
		AddAnimation('B', "local/wanted", Animations_Wanted.WAGON, 8);
		AddAnimation('W', "local/wanted", Animations_Wanted.REVOLVER, 6.5f);
		// 'S' gets 8.5, the largest value passed to AddAnimation here.
		AddAnimation('S', "local/wanted", Animations_Wanted.COWBOY, 8.5f);
		AddAnimation('1', "local/wanted", Animations_Wanted.STAR, 4.5f);
		AddAnimation('2', "local/wanted", Animations_Wanted.SALOON, 3.5f);
		AddAnimation('3', "local/wanted", Animations_Wanted.WIGWAM, 5.5f);
		AddAnimation('4', "local/wanted", Animations_Wanted.A, 1);
		AddAnimation('5', "local/wanted", Animations_Wanted.K, 1);
		AddAnimation('6', "local/wanted", Animations_Wanted.Q, 1);
		AddAnimation('7', "local/wanted", Animations_Wanted.J, 1);
		AddAnimation('8', "local/wanted", Animations_Wanted._10, 1);
	}

}
