/*
 * One reusable window for several share prompts. Each public Share_ method picks one of the
 * preloaded sprites, a localized message and a matching picture address, then shows the window.
 * The tell button later passes that same message and picture to the share list. Because message
 * and picture are shared state, the button sends whatever the most recent Share_ call stored.
 */
package com.synoza.great_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class ShareWindow extends GSWindow{
	private final String share_4_url = "http://cdn7.example/hosting/APP_ID/share-4_1.png";
	private final String share_5_url = "http://cdn9.example/hosting/APP_ID/share-5_1.png";
	private final String share_2000_url = "http://cdn7.example/hosting/APP_ID/share-2000_1.png";
	private final String share_5000_url = "http://cdn0.example/hosting/APP_ID/share-5000_1.png";
	private final String share_bonus_url = "http://cdn3.example/hosting/APP_ID/share-bonus_1.png";
	private final String share_tell_url = "http://cdn1.example/hosting/APP_ID/share-tell_1.png";
	
	private StaticItem icon;
	private Sprite share_4;
	private Sprite share_5;
	private Sprite share_2000;
	private Sprite share_5000;
	private Sprite share_bonus;
	private Sprite share_tell;
	
	private ClickableItem tellButton;
	private CenteredText text;
	/**
	 * Set by the Share_ methods and read by both Show and SendRequest.
	 */
	private String message;
	private String picture;
	
	public ShareWindow() {
		// The icon gets its sprite from whichever Share_ method runs.
		icon = new StaticItem(null);
		// All six sprites are fetched once here, so each Share_ call only swaps references.
		share_4 = Cuc.Resources().GetSprite("lobby", "share-4");
		share_5 = Cuc.Resources().GetSprite("lobby", "share-5");
		share_2000 = Cuc.Resources().GetSprite("lobby", "share-2000");
		share_5000 = Cuc.Resources().GetSprite("lobby", "share-5000");
		share_bonus = Cuc.Resources().GetSprite("lobby", "share-bonus");
		share_tell = Cuc.Resources().GetSprite("lobby", "share-tell");
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("info-window-tell"), new ItemCallback() {
			public void Event(long tag) {
				SendRequest();
			}
		});
		
		text = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		text.SetColor(Color.WHITE);		
		
		AddItem(icon);
		AddItem(tellButton);
		AddItem(text);
		
		icon.x = 15;
		icon.y = 100;
		tellButton.x = 105;
		tellButton.y = 20;
		text.x = 140;
		text.y = 100;
	}
	
	/**
	 * The text is refreshed from message before the window is pushed, so this must run after
	 * message is set.
	 */
	private void Show(){
		text.SetText(message);
		Cuc.GetScreens().ShowWindow(this);
	}
	
	/**
	 * Before any Share_ call, message and picture are still null.
	 */
	private void SendRequest(){
		Cuc.Dialogs().ShowShareList(message, picture);
	}
	
	/**
	 * Every Share_ method keeps the same order: icon, message, picture, then Show.
	 */
	public void Share_4(){
		icon.SetSprite(share_4);
		message = Strings.Get("share-4");
		picture = share_4_url;
		Show();
	}
	
	public void Share_5(){
		icon.SetSprite(share_5);
		message = Strings.Get("share-5");
		picture = share_5_url;
		Show();
	}
	
	public void Share_2000(){
		icon.SetSprite(share_2000);
		message = Strings.Get("share-2000");
		picture = share_2000_url;
		Show();
	}
	
	public void Share_5000(){
		icon.SetSprite(share_5000);
		message = Strings.Get("share-5000");
		picture = share_5000_url;
		Show();
	}
	
	public void Share_Bonus(){
		icon.SetSprite(share_bonus);
		message = Strings.Get("share-bonus");
		picture = share_bonus_url;
		Show();
	}
	
	public void Share_Tell(){
		icon.SetSprite(share_tell);
		message = Strings.Get("share-tell");
		picture = share_tell_url;
		Show();
	}
}
