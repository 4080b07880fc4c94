/*
 * A pop-up label for one bonus pick that shows either the win sprite with the amount or the loss
 * sprite. It hides itself 2000 ms later through its pause item.
 */
package com.synoza.great_slots.games.japan.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class WinLoss extends ItemsContainer {
	private StaticItem loss = new StaticItem(Cuc.Resources().GetSprite("local/japan", "vase-loss"));
	private StaticItem win = new StaticItem(Cuc.Resources().GetSprite("local/japan", "vase-win"));
	private PauseItem pauseItem = new PauseItem();
	private ItemCallback hideCallback = new ItemCallback() {
		@Override
		public void Event(long id) {
			// This sets the visible field of the enclosing WinLoss, so the whole label disappears.
			visible = false;
		}
	};
	private CenteredText prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	
	public WinLoss() {
		AddItem(loss);
		AddItem(win);
		AddItem(pauseItem);
		AddItem(prizeValue);
		
		prizeValue.SetScale(1.3f);
		prizeValue.x = 75;
		prizeValue.y = 37;
	}
	
	public void Win(int value) {
		// Stop is called before the new Pause, as in Loss and Reset, so each call begins from a
		// stopped pause item.
		pauseItem.Stop();
		loss.visible = false;
		win.visible = true;
		visible = true;
		pauseItem.Pause(2000, hideCallback);
		prizeValue.SetText("" + value);
		prizeValue.visible = true;
	}
	
	public void Loss() {
		pauseItem.Stop();
		loss.visible = true;
		win.visible = false;
		visible = true;
		prizeValue.visible = false;
		pauseItem.Pause(2000, hideCallback);
	}
	
	public void Reset() {
		pauseItem.Stop();
		// The label stays hidden until the next Win or Loss call.
		visible = false;
		prizeValue.visible = false;
	}
}
