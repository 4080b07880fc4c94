package com.synoza.great_slots.games.patterns;

import com.synoza.great_slots.games.Lines;
import com.synoza.great_slots.games.Slot;

import java.util.Hashtable;

/**
 * 20 линий на окне 5x3 и их выплаты. symbols[барабан][ряд], ряд 0 - нижний.
 * prizes[0..7] - обычные символы (от младшего к старшему), prizes[8] - только wild,
 * prizes[9] - scatter. Выплата по линии - в ставках на линию.
 */
public abstract class LinePatterns {
	public static final int LINES_NUM = 20;

	/** Ряд каждого барабана для каждой линии */
	public static final int[][] LINES = {
		{1, 1, 1, 1, 1}, {2, 2, 2, 2, 2}, {0, 0, 0, 0, 0}, {2, 1, 0, 1, 2}, {0, 1, 2, 1, 0},
		{1, 2, 2, 2, 1}, {1, 0, 0, 0, 1}, {2, 2, 1, 0, 0}, {0, 0, 1, 2, 2}, {1, 0, 1, 2, 1},
		{1, 2, 1, 0, 1}, {2, 1, 1, 1, 2}, {0, 1, 1, 1, 0}, {2, 1, 2, 1, 2}, {0, 1, 0, 1, 0},
		{1, 1, 2, 1, 1}, {1, 1, 0, 1, 1}, {2, 2, 0, 2, 2}, {0, 0, 2, 0, 0}, {2, 0, 0, 0, 2}
	};

	private static final int WILD_PRIZES = 8, SCATTER_PRIZES = 9;

	@SuppressWarnings("unchecked")
	protected Hashtable<Integer, Integer>[] prizes = new Hashtable[10];

	/** Обычные символы от старшего (prizes[7]) к младшему (prizes[0]) */
	protected String symbolsOrder = "12345678";

	private char[] wildIncluded, bonusIncluded;
	private char wild, bonus, scatter;
	private int wildMul;
	private char[][] symbols = new char[Slot.WHEELS_NUM][3];

	private int prizeCombination = 0;
	private boolean lastSymScatter = false;
	private int bonusCombination = 0;

	/**
	 * @param wildIncluded символы, за которые wild играет сверх обычных
	 * @param bonusIncluded символы, которые считаются бонусными наравне с bonus
	 * @param wildMul множитель линии, которую дополнил wild
	 */
	public LinePatterns(char[] wildIncluded, char wild, char[] bonusIncluded, char bonus, char scatter, int wildMul) {
		this.wildIncluded = wildIncluded;
		this.wild = wild;
		this.bonusIncluded = bonusIncluded;
		this.bonus = bonus;
		this.scatter = scatter;
		this.wildMul = wildMul;
		SetPrizes();
	}

	protected abstract void SetPrizes();

	public void SetSymbols(char[][] symbols) {
		for (int i = 0; i < Slot.WHEELS_NUM; i++)
			for (int j = 0; j < 3; j++)
				this.symbols[i][j] = symbols[i][j];
	}

	/** Символ линии line на барабане reel */
	public char GetLineSymbol(int line, int reel) {
		return symbols[reel][LINES[line][reel]];
	}

	private static boolean Contains(char[] list, char sym) {
		for (char c : list)
			if (c == sym)
				return true;
		return false;
	}

	private boolean IsBonus(char sym) {
		return sym == bonus || Contains(bonusIncluded, sym);
	}

	/** Wild не играет за бонус, scatter и старший символ */
	private boolean WildPlaysFor(char sym) {
		return Contains(wildIncluded, sym) || !(IsBonus(sym) || sym == scatter || sym == symbolsOrder.charAt(0));
	}

	private static int Prize(Hashtable<Integer, Integer> table, int count) {
		Integer prize = table.get(count);
		return prize == null ? 0 : prize;
	}

	/** Выигрыш линии i в ставках на линию, считая от левого барабана */
	public long CheckLine(int i) {
		prizeCombination = 0;
		lastSymScatter = false;

		int wilds = 0;
		while (wilds < Slot.WHEELS_NUM && GetLineSymbol(i, wilds) == wild)
			wilds++;
		int wildPrize = Prize(prizes[WILD_PRIZES], wilds);

		int symPrize = 0, count = wilds;
		char sym = wilds < Slot.WHEELS_NUM ? GetLineSymbol(i, wilds) : 0;
		int idx = symbolsOrder.indexOf(sym);
		if (idx >= 0 && (wilds == 0 || WildPlaysFor(sym))) {
			boolean withWild = wilds > 0;
			count++;
			while (count < Slot.WHEELS_NUM) {
				char next = GetLineSymbol(i, count);
				if (next == wild && WildPlaysFor(sym))
					withWild = true;
				else if (next != sym)
					break;
				count++;
			}
			symPrize = Prize(prizes[7 - idx], count) * (withWild ? wildMul : 1);
		}

		if (symPrize == 0 && wildPrize == 0)
			return 0;
		if (symPrize >= wildPrize) {
			prizeCombination = count;
			lastSymScatter = GetLineSymbol(i, count - 1) == scatter;
			return symPrize;
		}
		prizeCombination = wilds;
		return wildPrize;
	}

	/** Длина выигрышной цепочки последней проверенной линии */
	public int GetPrizeCombination() {
		return prizeCombination;
	}

	public boolean IsLastSymScatter() {
		return lastSymScatter;
	}

	/** Три и более бонусных символа подряд от левого барабана на активной линии i */
	public boolean CheckBonus(int i, Lines lines) {
		bonusCombination = 0;
		if (!lines.IsLineActive(i))
			return false;
		while (bonusCombination < Slot.WHEELS_NUM && IsBonus(GetLineSymbol(i, bonusCombination)))
			bonusCombination++;
		return bonusCombination >= 3;
	}

	public int GetBonusCombination() {
		return bonusCombination;
	}

	/** Выигрыш scatter-символов в любом месте окна, в общих ставках */
	public long CheckScatters(Lines lines) {
		return Prize(prizes[SCATTER_PRIZES], Math.min(5, ScattersPattern.Count(symbols, scatter)));
	}
}
