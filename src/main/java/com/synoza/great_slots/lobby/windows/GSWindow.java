/*
 * Base for the lobby info windows: it draws a background sprite with a close button and puts the
 * whole window at a fixed offset, and subclasses add their own items after this constructor runs.
 */
package com.synoza.great_slots.lobby.windows;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.items.types.ItemCallback;

public class GSWindow extends Window{
	private StaticItem back;
	private ClickableItem closeButton;

	public GSWindow() {
		back = new StaticItem(Cuc.Resources().GetSprite("lobby", "info-window"));
		closeButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "info-window-close"), new ItemCallback() {
			public void Event(long tag) {CloseWindow();}
		});

		AddItem(back);
		AddItem(closeButton);

		closeButton.x = 244;
		closeButton.y = 117;
		x = 35;
		y = 42;
	}
	
	/**
	 * Goes back to the previous screen; the close button calls it.
	 */
	protected void CloseWindow(){
		Cuc.GetScreens().Back();
	}
}
