/*
 * One chest in the pick game: a shovel button, a win animation, a loss animation and a prize
 * label. Reset, Win and Loss switch which of these are visible. The open flag records whether the
 * chest has been revealed, and the bonus scene reads it to block repeat picks and to detect when
 * all chests are open.
 */
package com.synoza.great_slots.games.pirates.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Pirates;

public class Treasure extends ItemsContainer {
	
	private ClickableItem shovelButton;
	private Animation win;
	private Animation loss;
	private CenteredText prize;
	
	private boolean open = false;

	public Treasure(int number, ItemCallback handler) {
		// The chest's number becomes the button's event argument, so one shared handler can tell
		// the chests apart.
		shovelButton = new ClickableItem(number, Cuc.Resources().GetSprite("local/pirates", "shovel"), handler);
		
		win = new Animation(Cuc.Resources().GetAnimation("local/pirates", Animations_Pirates.CHEST));
		win.SetFPS(5);
		loss = new Animation(Cuc.Resources().GetAnimation("local/pirates", Animations_Pirates.BLOW));
		loss.SetFPS(5);
		
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.BLACK);
		
		win.x = -15;
		win.y = -15;
		
		loss.x = -30;
		loss.y = -13;
		
		// The prize label appears only once the chest animation finishes, not when Win is called.
		win.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long arg) {
				prize.visible = true;
			}
		});
		
		loss.SetEndCallback(true, null);
		
		AddItem(shovelButton);
		AddItem(loss);
		AddItem(win);
		AddItem(prize);
		
		// Starts the chest closed, with only the shovel visible.
		this.Reset();
		
		prize.x = 6;
		prize.y = 27;
	}
	
	public void Reset() {
		win.Reset();
		loss.Reset();
		
		shovelButton.visible = true;
		win.visible = false;
		loss.visible = false;
		
		open = false;
		
		prize.visible = false;
	}
	
	public void Win(int prizeValue) {
		open = true;
		
		win.visible = true;
		loss.visible = false;
		shovelButton.visible = false;
		
		win.Play();
		
		// The text is set now but stays hidden until the win animation's end callback shows it.
		prize.SetText(prizeValue + "");
	}
	
	public void Loss() {
		open = true;
		
		win.visible = false;
		loss.visible = true;
		shovelButton.visible = false;
		
		loss.Play();
	}
	
	public boolean IsOpen() {
		return open;
	}

}
