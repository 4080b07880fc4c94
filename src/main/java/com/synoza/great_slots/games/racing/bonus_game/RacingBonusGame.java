/*
 * A three-garage pick-a-prize bonus scene. Start stores the bet, clears the total, resets
 * BonusGameLogic and closes every garage. A click on a garage reaches Open through openCallback,
 * and Open asks the logic for the next prize. A positive prize opens the garage as a win and adds
 * prize × bet to the total. Zero or less opens it as a loss and ends the round. After a loss, or
 * once all three garages are open, exitPause waits 3000 and then pauseCallback runs Exit. Exit
 * leaves the scene and hands the total to the game.
 */
package com.synoza.great_slots.games.racing.bonus_game;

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

public class RacingBonusGame extends Scene implements IBonusGame {

	private final int ITEMS_NUM = 3;
	
	private long prize;
	private int bet;
	
	private Game game;
	private String packName;
	
	private boolean loss = false;
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_3());
	
	private Garage[] items = new Garage[ITEMS_NUM];
	/**
	 * These are x,y pairs, one per garage: garage i is placed at (coords[2i], coords[2i+1]), so
	 * garage 2 sits at (234, 75).
	 */
	private float[] coords = {26, 75, 130, 75, 234, 75};

	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	
	public RacingBonusGame(Game game, String packName) {
		this.game = game;
		this.packName = packName;
		
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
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
		hint.x = 260; hint.y = 20;
		InitItems();
		AddItem(exitPause);
		
		back.y = 36;
		leftSide.y = 36; rightSide.y = 36;
		// The two side panels are placed just past the left and right edges of the Root.WIDTH
		// area.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = Root.WIDTH;
		// The bottom panel is widened by dividing by Root.ratio.h and then shifted left by half
		// the added width so it stays centred. For example, w = 320 and ratio.h = 0.8 give rw =
		// 400 and x = −40.
		float w = bottomPanel.GetSprite().getWidth();
		float rw = w / Root.ratio.h;
		float h = bottomPanel.GetSprite().getHeight()+2f;
		bottomPanel.GetSprite().setSize(rw, h);
		bottomPanel.x = -(rw - w)/2;
		betText.x = 10; betText.y = 21;
		prizeText.x = 10; prizeText.y = 3;
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
	}
	
	private void InitItems() {
		ItemCallback openCallback = new ItemCallback() {
			
			@Override
			public void Event(long itemID) {
				// Each Garage is built with its loop index as its id, so the id cast here indexes
				// items.
				RacingBonusGame.this.Open((int)itemID);
			}
		};
		for (int i=0; i<ITEMS_NUM; i++) {
			items[i] = new Garage(i, openCallback);
			AddItem(items[i]);
			items[i].x = coords[2*i];
			items[i].y = coords[2*i+1];
		}
	}

	private boolean AllOpenned() {
		for (int i=0; i<items.length; i++) 
			if (!items[i].IsOpen()) return false;
		return true;
	}
	
	private void Open(int garage) {
		// Clicks on a garage that is already open, and any click after a loss, return early and
		// use up no prize from the logic.
		if (items[garage].IsOpen() || loss) return;
		
		int prize = logic.GetNextPrize();
		if (prize > 0) {
			Cuc.Resources().PlaySound("bonus-won");
			items[garage].Win(prize);
			// The logic's value is multiplied by the bet: a prize of 5 with a bet of 10 adds 50.
			AddPrize(prize * bet);
			// Three wins in a row open every garage, which also ends the round.
			if (AllOpenned()) 
				exitPause.Pause(3000, pauseCallback);
		}
		else {
			Cuc.Resources().PlaySound("bonus-loss");
			items[garage].Loss();
			loss = true;
			exitPause.Pause(3000, pauseCallback);
		}
	}
	
	@Override
	public boolean Back() {
		return false;
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

	@Override
	public void Start(int bet) {
		// Start must run before each round, because loss, the total, the logic and the garages all
		// carry over from the previous round otherwise.
		loss = false;
		this.bet = bet;
		betText.SetValue(bet + "");
		SetPrize(0);
		logic.Reset();
		for (int i=0; i<items.length; i++) 
			items[i].Reset();
	}

	private void SetPrize(int prize) {
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	private void AddPrize(int prize) {
		this.prize += prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	public long GetPrize() {
		return prize;
	}
	
	/**
	 * This is a field initializer, so it is already set before the constructor body runs and
	 * before any click can reach Open.
	 */
	private ItemCallback pauseCallback = new ItemCallback() {
		
		@Override
		public void Event(long itemID) {
			RacingBonusGame.this.Exit();
		}
	};
	
	/**
	 * The scene is removed first, and then the total gathered over the round is passed to the
	 * game.
	 */
	private void Exit() {
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}

}
