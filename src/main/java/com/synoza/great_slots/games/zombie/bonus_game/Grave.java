/*
 * Represents one grave in the bonus pick: a clickable win animation that also shows the closed
 * state, a loss animation and a prize label, all stacked in one container. Reset returns it to
 * closed. Win or Loss marks it open and plays the matching animation, and IsOpen lets the bonus
 * game refuse repeat picks.
 */
package com.synoza.great_slots.games.zombie.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Zombie;

public class Grave extends ItemsContainer {
	private boolean open = false;
	
	private Animation win;
	private Animation loss;
	private CenteredText prize;
	private ClickableItem winButton;
	private ItemCallback clickCallback;
	
	/**
	 * @param index
	 * Value passed to the click callback when this grave is clicked.
	 * @param clickCallback
	 */
	public Grave(final int index, ItemCallback clickCallback) {
		this.clickCallback = clickCallback;
		
		win = new Animation(Cuc.Resources().GetAnimation("local/zombie", Animations_Zombie.BONUS_WIN));
		win.SetFPS(10.0f);
		// Clicks reach the callback through the win animation and pass index.
		winButton = new ClickableItem(index, win, clickCallback);
		loss = new Animation(Cuc.Resources().GetAnimation("local/zombie", Animations_Zombie.BONUS_LOSS));
		loss.SetFPS(4.5f);
		
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.WHITE);
		
		// The prize number appears only once the win animation finishes, not at the moment Win is
		// called.
		win.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long idx) {
				prize.visible = true;
			}
		});
		loss.SetEndCallback(true, null);
		
		AddItem(winButton);
		AddItem(loss);
		AddItem(win);
		AddItem(prize);
		// Starts in the closed state, with the win animation shown and the prize hidden.
		Reset();
		
		prize.x = 38;
		prize.y = 75;
	}
	
	public void Reset() {
		win.Reset();
		loss.Reset();
		win.visible = true;
		loss.visible = false;
		open = false;
		prize.visible = false;
	}
	
	public void Win(int prize) {
		open = true;
		win.visible = true;
		loss.visible = false;
		win.Play();
		this.prize.SetText(""+prize);
	}
	
	public void Loss() {
		open = true;
		win.visible = false;
		loss.visible = true;
		loss.Play();
	}
	
	public boolean IsOpen() {
		return open;
	}
}
