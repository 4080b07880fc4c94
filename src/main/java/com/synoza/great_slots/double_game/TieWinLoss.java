/*
 * Shows a scaled result word over a picked item, a green WIN, yellow TIE or red LOSS, by changing
 * one text item's content and color and the container's visibility.
 */
package com.synoza.great_slots.double_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;

/** Надпись результата над выбранным предметом: выигрыш, ничья или проигрыш */
public class TieWinLoss extends ItemsContainer {
	/**
	 * Gets its font through Cuc in a field initializer, so it can only be built after Cuc.Init.
	 */
	private CenteredText text = new CenteredText(Cuc.Resources().GetFont("f-normal"));

	public TieWinLoss() {
		text.SetScale(1.5f);
		AddItem(text);
	}

	private void Show(String value, Color color) {
		text.SetText(value);
		text.SetColor(color);
		visible = true;
	}

	public void Win() {
		Show("WIN", Color.GREEN);
	}

	public void Tie() {
		Show("TIE", Color.YELLOW);
	}

	public void Loss() {
		Show("LOSS", Color.RED);
	}

	public void Hide() {
		visible = false;
	}
}
