/*
 * Builds a five-reel farm slot with a wild, a scatter and a double game, and no bonus game. The
 * constructor loads the back sprite once and passes it to Init along with the other sprites, the
 * strips and FarmLinePatterns. It then shifts the line numbers, slot and reels. InitAnimations
 * binds each symbol character to a six-frame animation. InitHelp takes frame 0 of those animations
 * as icons and lists payouts written out by hand that match FarmLinePatterns.
 */
package com.synoza.great_slots.games.farm;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;

/** Слот без бонусной игры: на его барабанах нет бонусного символа */
public class Farm extends Game {
	private static final int FREE_SPINS = 20;
	/**
	 * Frame indexes shared by every symbol animation: six frames, 0 to 5.
	 */
	private static final int[] FRAMES = {0, 1, 2, 3, 4, 5};
	
	/**
	 * Each strip has one 'S' and one 'W' among 26 positions. The second strip carries an extra run
	 * of '1'–'8', giving 34 positions, so there the wild and the scatter are each 1 of 34 stops
	 * instead of 1 of 26.
	 */
	private static final String[] symbols = {
		"S12345678" + "W12345678" + "12345678",
		"S12345678" + "W12345678" + "12345678" + "12345678",
		"S12345678" + "W12345678" + "12345678",
		"S12345678" + "W12345678" + "12345678",
		"S12345678" + "W12345678" + "12345678",
	};
	private static final LinePatterns linePatterns = new FarmLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
	
	/**
	 * Kept as a field because InitHelp reuses it as the help background.
	 */
	private Sprite backSprite;
	
	public Farm() {
		IDoubleGame doubleGame = new DoubleGameScene(this, "local/farm");
		doubleGame.AlignCards(18, 70, 68, 67);
		backSprite = Cuc.Resources().GetSprite("local/farm", "back");
		Init(FREE_SPINS, linePatterns, symbols,
			 new StaticItem[]{
					 new StaticItem(Cuc.Resources().GetSprite("local/farm", "field")),
					 new StaticItem(backSprite),
					 new StaticItem(Cuc.Resources().GetSprite("local/farm", "side")),
					 new StaticItem(Cuc.Resources().GetSprite("local/farm", "side")),
			 },
			 doubleGame,
			 null,
			 "local/farm",
			 0, 5, 2, 1);
		// These three adjustments follow Init and work on the lines and slot fields inherited from
		// Game.
		lines.SetNumbersX(-3, 337);
		slot.y += 1;
		// One x per reel, five values for the five strips, spaced about 65 to 66 apart (64 −
		// (−1.5) = 65.5, 130 − 64 = 66).
		slot.SetWheelsX(new float[]{-1.5f, 64, 130, 195, 261});
	}

	@Override
	protected void InitAnimations() {
		AddAnimation('W', "local/farm", new AnimationRes("sym-W", FRAMES), 8.0f);
		AddAnimation('S', "local/farm", new AnimationRes("sym-S", FRAMES), 5.0f);
		AddAnimation('1', "local/farm", new AnimationRes("sym-1", FRAMES), 4.0f);
		AddAnimation('2', "local/farm", new AnimationRes("sym-2", FRAMES), 5.5f);
		AddAnimation('3', "local/farm", new AnimationRes("sym-3", FRAMES), 3.5f);
		AddAnimation('4', "local/farm", new AnimationRes("sym-4", FRAMES), 1.0f);
		AddAnimation('5', "local/farm", new AnimationRes("sym-5", FRAMES), 1.0f);
		AddAnimation('6', "local/farm", new AnimationRes("sym-6", FRAMES), 1.0f);
		AddAnimation('7', "local/farm", new AnimationRes("sym-7", FRAMES), 1.0f);
		AddAnimation('8', "local/farm", new AnimationRes("sym-8", FRAMES), 1.0f);
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		
		// Frame 0 of each animation serves as the static icon in help.
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// Counts run from five down to two and equal prizes[8] in FarmLinePatterns (5→10000,
		// 4→2000, 3→200, 2→5), so a change there must be repeated here.
		help.SetWildPrizes(10000, 2000, 200, 5);
		
		help.SetNonWildSymbols(null, GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));

		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// Same values as prizes[9] in FarmLinePatterns, again from five down to two of a kind.
		help.SetScatterPrizes(100, 25, 10, 2);
		// Reuses FREE_SPINS so the help shows the same count that was passed to Init.
		help.SetScatterParams(FREE_SPINS, 1);
		
		// Payouts for three, four and five of a kind, copied from FarmLinePatterns in reverse
		// index order: '1' matches prizes[7] (25, 90, 750) and '8' matches prizes[0] (3, 15, 50).
		help.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
		help.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
		help.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
		help.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200);

		// Second group of four, symbols '5' to '8', matching prizes[3] down to prizes[0].
		help.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125);
		help.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
		help.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75);
		help.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50);
	}
}
