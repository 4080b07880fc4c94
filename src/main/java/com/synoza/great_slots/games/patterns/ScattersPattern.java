/*
 * Counts how many cells of a reels-by-rows symbol grid hold the scatter character; SetSymbols
 * stores that count and FreeSpins reports whether it reached three.
 */
package com.synoza.great_slots.games.patterns;

/** Бесплатные вращения: три и более scatter-символа в любом месте окна */
public class ScattersPattern {
	private char scatter;
	private int count = 0;

	public ScattersPattern(char scatter) {
		this.scatter = scatter;
	}

	public static int Count(char[][] symbols, char scatter) {
		int count = 0;
		for (char[] reel : symbols)
			for (char c : reel)
				if (c == scatter)
					count++;
		return count;
	}

	public void SetSymbols(char[][] symbols) {
		count = Count(symbols, scatter);
	}

	/**
	 * The count is 0 until SetSymbols runs, so this is false before the first grid.
	 */
	public boolean FreeSpins() {
		return count >= 3;
	}
}
