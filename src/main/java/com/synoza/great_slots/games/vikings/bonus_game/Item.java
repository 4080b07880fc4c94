/*
 * One pickable stone of the Vikings bonus round, built as a stack of items: a clickable button, a
 * blinking stone, win and loss pictures, an opening animation and a prize label. Reset shows the
 * closed, blinking stone. Win or Loss hides the stone, reveals the result picture and plays the
 * opening animation. When the animation ends, its callback hides it and, only after a win, shows
 * the prize number. IsOpen lets the owner block further picks until Reset.
 */
package com.synoza.great_slots.games.vikings.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Vikings;

public class Item extends ItemsContainer
	{
	private ClickableItem button;
	private BlinkingItem blinkStone;
	private Animation openStone;
	/**
	 * True from Win or Loss until the next Reset.
	 */
	private boolean open;
	private Animation winWealth;
	private StaticItem lossVikings;
	private CenteredText prize;
	/**
	 * Read by the animation's end callback to decide whether the prize label appears.
	 */
	private boolean isWin;
	
	public Item(int index, ItemCallback callback)
		{
		open = false;
		isWin = false;
		
		blinkStone = new BlinkingItem(new StaticItem(Cuc.Resources().GetSprite("local/vikings", "bonus-sign", 1)),
									new StaticItem(Cuc.Resources().GetSprite("local/vikings", "bonus-sign", 2)));
		blinkStone.StartBlink();
		
		winWealth = new Animation(Cuc.Resources().GetAnimation("local/vikings", Animations_Vikings.BONUS_WIN));
		lossVikings = new StaticItem(Cuc.Resources().GetSprite("local/vikings", "bonus-loss"));
		
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.WHITE);
		
		openStone = new Animation(Cuc.Resources().GetAnimation("local/vikings", Animations_Vikings.BONUS_OPEN));
		openStone.SetFPS(5);
		// The prize appears only when the opening animation finishes, so the number is not shown
		// while the stone is still opening.
		openStone.SetEndCallback(true, new ItemCallback()
		{
			@Override
			public void Event(long value)
				{
				openStone.visible = false;
				
				if(isWin)
					prize.visible = true;
				}
		});

		// The index handed in here is what VikingsBonusGame reads back as the stone number in its
		// click callback.
		button = new ClickableItem(index, openStone, callback);
		
		AddItem(button);
		AddItem(blinkStone);
		AddItem(winWealth);
		AddItem(lossVikings);
		AddItem(openStone);
		AddItem(prize);
		
		// Reset sets every initial visibility and flag, so the constructor does not repeat them.
		Reset();

		prize.x = 54;
		prize.y = 170;
		}
	
	public void Reset()
		{
		isWin = false;
		open = false;
		
		button.visible = true;
		blinkStone.visible = true;
		openStone.visible = false;
		winWealth.visible = false;
		lossVikings.visible = false;
		
		openStone.Reset();
		prize.visible = false;
		}
	
	public void Win(int pr)
		{
		open = true;
		isWin = true;
		
		button.visible = false;
		blinkStone.visible = false;
		winWealth.visible = true;
		openStone.visible = true;
		openStone.Play();
		// The text is set now but stays hidden until the end callback makes it visible.
		prize.SetText(pr+"");
		}
	
	/**
	 * No prize text is set; with isWin false, the end callback leaves the label hidden.
	 */
	public void Loss()
		{
		open = true;
		isWin = false;
		
		button.visible = false;
		blinkStone.visible = false;
		lossVikings.visible = true;
		openStone.visible = true;
		openStone.Play();
		}
	
	public boolean IsOpen()
		{
		return open;
		}
	}
