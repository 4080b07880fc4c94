/*
 * Declares what a game can drive on its panels: button callbacks, bottom panel visibility, button
 * enabling, the double and auto buttons, the bet, total prize and free-spin values, and the top
 * panel coordinates.
 */
package com.synoza.great_slots.lobby.panels;

import com.synoza.great_slots.games.ISlotButtons;

/** Панели игры: верхняя (деньги, опыт, бесплатные вращения) и нижняя (кнопки) */
public interface IGeneralPanel {
	void SetButtonsCallbacks(ISlotButtons cb);
	void SetBottomPanelVisiblity(boolean value);
	void SetBetValue(int value);
	void SetTotalPrizeValue(long value);
	void SetFreeSpinsValue(int value);
	void EnableButtons(boolean value);
	void ShowDoubleButton(boolean value);
	void ToggleAutoButton(boolean value);
	void SetTopPanelCoords(float x1, float y1, float x2, float y2, float x3, float y3);
}
