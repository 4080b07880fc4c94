/*
 * Shows the player's money next to a buy button that opens the market's product list. The text is
 * set only when the money publisher notifies, so no amount is shown until the first notification
 * arrives.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class MoneyInfo extends ItemsContainer {
	
	private StaticItem panel;
	private ClickableItem buyButton; 
	private CenteredText moneyValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	
	public MoneyInfo(){
		moneyValue.SetColor(new Color(1.0F, 1.0F, 0.8F, 1));
		panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "money-panel"));		
		buyButton = new ClickableItem(Cuc.Resources().GetLangSprite("button-buy"), 
				new ItemCallback() {					
					@Override
					public void Event(long tick) {						
						Buy();						
					}
		});
		
		AddItem(panel);
		AddItem(buyButton);
		AddItem(moneyValue);
		
		buyButton.x = 100;
		moneyValue.x = 60; moneyValue.y = 2;
		
		// Each notification reads the current value from the money field rather than receiving it
		// with the event.
		Cuc.GetData().money.Subscribe(new Publisher.Notification() {			
			@Override
			public void Notify() {
				UpdateValue();				
			}
		});
	}	
	
	private void Buy(){
		Cuc.Market().ShowProductsList();
	}
	
	private void UpdateValue(){
		moneyValue.SetText(""+Cuc.GetData().money.Get());
	}
}
