/*
 * Builds the Valentine slot game by passing five reel strips, a line payout table, a double-up
 * scene, a pick bonus game and background items to the inherited Init, then nudging the layout by
 * a few pixels. InitAnimations registers an animation for each symbol character, and InitHelp
 * reuses frame 0 of those animations as still images, so animations must exist before the help
 * page is filled in. The help payouts repeat the numbers in ValentineLinePatterns.
 */
package com.synoza.great_slots.games.valentine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.valentine.bonus_game.ValentineBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Valentine;

public class Valentine extends Game
{
	/**
	 * Resource pack name shared with the double game and the bonus game, so all their sprites load
	 * from the same pack.
	 */
	private static final String PACK = "local/valentine";
	private static final int FREE_SPINS = 10;
	/**
	 * One string per reel, read character by character: digits are ordinary symbols, and 'W', 'B'
	 * and 'S' are the wild, bonus and scatter characters passed to the line patterns below.
	 */
	private static final String[] symbols =
	{
		"S12345678W12345678BW1234567812345678",
		"S12345678W12345678B12345678345678",
		"S12345678W12345678B1234567812345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
	};
	
	private static final LinePatterns linePatterns = new ValentineLinePatterns
	(
		new char[]{},
		'W',
		new char[]{},
		'B',
		'S'
	);
	
	private Sprite backSprite;
	
	public Valentine()
	{		
		IDoubleGame dgame = new DoubleGameScene(this, PACK);
		dgame.AlignCards(7f, 65f, 81f, 66f);
		
		// Kept in a field because InitHelp uses the same sprite as the help background.
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
		
		Init
		(
			FREE_SPINS,
			linePatterns,
			symbols,
			new StaticItem[]
			{
				new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
				new StaticItem(backSprite),
				new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
				new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
			},
			dgame,
			new ValentineBonusGame(this, PACK),
			PACK,
			0f, 7f, 2f,
			3
		);
		// These offsets come after Init and shift the slot and line graphics by a few pixels.
		slot.y+=2f;
		lines.x+=0.5f;
		lines.SetNumbersX(-4f, 338f);
		// Five x offsets, one per reel string, spaced about 64.5 px apart.
		slot.SetWheelsX(new float[]{0f, 64f, 129.5f, 194.5f, 259f});
	}

	@Override
	protected void InitAnimations()
	{
		// Every character that appears in the reel strips gets an animation here, which
		// GetAnimation in InitHelp relies on.
		AddAnimation('B', PACK, Animations_Valentine.SYM_B, 14.5f);
		AddAnimation('W', PACK, Animations_Valentine.SYM_W, 5.5f);
		AddAnimation('S', PACK, Animations_Valentine.SYM_S, 9.5f);
		AddAnimation('1', PACK, Animations_Valentine.SYM_1, 14.5f);
		AddAnimation('2', PACK, Animations_Valentine.SYM_2, 12f);
		AddAnimation('3', PACK, Animations_Valentine.SYM_3, 10.5f);
		AddAnimation('4', PACK, Animations_Valentine.SYM_4, 1f);
		AddAnimation('5', PACK, Animations_Valentine.SYM_5, 1f);
		AddAnimation('6', PACK, Animations_Valentine.SYM_6, 1f);
		AddAnimation('7', PACK, Animations_Valentine.SYM_7, 1f);
		AddAnimation('8', PACK, Animations_Valentine.SYM_8, 1f);		
	}

	@Override
	protected void InitHelp(Help help)
	{
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// Same values as prizes[8] in ValentineLinePatterns for 5, 4, 3 and 2 wilds, so changing
		// one table means changing the other.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(10, 3);
		// Rows of four symbols with their 3, 4 and 5 match payouts; '1' matches prizes[7] and '8'
		// matches prizes[0].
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
