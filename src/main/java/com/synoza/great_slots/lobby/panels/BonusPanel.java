/*
 * Shows the daily bonus offer in the lobby, either as a panel with a label, a claim button and the
 * bonus amount, or as a countdown. StartBonusTimer hides the panel, button and amount and starts
 * the BonusTimer. When that countdown reaches zero, its stop callback calls ShowPanel, which swaps
 * them back. Neither method touches the label, so it stays visible in both states.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.DailyBonus;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class BonusPanel extends ItemsContainer {
	
	private final long BONUS_TIME = 60*60*24;
	private StaticItem panel, label;
	private ClickableItem button;
	private CenteredText value;
	private BonusTimer bonusTimer;
	
	public BonusPanel(){
		
		panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bonus-panel"));
		label = new StaticItem(Cuc.Resources().GetLangSprite("bonus-label"));
		button = new ClickableItem(Cuc.Resources().GetLangSprite("button-get-bonus"), new ItemCallback() {			
			@Override
			public void Event(long tick) {
				// A click only asks DailyBonus to grant the bonus; nothing here switches to the
				// countdown, which happens only when StartBonusTimer is called.
				GetBonus();				
			}
		});
		value = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		// The amount is set once from DailyBonus.BONUS at construction and is not updated
		// afterwards.
		value.SetText(DailyBonus.BONUS + "");
		value.SetColor(new Color(1.0F, 1.0F, 0.8F, 1));
		
		bonusTimer = new BonusTimer(new ItemCallback() {	
			@Override
			public void Event(long tick) {
				ShowPanel();				
			}
		});
		
		AddItem(panel);
		AddItem(label);
		AddItem(button);
		AddItem(value);
		AddItem(bonusTimer);
		bonusTimer.x = 80;
		bonusTimer.visible = false;
				
		panel.x = 20;
		label.x = 50; label.y = 20;
		value.x = 97; value.y = 2;
	}
	
	private void GetBonus(){
		Cuc.DailyBonus().Get();
	}
	
	public void StartBonusTimer(long seconds){
		bonusTimer.visible = true;
		bonusTimer.Start(seconds);
		panel.visible = false; button.visible = false; value.visible = false;
	}
	
	public void ShowPanel(){
		bonusTimer.visible = false;
		panel.visible = true; button.visible = true; value.visible = true;
	}	
}
