/*
 * One pickable item of the bonus scene, stacking a win animation, a loss animation and a clickable
 * item, with an open flag the scene reads through IsOpen. Win and Loss mark it open, show and play
 * one animation and hide the other; Reset closes it again.
 */
package com.synoza.great_slots.games.egypt.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Egypt;

public class Kistn extends ItemsContainer{

	private boolean open = false;
	
	private Animation loss;
	private Animation win;
	
	private ClickableItem button;
	
	public Kistn(int id, ItemCallback callback)
	{
		//create items
		loss = new Animation(Cuc.Resources().GetAnimation("local/egypt", Animations_Egypt.BONUS_LOSS));
		win = new Animation(Cuc.Resources().GetAnimation("local/egypt", Animations_Egypt.BONUS_WIN));
		
		// The clickable part is built over the loss animation and is given this item's id and the
		// owner's callback.
		button = new ClickableItem(id, loss, callback);
		
		//add to scrren
		AddItem(win);
		AddItem(loss);
		
		AddItem(button);
			
		//setup
		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		
		win.SetFPS(12);
		
		Reset();
	}
	
	
	public void Win()
	{
		open = true;
		
		win.visible = true;
		loss.visible = false;
		
		win.Play();
	}
	
	public void Loss()
	{
		open = true;
		
		win.visible = false;
		loss.visible = true;
		
		loss.Play();
	}
	
	/**
	 * Closed state, also entered from the constructor: both animations rewound, loss shown, win
	 * hidden.
	 */
	public void Reset()
	{
		open = false;
		
		loss.Reset();
		win.Reset();
		
		win.visible = false;
		loss.visible = true;
	}
	
	public boolean IsOpen()
	{
		return open;
	}
}
