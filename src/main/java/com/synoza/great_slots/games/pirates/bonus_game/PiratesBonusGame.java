/*
 * A four-chest pick game scene. Start sets the bet, clears the loss flag, resets the prize and the
 * logic, and closes every chest. Each chest click goes through one shared callback to Open, which
 * takes the next value from BonusGameLogic. A value of zero or less ends the round as a loss. A
 * positive value is multiplied by the bet and added to the prize. After a loss, or once all four
 * chests are open, exitPause waits 3000 and then calls Exit, which leaves the scene and hands the
 * prize back to the Game.
 */
package com.synoza.great_slots.games.pirates.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class PiratesBonusGame extends Scene implements IBonusGame {
	
	// Bonus game logic:
	private final int ITEMS_NUM = 4;
	private int bet;
	private long prize;
	/**
	 * Once set, Open ignores every further click until Start clears the flag.
	 */
	private boolean loss = false;
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	
	// Bonus game components:
	private Treasure[] items = new Treasure[ITEMS_NUM];
	/**
	 * These are x,y pairs, one pair per chest: chest i sits at (coords[2i], coords[2i+1]). For
	 * example, chest 2 is at (55, 70). The array needs ITEMS_NUM*2 entries.
	 */
	private float[] coords = new float[]{ 103, 170, 190, 132, 55, 70, 272, 82 };
	private ItemCallback pauseCallback;
	
	// Local components:
	private Game game;
	private String packName;
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	
	public PiratesBonusGame(Game game, String name) {
		// Fires when exitPause ends, either after a loss or after every chest is open.
		pauseCallback = new ItemCallback() {
			@Override
			public void Event(long arg) {
				Exit();
			}
		};
		this.game = game;
		packName = name;
		
		back = new StaticItem(Cuc.Resources().GetSprite(name, "bonus-back"));
		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(name, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(name, "side"));
		leftSide.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		
		StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(bottomPanel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		
		InitItems();
		AddItem(exitPause);
		
		back.y = 36;
		leftSide.y = 36;
		rightSide.y = 36;
		// Both side pieces sit just off screen: the left one's right edge is at x = 0, and the
		// right one starts at Root.WIDTH.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = Root.WIDTH;
		
		float width = bottomPanel.GetSprite().getWidth();
		// The panel is widened by dividing by Root.ratio.h and shifted left by half the gain, so
		// it stays centred. For example, width 100 with ratio.h 0.5 gives 200 and x = -50.
		float ratioW = width/Root.ratio.h;
		float height = bottomPanel.GetSprite().getHeight()+2;
		float ratioH = height;
		bottomPanel.GetSprite().setSize(ratioW, ratioH);
		bottomPanel.x = -(ratioW-width)/ 2;
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
	}
	
	private void InitItems() {
		ItemCallback clickCallback = new ItemCallback() {
			@Override
			public void Event(long arg) {
				Open((int)arg);
			}
		};
		// Every chest gets its index as its number, so the click callback receives that index as
		// arg and Open can cast it back to an array slot.
		for (int i = 0; i < ITEMS_NUM; i++) {
			items[i] = new Treasure(i, clickCallback);
			AddItem(items[i]);
			items[i].x = coords[i*2];
			items[i].y = coords[i*2+1];
		}
	}
	
	private boolean AllOpenned() {
		for (int i = 0; i < items.length; i++) {
			if (!items[i].IsOpen())
				return false;
		}
		
		return true;
	}
	
	private void Open(int number) {
		
		System.out.println("Open: " + number);
		
		// Clicking an opened chest does nothing, so no chest draws a second value from the logic.
		if (items[number].IsOpen())
			return;
		
		if (loss)
			return;
		
		// This local shadows the prize field. It is a per-pick multiplier: a value of 5 with a bet
		// of 10 adds 50 to the total.
		int prize = logic.GetNextPrize();
		if (prize <= 0) {
			Cuc.Resources().PlaySound("bonus-loss");
			items[number].Loss();
			loss = true;
			exitPause.Pause(3000, pauseCallback);
		}else {
			Cuc.Resources().PlaySound("bonus-won");
			items[number].Win(prize);
			AddPrize(prize*bet);
			// The exit pause starts here only when the last chest opens without a loss; a loss
			// starts it in the branch above.
			if (AllOpenned())
				exitPause.Pause(3000, pauseCallback);
		}
	}

	@Override
	public void Start(int bet) {
		// Clears the previous round's state so the scene can be reused for every bonus round.
		loss = false;
		this.bet = bet;
		betText.SetValue(bet + "");
		SetPrize(0);
		logic.Reset();
		
		for (int i = 0; i < items.length; i++)
			items[i].Reset();
	}
	
	private void SetPrize(int value) {
		prize = value;
		prizeText.SetValue("PRIZE: " + prize);
	}
	
	private void AddPrize(int value) {
		prize += value;
		prizeText.SetValue("PRIZE: " + prize);
	}

	public long GetPrize() {
		return prize;
	}

	@Override
	public boolean Back() {
		// Do nothing.
		return false;
	}

	/**
	 * Leaves this scene first, then reports the accumulated prize to the game that started the
	 * bonus round.
	 */
	private void Exit() {
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

}
