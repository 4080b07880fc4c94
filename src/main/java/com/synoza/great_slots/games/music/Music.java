/*
 * Sets up one five-reel slot game by handing the inherited Init its reel strips, line-pattern
 * rules, background items, a double-game scene and the bonus scene, then nudges the line and wheel
 * positions. The two overrides fill in symbol animations and the help screen. InitHelp looks up
 * frames by the same symbol characters that InitAnimations registers, so the two must stay in
 * step. The payouts shown in help repeat the table in MusicLinePatterns.
 */
package com.synoza.great_slots.games.music;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.music.bonus_game.MusicBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Music;

public class Music extends Game {
	
	private static final int FREE_SPINS = 25;
	private static final String PACK = "local/music";
	
	/**
	 * One string per reel, five in all, matching the five x positions passed to SetWheelsX. Each
	 * character is a symbol key registered in InitAnimations. The second reel carries an extra
	 * B12345678 run, so it holds more B symbols than the others.
	 */
	private static final String[] symbols = {
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		};
	/**
	 * Static, so every Music instance shares one pattern object. It uses W as wild, B as bonus and
	 * S as scatter, with empty included-symbol arrays.
	 */
	private final static LinePatterns linePatterns = new MusicLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
	/**
	 * Kept as a field because the same sprite serves as a background item and as the help
	 * background.
	 */
	private Sprite backSprite;
	
	
	public Music(){
		
		topPanelCoords = new float[]{
			159.0f, 6.0f,
			0, 2,
			113, 0
			};
		
		// Built before Init because Init takes it as an argument.
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
		doubleGame.AlignCards(10.0f, 62.0f, 90.0f, 64.0f);
		
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
		Init(
				FREE_SPINS, linePatterns,
				symbols,
				new StaticItem[]{
						new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
						new StaticItem(backSprite),
						new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
						new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
						},
				doubleGame,
				new MusicBonusGame(this, PACK),
				PACK,
				0, 5, 2, 1
				);
		
		// lines and slot are inherited and used only after Init, so these layout tweaks must
		// follow that call.
		lines.SetNumbersX(-2, 336);
		slot.SetWheelsX(new float[]{-1, 64, 129.5f, 195, 260});
		lines.x = lines.x + 0.5f;
	}

	@Override
	protected void InitAnimations() {
		AddAnimation('B', PACK, Animations_Music.SYM_B, 4.5f);
		AddAnimation('W', PACK, Animations_Music.SYM_W, 3.5f);
		AddAnimation('S', PACK, Animations_Music.SYM_S, 2.0f);
		AddAnimation('1', PACK, Animations_Music.SYM_1, 4.0f);
		AddAnimation('2', PACK, Animations_Music.SYM_2, 7.5f);
		AddAnimation('3', PACK, Animations_Music.SYM_3, 3.5f);
		AddAnimation('4', PACK, Animations_Music.SYM_4, 1.0f);
		AddAnimation('5', PACK, Animations_Music.SYM_5, 1.0f);
		AddAnimation('6', PACK, Animations_Music.SYM_6, 1.0f);
		AddAnimation('7', PACK, Animations_Music.SYM_7, 1.0f);
		AddAnimation('8', PACK, Animations_Music.SYM_8, 1.0f);
	}
	
	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// These four values equal prizes[8] in MusicLinePatterns for 5, 4, 3 and 2 matches; change
		// both together.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// Equal to prizes[9] in MusicLinePatterns (5, 4, 3, 2 matches).
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 1);
		
		// Each row's three values repeat a prizes entry for 3, 4 and 5 matches: symbol 1 matches
		// prizes[7] (25, 90, 750), down to symbol 8 matching prizes[0].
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
