/*
 * Configures the Greece slot game on top of the shared Game base: five reel strips written as
 * symbol characters, a payout table, background items, a double-up scene and a ship-picking bonus
 * game, all loaded from the "local/greece" folder. The constructor passes these to Init.
 * InitAnimations binds every reel character to an animation, and InitHelp builds the help screen
 * from the first frames of those animations.
 */
package com.synoza.great_slots.games.greece;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.greece.bonus_game.GreeceBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Greece;

public class Greece extends Game {

	/**
	 * Passed to Init; the same 15 also appears as a literal in SetScatterParams in InitHelp.
	 */
	private static final int FREE_SPINS = 15;

	/**
	 * One string per reel, one character per symbol. Reels 1, 3 and 5 hold 27 symbols. Reels 2 and
	 * 4 hold 36 because of an extra B12345678 run, so B appears twice on them and S and W once.
	 */
	private static final String[] symbols = {
			"S12345678W12345678B12345678",
			"S12345678W12345678B12345678B12345678",
			"S12345678W12345678B12345678",
			"S12345678W12345678B12345678B12345678",
			"S12345678W12345678B12345678",
	};

	/**
	 * Static, so every Greece instance shares one table. Both substitute arrays are empty, with W
	 * as wild, B as bonus and S as scatter.
	 */
	private static final LinePatterns linePatterns = new GreeceLinePatterns(new char[] {}, 'W', new char[] { }, 'B', 'S');

	private Sprite backSprite;


	public Greece()
	{
		topPanelCoords = new float[] {159f, 6f, 0f     , 2f    , 113, 0  };

		IDoubleGame doubleGame = new DoubleGameScene(this, "local/greece");
		doubleGame.AlignCards(30f, 75f, 68f, 60f);

		// Kept in a field because InitHelp reuses it as the help background.
		backSprite = Cuc.Resources().GetSprite("local/greece", "back");
		Init(FREE_SPINS, linePatterns, symbols, new StaticItem[] {
						new StaticItem(Cuc.Resources().GetSprite("local/greece", "field")),
						new StaticItem(backSprite),
						new StaticItem(Cuc.Resources().GetSprite("local/greece", "side")),
						new StaticItem(Cuc.Resources().GetSprite("local/greece", "side"))
				}, doubleGame, new GreeceBonusGame(this, "local/greece"), "local/greece", 337f, 3f, 0, 3
		);
	}

	@Override
	protected void InitAnimations() {
		// Registers every character used in the reel strings: W, S, B and 1–8.
		AddAnimation('W', "local/greece", Animations_Greece.SYM_W, 5.5f	);
		AddAnimation('S', "local/greece", Animations_Greece.SYM_S, 5.0f	);
		AddAnimation('B', "local/greece", Animations_Greece.SYM_B, 3.5f	);
		AddAnimation('1', "local/greece", Animations_Greece.SYM_1, 4.5f	);
		AddAnimation('2', "local/greece", Animations_Greece.SYM_2, 4.0f	);
		AddAnimation('3', "local/greece", Animations_Greece.SYM_3, 4.5f	);
		AddAnimation('4', "local/greece", Animations_Greece.SYM_4, 1.0f	);
		AddAnimation('5', "local/greece", Animations_Greece.SYM_5, 1.0f	);
		AddAnimation('6', "local/greece", Animations_Greece.SYM_6, 1.0f	);
		AddAnimation('7', "local/greece", Animations_Greece.SYM_7, 1.0f	);
		AddAnimation('8', "local/greece", Animations_Greece.SYM_8, 1.0f	);
	}

	@Override
	protected void InitHelp(Help help) {

		help.SetBackground(backSprite);

		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// Matches prizes[8] in GreeceLinePatterns read from 5 matches down to 2: 10000, 2000, 200,
		// 5.
		help.SetWildPrizes(10000, 2000, 200, 5);

		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));

		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// Matches prizes[9] in GreeceLinePatterns for 5, 4, 3 and 2 scatters: 100, 25, 10, 2.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(15, 3);

		// The three numbers are the 3-, 4- and 5-match payouts and run in reverse of the prize
		// index. Symbol 1 shows 25/90/750, which is prizes[7], and symbol 8 shows 3/15/50, which
		// is prizes[0].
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
