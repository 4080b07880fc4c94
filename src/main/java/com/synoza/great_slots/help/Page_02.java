/*
 * Help page for the bonus symbol: a fixed bonus label, a localized description, and a sprite slot
 * that stays empty until SetBonusSymbol is called.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_02 extends ItemsContainer
{
	private StaticItem bonusSymbol;
	private StaticItem bonusLabel;
	private TextItem helpText;
	
	public Page_02() 
	{
		bonusSymbol = new StaticItem(null);
		
		bonusLabel = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-bonus"));
	
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.5f);
		helpText.SetValue(Strings.Get("help-bonus"));
		
		AddItem(bonusSymbol);
		AddItem(bonusLabel);
		AddItem(helpText);
		
		bonusLabel.x = 130;
		bonusLabel.y = 160;
		
		bonusSymbol.x = 40;
		bonusSymbol.y = 137;
	
		// The description sits lower and further left than on the wild and scatter pages, which
		// place theirs at x 130 and 110.
		helpText.x = 20;
		helpText.y = 110;
	}
	
	public void SetBonusSymbol(Sprite s) 
	{
		bonusSymbol.SetSprite(s);
	}
}
