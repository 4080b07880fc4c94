/*
 * A clickable vase for the bonus round, with its sprite chosen by its index. The open flag records
 * that it was picked, and Hide keeps it invisible until Reset.
 */
package com.synoza.great_slots.games.japan.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class Vase extends ItemsContainer {
	private ClickableItem sprite;
	private boolean open = false;
	
	public Vase(int nIndex, ItemCallback callback) {
		sprite = new ClickableItem(nIndex, Cuc.Resources().GetSprite("local/japan", "vase", nIndex), callback);

		AddItem(sprite);
		
		// Each vase starts closed and visible.
		Reset();
	}
	
	public boolean IsOpen() {
		return open;
	}
	
	public void Hide() {
		open = true;
		visible = false;
	}
	
	public void Reset() {
		open = false;
		visible = true;
	}
}
