/*
 * Sets up a five-reel racing-themed slot. It passes Init the reel strips, the line patterns, the
 * background items, a double-game scene and the bonus game, then adjusts the layout.
 * InitAnimations binds each symbol character to an animation from the pack. InitHelp builds the
 * help screen from the first frames of those animations and from payout figures. Those figures
 * have to match the table in RacingLinePatterns by hand.
 */
package com.synoza.great_slots.games.racing;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.racing.bonus_game.RacingBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Racing;

public class Racing extends Game {
	
	private static final int FREE_SPINS = 20; 
	private static final String PACK = "local/racing";
	/**
	 * Each string is one reel strip read as symbol characters. The 27-character strips hold S, W
	 * and B once each and every digit three times. The 36-character strips add a second B and a
	 * fourth copy of each digit.
	 */
	private static final String[] symbols = new String[]{
			"S12345678W12345678B12345678",
			"S12345678W12345678B12345678B12345678",
			"S12345678W12345678B12345678",
			"S12345678W12345678B12345678B12345678",
			"S12345678W12345678B12345678",
	};
	/**
	 * W is the only wild and B the bonus symbol, so both symbol lists are empty. S is the scatter.
	 */
	private static final LinePatterns linePatterns = new RacingLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
	
	private Sprite backSprite;
	
	public Racing() {
		topPanelCoords = new float[]{ 159, 6, 0, 2, 113, 0};
		
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
		doubleGame.AlignCards(25, 70, 73, 60);
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
		
		Init(FREE_SPINS, linePatterns, symbols, 
				new StaticItem[]{ 
						new StaticItem(Cuc.Resources().GetSprite(PACK, "field")), 
						new StaticItem(backSprite), 
						new StaticItem(Cuc.Resources().GetSprite(PACK, "side")), 
						new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))
				}, doubleGame, new RacingBonusGame(this, PACK), PACK, 0, 7f, 2f, 2);
	
		// These offsets are applied after Init. The wheel x values are about 65 apart, one per
		// reel.
		slot.y += 1;
		lines.SetNumbersX(-1f, 336);
		slot.SetWheelsX(new float[]{ -0.5f, 64, 129.7f, 195, 260.5f });
	}

	@Override
	protected void InitAnimations() {
		AddAnimation('B', PACK, Animations_Racing.SYM_B, 5f);
		AddAnimation('W', PACK, Animations_Racing.SYM_W, 13.5f);
		AddAnimation('S', PACK, Animations_Racing.SYM_S, 5.5f);
		
		AddAnimation('1', PACK, Animations_Racing.SYM_1, 5f);
		AddAnimation('2', PACK, Animations_Racing.SYM_2, 3f);
		AddAnimation('3', PACK, Animations_Racing.SYM_3, 3.5f);
		AddAnimation('4', PACK, Animations_Racing.SYM_4, 1f);
		AddAnimation('5', PACK, Animations_Racing.SYM_5, 1f);
		AddAnimation('6', PACK, Animations_Racing.SYM_6, 1f);
		AddAnimation('7', PACK, Animations_Racing.SYM_7, 1f);
		AddAnimation('8', PACK, Animations_Racing.SYM_8, 1f);
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		help.SetWildSymbol(this.GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// These are the payouts for 5, 4, 3 and 2 wilds, matching prizes[8] in RacingLinePatterns.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(this.GetAnimation('B').GetFrame(0), this.GetAnimation('1').GetFrame(0), this.GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(this.GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(this.GetAnimation('S').GetFrame(0));
		// These match prizes[9] for 5, 4, 3 and 2 scatters.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 2);
		
		// The 3-, 4- and 5-match figures mirror the line table in reverse: symbol '1' matches
		// prizes[7] and symbol '8' matches prizes[0].
		help.SetSymbol(0, 0, this.GetAnimation('1').GetFrame(0), 25, 90, 750);
		help.SetSymbol(0, 1, this.GetAnimation('2').GetFrame(0), 15, 80, 400);
		help.SetSymbol(0, 2, this.GetAnimation('3').GetFrame(0), 12, 70, 250);
		help.SetSymbol(0, 3, this.GetAnimation('4').GetFrame(0), 10, 50, 200);
		help.SetSymbol(1, 0, this.GetAnimation('5').GetFrame(0), 8, 40, 125);
		help.SetSymbol(1, 1, this.GetAnimation('6').GetFrame(0), 6, 25, 100);
		help.SetSymbol(1, 2, this.GetAnimation('7').GetFrame(0), 4, 20, 75);
		help.SetSymbol(1, 3, this.GetAnimation('8').GetFrame(0), 3, 15, 50);
	}

}
