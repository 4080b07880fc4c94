/*
 * Runs a pick-a-ship bonus round. Each click on one of three ships takes the next value from
 * BonusGameLogic. A positive value hides the ship, shows it on the Pick banner and adds value ×
 * bet to the prize. Any other value ends the round. After a loss, or once all ships are open, a
 * 1500 ms pause calls Exit, which leaves the scene and hands the total prize to the Game.
 * Start(bet) must run before each round to clear the loss flag, prize, logic, ships and banner.
 */
package com.synoza.great_slots.games.greece.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_3;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class GreeceBonusGame extends Scene implements IBonusGame {

	private int bet;
	private long prize;

	private final int ITEMS_NUM = 3;
	private boolean loss = false; // set once a losing ship is picked

	private BonusGameLogic logic;

	private Ship[] ships = new Ship[ITEMS_NUM];

	private ItemCallback pauseCallback;
	private Game game;

	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private Pick pickLabel;
	private CenteredText hint;

	public GreeceBonusGame(Game game, String folder)
	{
		// Sized to ITEMS_NUM, so one prize can be drawn per ship.
		logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_3());
		pauseCallback = new ItemCallback() {
			@Override
			public void Event(long id) {
				Exit();
			}
		};
		this.game = game;

		back = new StaticItem(Cuc.Resources().GetSprite(folder, "bonus-back"));
		StaticItem sideLeft = new StaticItem(Cuc.Resources().GetSprite(folder, "side"));
		StaticItem sideRight = new StaticItem(Cuc.Resources().GetSprite(folder, "side"));
		sideLeft.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		pickLabel = new Pick();

		StaticItem bar = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

		AddItem(back);
		AddItem(sideLeft);
		AddItem(sideRight);
		AddItem(bar);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		// Ships are added after the panel texts and before pickLabel and exitPause.
		InitItems();
		AddItem(pickLabel);
		AddItem(exitPause);

		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;

		back.y = 36;
		sideLeft.y = 36;
		sideRight.y = 36;
		// The flipped left side ends 0.5 units past x = 0, and the right side starts at 359.5.
		sideLeft.x = -sideLeft.GetWidth() + 0.5f;
		sideRight.x = 359.5f;
		// stretch the bottom panel to the screen ratio and keep it centred
		float barOrigW = bar.GetSprite().getWidth();
		// Example: original width 400 with Root.ratio.h 0.8 gives barW 500 and bar.x −50, so the
		// extra 100 is split evenly on both sides.
		float barW = barOrigW / Root.ratio.h;
		float barH = bar.GetSprite().getHeight() + 2;
		bar.GetSprite().setSize(barW, barH);
		bar.x = -(barW - barOrigW) / 2;

		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;

		Color col = new Color(1f, 1f, 0.8f, 1f);
		betText.SetColor(col);
		prizeText.SetColor(new Color(1f, 1f, 0.8f, 1f));

		pickLabel.Reset();
		pickLabel.x = 70;
		pickLabel.y = 55;
	}

	private void InitItems()
	{
		ItemCallback shipCallback = new ItemCallback() {
			@Override
			public void Event(long id) {
				// The id is the index Ship passes to its ClickableItem, so the cast maps straight
				// back into ships[].
				Open((int)id);
			}
		};

		// Ships sit at x 25, 130 and 235, spaced 105 apart.
		float shipX = 25;
		for (int i = 0; i < ITEMS_NUM; ++i)
		{
			ships[i] = new Ship(i, shipCallback);
			AddItem(ships[i]);
			ships[i].x = shipX;
			ships[i].y = 50;
			shipX += 105;
		}
	}

	private boolean AllOpenned()
	{
		for (int i = 0; i < ships.length; ++i)
			if (!ships[i].IsOpen())
				return false;

		return true;
	}

	private void Open(int idx)
	{
		// Clicks on an opened ship, or any click after a loss, are ignored without drawing from
		// the logic.
		if (ships[idx].IsOpen())
			return;

		if (loss)
			return;

		int winPrize = logic.GetNextPrize();
		if (winPrize > 0) {
			Cuc.Resources().PlaySound("bonus-won");

			ships[idx].Hide();

			pickLabel.Win(winPrize);
			// The banner shows the raw value, while the prize adds value × bet. Example: bet 10
			// with picks 5 then 0 gives a prize of 50, which is kept when the round ends.
			AddPrize(winPrize * bet);

			// With ships still closed, the round waits for another click.
			if (AllOpenned())
				exitPause.Pause(1500, pauseCallback);
		}
		else {
			Cuc.Resources().PlaySound("bonus-loss");
			ships[idx].Hide();
			pickLabel.Loss();
			loss = true;
			// The loss flag blocks further picks during the 1500 ms before Exit.
			exitPause.Pause(1500, pauseCallback);
		}
	}

	@Override
	public void Start(int bet)
	{
		// Every round resets here, because loss, prize, the logic and the ships all carry over
		// from the last one.
		loss = false;
		this.bet = bet;
		betText.SetValue("" + bet);
		SetPrize(0);
		logic.Reset();
		for (int i = 0; i < ships.length; ++i) {
			ships[i].Reset();
		}
		pickLabel.Reset();
	}

	private void SetPrize(int prz)
	{
		prize = prz;
		prizeText.SetValue("PRIZE: " + prize);
	}

	private void AddPrize(int add)
	{
		prize += add;
		prizeText.SetValue("PRIZE: " + prize);
	}

	@Override
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}

	@Override
	public boolean Back() { //back forbidden
		return false;
	}

	/**
	 * The accumulated total in bet-multiplied units.
	 */
	public long GetPrize() {
		return prize;
	}

	private void Exit() {
		// Leaves this scene first, then reports the total to the game.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
}
