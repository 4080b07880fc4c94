/*
 * One pickable sock in the bonus round: a clickable button drawn with the win animation reports
 * its index through the given callback. Reset hides the prize and picks one of three prize sprites
 * at random. Win plays the win animation and, when it ends, replaces it with the prize value text,
 * while Loss swaps in the loss animation. The open flag, set by Win or Loss and cleared by Reset,
 * lets the owner ignore repeated picks.
 */
package com.synoza.great_slots.games.christmas.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Christmas;

import java.util.Random;

public class Sock extends ItemsContainer {
	private boolean open = false;
	
	private Animation win, loss;
	private ClickableItem button;
	
	private CenteredText prizeValue;
	private Sprite[] prizes = new Sprite[3];
	private StaticItem prize = new StaticItem(null);
	
	public Sock(int index, ItemCallback callback) {
		win = new Animation(Cuc.Resources().GetAnimation("local/christmas", Animations_Christmas.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("local/christmas", Animations_Christmas.BONUS_LOSS));
		button = new ClickableItem(index, win, callback);
		
		prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prizeValue.SetScale(1.5f);
		prizeValue.SetColor(Color.WHITE);
		
		for (int i=0; i<prizes.length; i++) {
			// Requests prize variants numbered 1 to 3, hence i+1.
			prizes[i] = Cuc.Resources().GetSprite("local/christmas", "bonus-prize", i+1);
		}
		
		AddItem(prize);
		AddItem(button);
		AddItem(win);
		AddItem(loss);
		AddItem(prizeValue);
		
		win.SetFPS(10);
		loss.SetFPS(10);
		// The number appears only after the animation ends, so it stays hidden while the win
		// plays.
		win.SetEndCallback(true, new ItemCallback() {
			@Override public void Event(long data) {
				win.visible = false;
				prizeValue.visible = true;
			}
		});
		loss.SetEndCallback(true, null);
		
		prizeValue.x = 30;
		prizeValue.y = 110;
	}
	
	public void Reset() {
		open = false;
		prize.visible = false;
		prizeValue.visible = false;
		// Each round gets a fresh random picture; its number is filled in later by Win.
		prize.SetSprite(prizes[new Random().nextInt(prizes.length)]);
		win.visible = true;
		loss.visible = false;
		
		win.Reset();
		loss.Reset();
	}
	
	public void Win(int v) {
		open = true;
		win.Play();
		prize.visible = true;
		prizeValue.SetText("" + v);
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
