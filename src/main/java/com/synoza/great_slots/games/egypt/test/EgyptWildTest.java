/*
 * Builds an Egypt slot whose reel strips hold only symbol '2' and the wild 'W', for checking wild
 * handling. The constructor creates the double game scene and aligns its cards. It then hands the
 * strips, the line patterns, four background sprites, the double game and a bonus game, all from
 * "local/egypt", to Init. InitAnimations binds each symbol character to its animation.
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

public class EgyptWildTest extends Game {

	/** Free spins **/
	private static final int FREE_SPINS = 15;
	/** Symbols arrangement -
	 * characters:
	 * 	Wild - 'W'
	 * 	Bonus - 'B'
	 * 	Scatter - 'S'
	 **/
	private static final String[] symbols = {
			"22",
			"22",
			"22",
			"WW",
			"22",
	};
	/**
	 * The wild, bonus and scatter characters here match those used by the strips and
	 * InitAnimations. The strips above hold only '2' on reels one to three and five, and only 'W'
	 * on reel four, so no bonus or scatter symbol can land.
	 */
	private static final LinePatterns linePatterns = new EgyptLinePatterns(new char[]{},
			'W', new char[]{}, 'B', 'S'
	);

	public EgyptWildTest() {
		IDoubleGame game = new DoubleGameScene(this, "local/egypt");
		game.AlignCards(25f, 75f, 70f, 61f);
		// The "side" sprite is loaded twice, giving two separate StaticItems after the field and
		// back sprites.
		Init(FREE_SPINS, linePatterns, symbols, new StaticItem[] {
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "field")),
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "back")),
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side")),
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side"))
		}, game, new EgyptBonusGame(this, "local/egypt"),
		"local/egypt", 337f, 3f, 0f, 2
		);
		// Moves the x of the lines by one unit once Init has run.
		lines.x += 1;
	}

	@Override
	protected void InitAnimations() {
		// Maps the special characters to their animations; of these, the strips in this class
		// carry only 'W'.
		AddAnimation('W', "local/egypt", Animations_Egypt.SYM_W, 6f);
		AddAnimation('S', "local/egypt", Animations_Egypt.SYM_S, 6.5f);
		AddAnimation('B', "local/egypt", Animations_Egypt.SYM_B, 10.5f);
		
		AddAnimation('1', "local/egypt", Animations_Egypt.SYM_1, 7.5f);
		AddAnimation('2', "local/egypt", Animations_Egypt.SYM_2, 7f);
		AddAnimation('3', "local/egypt", Animations_Egypt.SYM_3, 7f);
		AddAnimation('4', "local/egypt", Animations_Egypt.SYM_4, 1f);
		AddAnimation('5', "local/egypt", Animations_Egypt.SYM_5, 1f);
		AddAnimation('6', "local/egypt", Animations_Egypt.SYM_6, 1f);
		AddAnimation('7', "local/egypt", Animations_Egypt.SYM_7, 1f);
		AddAnimation('8', "local/egypt", Animations_Egypt.SYM_8, 1f);
	}
}
