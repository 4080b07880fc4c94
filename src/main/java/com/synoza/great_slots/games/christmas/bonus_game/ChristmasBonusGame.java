/*
 * Runs a pick-a-sock bonus round: four Sock items sit in a row, and a click on any of them reports
 * its index to Open. Start must be called first, since it stores the bet, zeroes the prize, resets
 * the prize logic and resets every sock. Each pick draws the next multiplier from BonusGameLogic;
 * a positive one adds multiplier times bet to the running prize, while zero or less ends the
 * round. Once all socks are open or a loss occurs, a three-second pause fires Exit, which leaves
 * the scene and hands the total prize to the owning Game.
 */
package com.synoza.great_slots.games.christmas.bonus_game;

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

public class ChristmasBonusGame extends Scene implements IBonusGame {
	/**
	 * Sizes the prize logic, the sock array and the loop in InitItems together.
	 */
	private final int ITEMS_NUM = 4;
	/**
	 * Set by a losing pick and cleared by Start; while it is set, Open ignores further clicks.
	 */
	private boolean loss = false;
	
	private int bet;
	private long prize;
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	private Sock[] items = new Sock[ITEMS_NUM];
	/**
	 * Holds one x,y pair per sock, so it needs 2*ITEMS_NUM values; here the socks share y 50 and
	 * sit 70 apart.
	 */
	private float[] coords = new float[]{30,50, 100,50, 170,50, 240,50};
	
	private Game game;
	private String packName;
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private CenteredText hint;
	private PauseItem exitPause;
	/**
	 * Both ways a round can end in Open use this callback, so the scene leaves only when the pause
	 * runs out.
	 */
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long data) {
			Exit();
		}
	};
	
	public ChristmasBonusGame(Game _game, String _packName) {
		game = _game;
		packName = _packName;
		
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		final StaticItem sideL = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		final StaticItem sideR = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		sideL.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(sideL);
		AddItem(sideR);
		AddItem(panel);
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
		
		final float dy = 36;
		back.y = dy;
		sideL.y = dy;
		sideR.y = dy;
		// The side pieces sit just outside the screen edges: the left one ends at x 0 and the
		// right one starts at Root.WIDTH.
		sideL.x = -sideL.GetWidth();
		sideR.x = Root.WIDTH;
		
		// Stretch the bottom panel to the screen ratio and keep it centered
		final float width = panel.GetSprite().getWidth();
		// The width is divided by the ratio and the panel is shifted left by half the growth; for
		// example, a 320-wide panel with ratio.h 0.8 becomes 400 wide and sits at x -40.
		float x = width;
		x /= Root.ratio.h;
		float y = panel.GetSprite().getHeight();
		y += 2;
		panel.GetSprite().setSize(x, y);
		final float x_ = (x-width)/2;
		panel.x = -x_;
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor(new Color(1,1,0.8f,1));
		prizeText.SetColor(new Color(1,1,0.8f,1));
	}
	
	private void InitItems() {
		final ItemCallback callback = new ItemCallback() {
			@Override
			public void Event(long data) {
				// The sock's index arrives as the event data, so it maps straight to items[i].
				final int i = (int)data;
				Open(i);
			}
		};
		for (int i=0; i<ITEMS_NUM; i++) {
			items[i] = new Sock(i, callback);
			AddItem(items[i]);
			items[i].x = coords[i*2];
			items[i].y = coords[i*2+1];
		}
	}
	
	private boolean AllOpenned() {
		for (int i=0; i<items.length; i++) {
			if (!items[i].IsOpen()) {
				return false;
			}
		}
		return true;
	}
	
	private void Open(int i) {
		System.out.println("Open: "+i);
		// Re-clicking an open sock or clicking after a loss does nothing, so each sock pays at
		// most once per round.
		if (items[i].IsOpen() || loss) {
			return;
		}
		
		final int cof = logic.GetNextPrize();
		if (cof > 0) {
			Cuc.Resources().PlaySound("bonus-won");
			items[i].Win(cof);
			// For example, multiplier 3 at bet 10 adds 30 to the prize.
			AddPrize(cof*bet);
			// The exit pause starts only after the last winning pick; earlier wins leave the round
			// running.
			if (AllOpenned()) {
				exitPause.Pause(3000, pauseCallback);
			}
		} else {
			Cuc.Resources().PlaySound("bonus-loss");
			items[i].Loss();
			loss = true;
			exitPause.Pause(3000, pauseCallback);
		}
	}
	
	@Override
	public void Start(int _bet) {
		loss = false;
		bet = _bet;
		betText.SetValue(""+bet);
		SetPrize(0);
		logic.Reset();
		for (int i=0; i<items.length; i++) {
			items[i].Reset();
		}
	}
	
	private void SetPrize(int v) {
		prize = v;
		prizeText.SetValue("PRIZE: "+prize);
	}
	
	private void AddPrize(int v) {
		prize += v;
		prizeText.SetValue("PRIZE: "+prize);
	}
	
	public long GetPrize() {
		return prize;
	}
	
	/**
	 * Pops the screen first, then reports the total, which stays 0 if the first pick lost.
	 */
	private void Exit() {
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	@Override public boolean Back() {
		return false;
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
}
