/*
 * Shows one pickable knight that stays closed until its owner calls Win or Loss. Clicks reach the
 * owner's callback through a ClickableItem built on the win animation and tagged with the knight's
 * id. Win plays that animation and shows the prize number, while Loss hides it and plays the loss
 * animation instead. Reset returns the knight to the closed state, and the constructor calls it
 * once.
 */
package com.synoza.great_slots.games.camelot.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Camelot;

public class Knight extends ItemsContainer {
	private Animation win, loss;
	/**
	 * True after Win or Loss until Reset; the bonus scene uses it to reject repeat picks and to
	 * detect that all knights are open.
	 */
	private boolean open = false;
	private ClickableItem winButton;
	private CenteredText prize;
	private ItemCallback clickCallback;
	
	public Knight(int id, ItemCallback callback) {
		this.clickCallback = callback;
		
		//init animations
		win = new Animation(Cuc.Resources().GetAnimation("local/camelot", Animations_Camelot.KNIGHT_WIN));
		winButton = new ClickableItem(id, win, callback);
		
		loss = new Animation(Cuc.Resources().GetAnimation("local/camelot", Animations_Camelot.KNIGHT_LOSS));
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.WHITE);

		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		
		//add items
		AddItem(winButton);
		AddItem(loss);
		AddItem(win);
		AddItem(prize);
		
		//reset state
		Reset();
		
		//tune positions
		prize.x = 42f;
		prize.y = -15;
	}
	
	public void Reset() {
		win.Reset();
		loss.Reset();
		win.visible = true;
		loss.visible = false;
		open = false;
		prize.visible = false;
	}

	public void Win(int p) {
		open = true;
		win.visible = true;
		loss.visible = false;
		
		win.Play();
		
		prize.SetText("" + p);
		prize.visible = true;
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
