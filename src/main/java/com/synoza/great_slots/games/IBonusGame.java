package com.synoza.great_slots.games;

/** Бонусная игра слота */
public interface IBonusGame {
	void AddToScreens();
	void Start(int bet);
}
