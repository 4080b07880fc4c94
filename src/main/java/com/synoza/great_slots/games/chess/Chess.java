/*
 * Sets up the chess slot game: five wheels of symbol keys, a line-prize table, the double-up and
 * bonus scenes and the background items, all handed to Init in one call. Each character in the
 * wheel strings names a symbol whose animation is registered in InitAnimations. InitHelp reads the
 * first frames of those animations back for the help screen. The payouts shown in InitHelp repeat
 * the values in ChessLinePatterns and must be edited together with them.
 */
package com.synoza.great_slots.games.chess;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.chess.bonus_game.ChessBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Chess;

public class Chess extends Game {
	private static final int FREE_SPINS = 25;
	private static final String PACK = "local/chess";
	/**
	 * One string per wheel, matching the five offsets given to SetWheelsX; the second strip is 36
	 * symbols long against 27 for the others, because it holds an extra B12345678 run.
	 */
	private static final String[] symbols = new String[] {
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678"};
	
	/**
	 * No extra symbols are listed as wild- or bonus-included; 'W' is the wild, 'B' the bonus and
	 * 'S' the scatter.
	 */
	private static final LinePatterns linePatterns = new ChessLinePatterns(new char[] {}, 'W', new char[] {}, 'B', 'S');
	
	private Sprite backSprite;
	
	public Chess() {
		topPanelCoords = new float[] {159f, 6f, 0f, 2f, 113f, 0f};
		
		//init double game scene
		IDoubleGame doubleScene = new DoubleGameScene(this, PACK);
		doubleScene.AlignCards(23.5f, 55f, 74.5f, 62f);
		
		//init skins
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
		
		//init
		Init(FREE_SPINS,
			linePatterns,
			symbols,
			new StaticItem[] {
				new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
				new StaticItem(backSprite),
				new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
				new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))},
			doubleScene,
			new ChessBonusGame(this, PACK),
			PACK,
			0,
			5f,
			2f,
			1);
		
		//align lines
		lines.SetNumbersX(-2f, 336f);
		
		//align slot
		slot.SetWheelsX(new float[] {-1f, 64f, 64f * 2 + 1.5f, 64f * 3f + 3f, 64f * 4f + 4f});
		
		// Nudges the lines half a unit right after the line numbers have been placed.
		lines.x += 0.5f;
	}

	@Override
	protected void InitAnimations() {
		AddAnimation('B', PACK, Animations_Chess.SYM_B, 3.5f);
		AddAnimation('W', PACK, Animations_Chess.SYM_W, 4.5f);
		AddAnimation('S', PACK, Animations_Chess.SYM_S, 3.5f);
		AddAnimation('1', PACK, Animations_Chess.SYM_1, 4.5f);
		AddAnimation('2', PACK, Animations_Chess.SYM_2, 4f);
		AddAnimation('3', PACK, Animations_Chess.SYM_3, 3.5f);
		AddAnimation('4', PACK, Animations_Chess.SYM_4, 1f);
		AddAnimation('5', PACK, Animations_Chess.SYM_5, 1f);
		AddAnimation('6', PACK, Animations_Chess.SYM_6, 1f);
		AddAnimation('7', PACK, Animations_Chess.SYM_7, 1f);
		AddAnimation('8', PACK, Animations_Chess.SYM_8, 1f);
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// Matches prizes[8] in ChessLinePatterns, from 5 wilds paying 10000 down to 2 wilds paying
		// 5.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// Same values as prizes[9], for 5 down to 2 scatters.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 1);
		
		// Symbols '1' to '8' show the values of prizes[7] down to prizes[0], so '1' pays 750 for
		// five matches and '8' pays 50.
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
