/*
 * Help page showing one fixed "help-lines" image at (37, 55); it is the last page added.
 */
package com.synoza.great_slots.help;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class Page_08 extends ItemsContainer
{

	public Page_08()
	{
		StaticItem s = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-lines"));
		AddItem(s);
		
		s.x = 37;
		s.y = 55;
	}

}
