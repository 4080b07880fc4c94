/*
 * Asks the player to rate the app: a row of five star sprites, a caption, and a button that sets
 * the "show-rate-window" preference to 0 and opens the app's store page.
 */
package com.synoza.great_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class RateWindow extends GSWindow{
	private StaticItem stars[];
	private ClickableItem rateButton;
	private CenteredText info;
	
	public RateWindow() {
		stars = new StaticItem[5];
		// The stars start at x 65 and step by 30, landing at 65, 95, 125, 155 and 185.
		float xPos = 65;
		for (int i = 0; i < stars.length; i++) {
			stars[i] = new StaticItem(Cuc.Resources().GetSprite("lobby", "rate-star"));
			stars[i].x = xPos;
			stars[i].y = 50;
			xPos += 30;
			AddItem(stars[i]);
		}
		
		rateButton = new ClickableItem(Cuc.Resources().GetLangSprite("button-rate"), new ItemCallback() {
			public void Event(long tag) {
				// The preference is written before the store page opens; this button does not
				// close the window.
				Cuc.Prefs().PutLong("show-rate-window", 0);
				Cuc.Market().GoToAppPage();
			}
		});
		
		info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		info.SetColor(Color.WHITE);
		info.SetScale(0.9f);
		
		AddItem(rateButton);
		AddItem(info);
		
		rateButton.x = 100;
		rateButton.y = 20;
		
		info.x = 135;
		info.y = 120;
		
		info.SetText(Strings.Get("like-game"));
	}
}
