/*
 * Help page for the scatter symbol, built like the wild page but with a description assembled from
 * one of two localized patterns. Both patterns are read once in the constructor; SetParams fills
 * in the free-spin count and, when there is one, the multiplier.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_03 extends ItemsContainer
{
	private TextItem prizeText;
	private TextItem helpText;
	
	private StaticItem scatterLabel;
	private StaticItem scatterSymbol;
	
	private String  pattern1, pattern2;
	
	public Page_03() 
	{
		scatterSymbol = new StaticItem(null);
		scatterLabel = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-scatter"));
		
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText.SetColor(Color.WHITE);
		prizeText.SetScale(1.5f);
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.3f);
		helpText.SetFontHeight(12);
		
		AddItem(scatterLabel);
		AddItem(scatterSymbol);
		AddItem(prizeText);
		AddItem(helpText);
		
		scatterLabel.x = 130;
		scatterLabel.y = 160;
		
		scatterSymbol.x = 40;
		scatterSymbol.y = 137;
		
		prizeText.x = 10;
		prizeText.y = 110;
		
		helpText.x = 110;
		helpText.y = 110;
		
		pattern1 = Strings.Get("help-fs-1");
		pattern2 = Strings.Get("help-fs-2");
	}
	
	public void SetScatterSymbol(Sprite s)
	{
		scatterSymbol.SetSprite(s);
	}
	
	public void SetPrizes(int quant5, int quant4, int quant3, int quant2)
	{
		prizeText.SetValue("5 x " + quant5 + "\n4 x " + quant4 + "\n3 x " + quant3 + "\n2 x " + quant2);
	}

	public void SetParams(int quant, int mul)
	{
		// A multiplier of 1 or less is left out: with quant = 10 and mul = 3 every {1} becomes
		// "10" and every {2} becomes "3" in pattern2, while mul = 1 uses pattern1 and replaces
		// only {1}.
		if (mul > 1)
			helpText.SetValue(pattern2.replace("{1}", "" + quant).replace("{2}", "" + mul));
		else
			helpText.SetValue(pattern1.replace("{1}", "" + quant));
	}

}
