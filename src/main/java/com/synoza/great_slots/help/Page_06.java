/*
 * Help page for the double feature: a fixed picture at (96, 140) with a localized description
 * below it at (10, 110).
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_06 extends ItemsContainer
{
	private TextItem helpText;

	public Page_06()
	{
		// Kept as a local, since nothing on this page changes after construction.
		StaticItem s = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-double-pic"));
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.5f);
		helpText.SetValue(Strings.Get("help-double"));
		
		AddItem(s);
		AddItem(helpText);
		
		s.x = 96;
		s.y = 140;
		
		helpText.x = 10;
		helpText.y = 110;
	}
}
