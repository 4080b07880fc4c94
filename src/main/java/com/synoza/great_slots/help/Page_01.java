/*
 * Help page for the wild symbol: a fixed label and localized description, the game's wild sprite,
 * a four-line prize table and a row of three other symbol slots. The sprites and prize text stay
 * empty until Help calls the setters.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_01 extends ItemsContainer
{
	private TextItem prizeText;
	private TextItem helpText;
	
	private StaticItem wildLabel;
	private StaticItem wildSymbol;
	private StaticItem nonWildSymbols[];
	
	public Page_01() 
	{
		nonWildSymbols = new StaticItem[3];
		
		wildLabel = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-wild"));
		
		wildSymbol = new StaticItem(null);
		
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText.SetColor(Color.WHITE);
		prizeText.SetScale(1.5f);
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.5f);
		helpText.SetValue(Strings.Get("help-wild"));

		for (int i = 0; i < nonWildSymbols.length; i++)
		{
			nonWildSymbols[i] = new StaticItem(null);
			// Slots sit 70 apart on one row: x is 130, 200 and 270 for i = 0, 1 and 2.
			nonWildSymbols[i].x = i * 70 + 130;
			nonWildSymbols[i].y = 45;
			AddItem(nonWildSymbols[i]);
		}

		AddItem(wildLabel);
		AddItem(wildSymbol);
		AddItem(prizeText);
		AddItem(helpText);
		
		wildLabel.x = 130;
		wildLabel.y = 160;
		
		wildSymbol.x = 40;
		wildSymbol.y = 137;
		
		prizeText.x = 10;
		prizeText.y = 110;
		
		helpText.x = 130;
		helpText.y = 130;
	}
	
	public void SetWildSymbol(Sprite s) 
	{
		wildSymbol.SetSprite(s);
	}
	
	public void SetPrizes(int quant5, int quant4, int quant3, int quant2) 
	{
		// One line per match count, highest first; for example quant5 = 500 and quant2 = 5 give "5
		// x 500" on the first line and "2 x 5" on the last.
		prizeText.SetValue("5 x " + quant5 + "\n4 x " + quant4 + "\n3 x " + quant3 + "\n2 x " + quant2);
	}

	public void SetNonWildSymbols(Sprite s0, Sprite s1, Sprite s2) 
	{
		nonWildSymbols[0].SetSprite(s0);
		nonWildSymbols[1].SetSprite(s1);
		nonWildSymbols[2].SetSprite(s2);
	}

}
