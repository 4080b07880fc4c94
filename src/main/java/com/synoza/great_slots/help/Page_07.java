/*
 * Help page showing one fixed "help-double" image at (80, 55), with nothing to set afterwards.
 */
package com.synoza.great_slots.help;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class Page_07 extends ItemsContainer
{
	public Page_07()
	{
		StaticItem s = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-double"));
		AddItem(s);
		
		s.x = 80;
		s.y = 55;
	}

}
