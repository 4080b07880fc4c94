/*
 * Actions a slot game performs for the buttons of its bottom panel.
 */
package com.synoza.great_slots.games;

/** Кнопки нижней панели слота */
public interface ISlotButtons {
	void StartRotation();
	void NextLine();
	void NextBet();
	void ToggleAutoMode(boolean on);
	void StartDoubleGame();
	void OnBackButton();
	void PaytableButton();
}
