/*
 * Lets a slot game lay out, configure, show and start its doubling round.
 */
package com.synoza.great_slots.games;

import com.synoza.items.ItemsContainer;

/** Игра на удвоение выигрыша */
public interface IDoubleGame {
	void AlignCards(float x1, float x2, float x3, float x4);
	void SetHelp(ItemsContainer help);
	void SetPrizeValue(long prize);
	void AddToScreens();
	void Start();
}
