/*
 * One clickable letter in the bonus game: a button that reports its index, a win animation, a loss
 * animation and a prize label. Reset returns it to the closed state, and Win or Loss opens it and
 * plays the matching animation. When the win animation ends, the prize label is shown.
 */
package com.synoza.great_slots.games.valentine.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Valentine;

public class Target extends ItemsContainer
{
	private ClickableItem button;
	private boolean open = false;
	private Animation win, loss;
	private boolean isWin = false;
	private CenteredText prize;
	
	public Target(int index, ItemCallback callback)
	{
		win = new Animation(Cuc.Resources().GetAnimation("local/valentine", Animations_Valentine.LETTER_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("local/valentine", Animations_Valentine.LETTER_LOSS));
		// The win animation is also the button's visual, and the index goes to the callback so the
		// bonus game knows which letter was picked.
		button = new ClickableItem(index, win, callback);
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.BLACK);
		AddItem(button);
		// Loss is added before win, so it is drawn under it; Loss hides win so the loss animation
		// can be seen.
		AddItem(loss);
		AddItem(win);
		AddItem(prize);
		prize.x = 45f;
		prize.y = 10f;
		
		win.SetFPS(10f);
		// Shows the prize number only after the opening animation ends, not as soon as Win is
		// called.
		win.SetEndCallback(true, new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				prize.visible = true;
			}
		});
		loss.SetFPS(10f);
		loss.SetEndCallback(true, null);
	}
	
	public void Reset()
	{
		// Win stays visible here because it is the face of the closed letter.
		isWin = false;
		win.visible = true;
		loss.visible = false;
		win.Reset();
		loss.Reset();
		open = false;
		prize.visible = false;
	}
	
	public void Win(int value)
	{
		open = true;
		win.visible = true;
		win.Play();
		isWin = true;
		// The label holds the raw multiplier, not the multiplier times the bet.
		prize.SetText(value+"");
	}
	
	public void Loss()
	{
		open = true;
		isWin = false;
		loss.visible = true;
		win.visible = false;
		loss.Play();
	}

	public boolean IsOpen()
	{
		return open;
	}
}
