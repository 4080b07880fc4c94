/*
 * Banner that shows the outcome of one ship pick. Win shows the win background, the value at
 * double scale and, at 50/50 odds, one of two prize images. Loss shows the loss background. Both
 * start from Reset and schedule a 1500 ms pause whose callback calls Reset again, hiding the
 * banner. A new pick before then stops the old pause through Reset.
 */
package com.synoza.great_slots.games.greece.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class Pick extends ItemsContainer
{
	private StaticItem backWin = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-win"));
	private StaticItem backLoss = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-loss"));
	private StaticItem prize1 = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-prize-1"));
	private StaticItem prize2 = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-prize-2"));
	private CenteredText prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	private PauseItem pause;
	private ItemCallback pauseCallback;

	public Pick()
	{
		// Doubles the text size of the prize value.
		prizeValue.SetScale(2);
		pause = new PauseItem();
		pauseCallback = new ItemCallback() {
			@Override
			public void Event(long id) {
				Reset();
			}
		};

		AddItem(backWin);
		AddItem(backLoss);
		AddItem(prize1);
		AddItem(prize2);
		AddItem(pause);
		AddItem(prizeValue);

		prize1.x = 8;
		prize1.y = -7;
		prize2.x = 2;
		prize2.y = 5;

		prizeValue.x = 155;
		prizeValue.y = 48;

		backLoss.y = -10;

		Reset();
	}

	public void Win(long prize)
	{
		Reset();
		prizeValue.visible = true;
		// Shows the number passed in, which GreeceBonusGame sends before multiplying by the bet.
		prizeValue.SetText("" + prize);
		backWin.visible = true;
		pause.Pause(1500, pauseCallback);
		// Math.random() < 0.5 picks prize1 about half the time and prize2 otherwise, so exactly
		// one shows.
		if (Math.random() < 0.5)
			prize1.visible = true;
		else
			prize2.visible = true;
	}

	public void Loss()
	{
		Reset();
		backLoss.visible = true;
		pause.Pause(1500, pauseCallback);
	}

	public void Reset()
	{
		// Stopping the pause keeps an earlier timer from hiding a newer result.
		pause.Stop();
		prizeValue.visible = false;
		backWin.visible = false;
		backLoss.visible = false;
		prize1.visible = false;
		prize2.visible = false;
	}
}
