/*
 * Counts down a number of seconds, showing the remainder as HH:MM:SS text, and fires the stop
 * callback at zero. Start loads the count and arms the PauseItem with 1000. Each time the pause
 * elapses, Countdown subtracts one, redraws the text, and then either re-arms the same pause or
 * stops and fires the callback.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.types.ItemCallback;

public class BonusTimer extends ItemsContainer {
	
	private long time = 0;
	private StringBuilder sb = new StringBuilder();
	private CenteredText info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	private PauseItem timer;
	private ItemCallback stopCallback, timerCallback;
	
	public BonusTimer(ItemCallback stop){
		
		info.SetColor(new Color(1.0F, 1.0F, 0.8F, 1));
		timer = new PauseItem();
		stopCallback = stop;
		
		timerCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {
				Countdown();				
			}
		};
		
		AddItem(info);
		AddItem(timer);
	}
	
	/**
	 * The text is not refreshed here, so it first changes when the first pause ends; a count of
	 * zero or less still waits one pause before stopping.
	 */
	public void Start(long seconds){
		time = seconds;
		timer.Pause(1000, timerCallback);
	}
	
	private void Countdown(){	
		time--;	
		UpdateInfo();		
		if (time <= 0){
			timer.Stop();
			stopCallback.Event(0);
		} else {
			timer.Pause(1000, timerCallback);
		}		
	}
	
	private void UpdateInfo(){
		info.SetText(GetTimeString());
	}	
	
	//HH:MM:SS
	private String GetTimeString(){
		sb.setLength(0);
		
		// For example, 3661 gives 01:01:01; more than 99 hours simply prints more digits.
		long hours = time / 3600;
		if (hours < 10) sb.append("0");
		sb.append(hours);
		sb.append(":");
		
		long minutes = (time % 3600) / 60;
		if (minutes < 10) sb.append("0");
		sb.append(minutes);
		sb.append(":");
		
		long seconds = (time % 3600) % 60;
		if (seconds < 10) sb.append("0");
		sb.append(seconds);
		
		return sb.toString();
	}

}
