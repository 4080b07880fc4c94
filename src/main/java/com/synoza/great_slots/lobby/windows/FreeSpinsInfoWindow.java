/*
 * Shows a free-spins result on the shared window frame: SetTotalPrize writes a one-line summary,
 * and the tell button opens the share list with a localized message and a fixed picture.
 */
package com.synoza.great_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class FreeSpinsInfoWindow extends GSWindow{
	private CenteredText totalPrize;
	private ClickableItem tellButton;
	
	private final String sharePicture = "http://cdn0.example/hosting/APP_ID/share-fs_1.png"; 
	
	public FreeSpinsInfoWindow() {
		totalPrize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		totalPrize.SetColor(new Color(0.87f, 0.78f, 0.54f, 1f));		
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("info-window-tell"), new ItemCallback() {
			public void Event(long tag) {Tell();}
		});
		AddItem(totalPrize);
		AddItem(tellButton);
		
		totalPrize.x = 140;
		totalPrize.y = 80;
		tellButton.x = 105;
		tellButton.y = 20;
	}
	
	private void Tell(){
		String message = Strings.Get("share-fs");
		Cuc.Dialogs().ShowShareList(message, sharePicture);
	}
	
	/**
	 * The totalPrize parameter shadows the text field, so the field is reached through this. Extra
	 * times multiplier is added first: 10 spins, 500, extra 100 and multiplier 3 give "10 free
	 * spins x 3 = 800". A multiplier of 1 or less drops the "x" part.
	 */
	public void SetTotalPrize(int totalFreeSpins, long totalPrize, long extra, int multiplier){
		totalPrize += extra * multiplier;		
		if (multiplier > 1){
			this.totalPrize.SetText(totalFreeSpins + " free spins" + " x "+ multiplier + " = " + totalPrize);
		}else{
			this.totalPrize.SetText(totalFreeSpins + " free spins = " + totalPrize);
		}
	}
}
