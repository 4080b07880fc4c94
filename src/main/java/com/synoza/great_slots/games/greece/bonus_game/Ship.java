/*
 * One clickable ship; open marks it as picked. Hide sets it open and invisible, and Reset restores
 * it for a new round.
 */
package com.synoza.great_slots.games.greece.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class Ship extends ItemsContainer {

	private boolean open = false;
	private ClickableItem button;

	public Ship(int idx, ItemCallback clickCallback)
	{
		// The idx becomes the click id, and idx + 1 selects this ship's bonus-ship sprite.
		button = new ClickableItem(idx, Cuc.Resources().GetSprite("local/greece", "bonus-ship", idx + 1), clickCallback);
		AddItem(button);
	}

	public void Reset()
	{
		open = false;
		visible = true;
	}

	public void Hide()
	{
		open = true;
		visible = false;
	}

	public boolean IsOpen()
	{
		return open;
	}

}
