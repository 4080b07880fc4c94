/*
 * A tile for the bonus pick game that stacks a clickable button, a win animation, a loss animation
 * and a prize label in one container. The owner calls Reset before a round, then Win or Loss when
 * the tile is picked, and checks IsOpen to ignore repeat picks. The win animation serves both as
 * the closed face and as the reveal, and its end callback shows the prize.
 */
package com.synoza.great_slots.games.resort.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Resort;

public class Item extends ItemsContainer
{

	private boolean open = false;

	/**
	 * The win animation doubles as the tile's closed face, since Reset leaves it visible on its
	 * first frame.
	 */
	private Animation win = new Animation(Cuc.Resources().GetAnimation("local/resort", Animations_Resort.BONUS_WIN));
	private Animation loss = new Animation(Cuc.Resources().GetAnimation("local/resort", Animations_Resort.BONUS_LOSS));

	private ClickableItem button;

	private CenteredText prizeValue;
	
	public Item(int num, ItemCallback clickCallback)
	{
		// The owner's callback treats the event number as this tile's index, so num must match the
		// tile's slot in the owner's array.
		button = new ClickableItem(num, win, clickCallback);
		prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prizeValue.SetScale(1.5f);
		prizeValue.SetColor(Color.WHITE);
		AddItem(button);
		AddItem(win);
		AddItem(loss);
		AddItem(prizeValue);
		win.SetFPS(5);
		loss.SetFPS(5);
		// The prize label stays hidden until the win animation finishes, so the number appears
		// only after the reveal.
		win.SetEndCallback(true, new ItemCallback()
		{
			@Override
			public void Event(long num)
			{
				prizeValue.visible = true;
			}
		});
		loss.SetEndCallback(true, null);
		prizeValue.x = 40;
		prizeValue.y = 130;
	}
	
	public void Reset()
	{
		open = false;
		prizeValue.visible = false;
		win.visible = true;
		loss.visible = false;
		win.Reset();
		loss.Reset();
	}

	public void Win(int prize)
	{
		open = true;
		win.Play();
		// The text is set right away but stays hidden until the end callback fires.
		prizeValue.SetText(""+prize);
	}
	
	public void Loss()
	{
		open = true;
		win.visible = false;
		loss.visible = true;
		loss.Play();
	}
	
	public boolean IsOpen()
	{
		return open;
	}
}
