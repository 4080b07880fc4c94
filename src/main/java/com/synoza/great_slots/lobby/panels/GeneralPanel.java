/*
 * Combines the top and bottom panels into one IGeneralPanel and passes each call to the panel that
 * owns it. Bet, prize, button and auto calls go to BottomPanel, while free spins and coordinates
 * go to TopPanel.
 */
package com.synoza.great_slots.lobby.panels;

import com.synoza.great_slots.games.ISlotButtons;
import com.synoza.items.ItemsContainer;

public class GeneralPanel extends ItemsContainer implements IGeneralPanel {
	
	private BottomPanel bottomPanel;
	private TopPanel topPanel;
	
	public GeneralPanel(){
		topPanel = new TopPanel();
		bottomPanel = new BottomPanel();		
		AddItem(topPanel);
		AddItem(bottomPanel);
		// Only the top panel is offset; the bottom panel stays at this container's origin.
		topPanel.x = 10; topPanel.y = 206; 		
	}
	
	public void Reset(){
		bottomPanel.Reset();
		topPanel.Reset();
	}
	
	@Override
	public void SetButtonsCallbacks(ISlotButtons cb) {
		bottomPanel.SetCallbacks(cb);
	}

	@Override
	public void SetBottomPanelVisiblity(boolean value) {
		// Hides or shows the whole bottom bar without resetting its state or values.
		bottomPanel.visible = value;
	}

	@Override
	public void SetBetValue(int value) {
		bottomPanel.SetBetValue(value);
	}

	@Override
	public void SetTotalPrizeValue(long value) {
		bottomPanel.SetTotalPrizeValue(value);
	}

	@Override
	public void SetFreeSpinsValue(int value) {
		topPanel.SetFreeSpins(value);
	}

	@Override
	public void EnableButtons(boolean value) {
		bottomPanel.EnableButtons(value);
	}

	@Override
	public void ShowDoubleButton(boolean value) {
		bottomPanel.ShowDouble(value);
	}

	@Override
	public void ToggleAutoButton(boolean value) {
		bottomPanel.ToggleAutoButton(value);		
	}	

	@Override
	public void SetTopPanelCoords(float x1, float y1, float x2, float y2, float x3,
			float y3) {
		topPanel.SetCoords(x1, y1, x2, y2, x3, y3);
		
	}
}
