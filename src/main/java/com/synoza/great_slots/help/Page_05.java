/*
 * Help page with a general prize text built from two localized strings and a wild multiplier line
 * that Help sets through SetWildMul.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_05 extends ItemsContainer
{
	private TextItem wildText, helpText;

	public Page_05()
	{
		wildText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		wildText.SetColor(Color.WHITE);
		wildText.SetScale(1.1f);
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.1f);
		
		AddItem(wildText);
		AddItem(helpText);
		
		wildText.x = 50;
		wildText.y = 170;
		
		helpText.SetValue(Strings.Get("help-prizes-1") + " " + Strings.Get("help-prizes-2"));
		helpText.x = 10;
		helpText.y = 110;
	}
	
	public void SetWildMul(int mul)
	{
		// With mul = 2 the "{1}" in the localized text becomes "2"; a multiplier of 1 or less
		// blanks the line instead.
		if (mul > 1)
			wildText.SetValue(Strings.Get("help-wild-mul").replace("{1}", "" + mul));
		else
			wildText.SetValue("");
	}
}
