/*
 * Shows one pumpkin as a win animation wrapped in a clickable item, a loss animation and a
 * multiplier label. Reset restores the closed look. Win plays the win animation and reveals the
 * multiplier once it ends, while Loss swaps to the loss animation. Both set the open flag read
 * through IsOpen.
 */
package com.synoza.great_slots.games.halloween.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Halloween;

public class Pumpkin extends ItemsContainer {

	private Animation win;
	private Animation loss;
	private CenteredText prize;
	private ClickableItem winButton;
	private boolean open = false;
	
	private ItemCallback clickCallback;
	
	public Pumpkin(int number, ItemCallback callback) {
		clickCallback = callback;
		win = new Animation(Cuc.Resources().GetAnimation("local/halloween", Animations_Halloween.PUMPKIN_WIN));
		win.SetFPS(10);
		// Clicks on the win animation report this pumpkin's number through the shared callback.
		winButton = new ClickableItem(number, win, callback);
		loss = new Animation(Cuc.Resources().GetAnimation("local/halloween", Animations_Halloween.PUMPKIN_LOSS));
		loss.SetFPS(10);
		prize = new CenteredText( Cuc.Resources().GetFont("f-normal") );
		prize.SetColor( Color.BLACK );
		// The multiplier stays hidden until the win animation finishes.
		win.SetEndCallback(true, new ItemCallback(){
			@Override
			public void Event(long value) {
				prize.visible = true;
			}
		});
		loss.SetEndCallback(true, null);
		AddItem(winButton);
		AddItem(loss);
		AddItem(win);
		AddItem(prize);
		// Starts closed, with the win animation reset and the loss animation and label hidden.
		Reset();
		prize.x = 27;
		prize.y = 23;
	}

	public void Reset() {
		win.Reset();
		loss.Reset();
		win.visible = true;
		loss.visible = false;
		open = false;
		prize.visible = false;
	}
	
	public void Win( int mul ) {
		open = true;
		win.visible = true;
		loss.visible = false;
		win.Play();
		prize.SetText("" + mul);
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
