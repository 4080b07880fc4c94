/*
 * Announces a new level. SetParams fills a two-line text with the level and the credits, and
 * SetIcon shows an optional sprite together with the new-game label. The tell button shares a
 * level message.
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

public class NewLevelWindow extends GSWindow{
	private CenteredText info;
	private CenteredText newGame;
	private ClickableItem tellButton;
	private StaticItem icon;
	private final String sharePicture = "http://cdn3.example/hosting/APP_ID/share-level_1.png";
	
	public NewLevelWindow() {
		info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		newGame = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		info.SetColor(new Color(0.87f, 0.78f, 0.54f, 1f));		
		newGame.SetColor(new Color(0.87f, 0.78f, 0.54f, 1f));
		
		// Starts with no sprite; SetIcon supplies one later.
		icon = new StaticItem(null);
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("info-window-tell"), new ItemCallback() {
			public void Event(long tag) {Tell();}
		});
		
		AddItem(info);
		AddItem(icon);
		AddItem(newGame);
		AddItem(tellButton);
		
		info.x = 140;
		info.y = 125;
		newGame.x = 140;
		newGame.y = 95;
		icon.x = 120;
		icon.y = 43;
		
		newGame.SetText(Strings.Get("new-game-access"));
		tellButton.x = 105;
		tellButton.y = 18;
	}

	private void Tell(){
		// The level in this message is read from the stored experience data at click time, not
		// taken from the level passed to SetParams.
		String message = Strings.Get("share-level").replace("{1}", "" + Cuc.GetData().exp.GetLevel());
		Cuc.Dialogs().ShowShareList(message, sharePicture);
	}
	
	public void SetParams(int level, int credits) {
		// The {1} placeholder in each localized template is replaced, and the two lines are joined
		// with a newline.
		String text = "";
		text += Strings.Get("new-level-2").replace("{1}", "" + level);
		text += "\n";
		text += Strings.Get("new-credits").replace("{1}", "" + credits);
		this.info.SetText(text);
	}
	
	/**
	 * A null sprite hides the new-game label, so the label appears only alongside an icon.
	 */
	public void SetIcon(Sprite icon) {
		if (icon == null){
			newGame.visible = false;
		}else{
			newGame.visible = true;
		}
		this.icon.SetSprite(icon);
	}
}
