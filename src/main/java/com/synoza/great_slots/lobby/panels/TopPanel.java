/*
 * Groups the money display, experience panel and free-spins label at fixed default positions,
 * which SetCoords replaces all at once.
 */
package com.synoza.great_slots.lobby.panels;

import com.synoza.great_slots.lobby.ExpPanel;
import com.synoza.great_slots.lobby.FreeSpinsLabel;
import com.synoza.items.ItemsContainer;

public class TopPanel extends ItemsContainer {
	
	private MoneyInfo moneyInfo;
	private ExpPanel expPanel;
	private FreeSpinsLabel freeSpins;
	
	public TopPanel(){
		moneyInfo = new MoneyInfo();
		expPanel = new ExpPanel();
		freeSpins = new FreeSpinsLabel();
		
		AddItem(moneyInfo);
		AddItem(expPanel);
		AddItem(freeSpins);
		
		expPanel.x = 15;
		moneyInfo.x = 165; moneyInfo.y = 4;
		freeSpins.x = 127; freeSpins.y = 2;
	}
	
	public void SetFreeSpins(int value){
		freeSpins.Set(value);
	}	
	
	public void SetCoords(float money_x, float money_y, float exp_x, float exp_y,
			float free_x, float free_y){
		moneyInfo.x = money_x; moneyInfo.y = money_y;
		expPanel.x = exp_x; expPanel.y = exp_y;
		freeSpins.x = free_x; freeSpins.y = free_y;
	}
	
	/**
	 * Reset only clears the free-spins count to 0; money and experience are left as they are.
	 */
	public void Reset(){
		SetFreeSpins(0);
	}
}
