/*
 * Runs the grave-picking bonus round. Start(bet) clears state, and each click on a closed grave
 * draws the next prize from BonusGameLogic. A positive draw pays the draw times bet, while a draw
 * of zero or less ends the round. After a loss, or after all four graves win, a 1.5-second pause
 * leads to Exit, which leaves the scene and passes the total to the slot game. For example, with a
 * bet of 10, draws of 3 and 5 followed by 0 give a prize of 80.
 */
package com.synoza.great_slots.games.zombie.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class ZombieBonusGame extends Scene implements IBonusGame {
	private final int ITEMS_NUM = 4;
	/**
	 * Prize draws come from a four-item distribution; Start resets this logic before each round.
	 */
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	
	private int bet;
	private Game game;
	private String packName;
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private TieWinLoss pickLabel;
	private CenteredText hint;
	private long prize;
	private Grave[] graves = new Grave[ITEMS_NUM];
	/**
	 * Set by the first losing pick; it blocks all further picks until Start clears it.
	 */
	private boolean loss = false;
	
	public ZombieBonusGame(Game game, String packName) {
		this.game = game;
		this.packName = packName;
		
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		StaticItem sideLeft = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem sideRight = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		sideLeft.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		pickLabel = new TieWinLoss();
		StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(sideLeft);
		AddItem(sideRight);
		AddItem(bottomPanel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(pickLabel);
		AddItem(hint);
		
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		
		InitGraves();
		
		AddItem(exitPause);
		back.y = 36;
		sideLeft.y = 36;
		sideRight.y = 36;
		sideLeft.x = -sideLeft.GetWidth();
		sideRight.x = Root.WIDTH;
		
		// stretch the bottom panel to the screen ratio and keep it centered
		float width = bottomPanel.GetSprite().getWidth();
		// With a 480-pixel panel and a ratio.h of 0.8, the panel grows to 600, and the x of -60
		// below splits the extra 120 evenly over both edges.
		float scaledWidth = width / Root.ratio.h;
		
		float height = bottomPanel.GetSprite().getHeight();
		height += 2;
		bottomPanel.GetSprite().setSize(scaledWidth, height);
		bottomPanel.x = -(scaledWidth - width) / 2;
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		
		pickLabel.Hide();
		pickLabel.y = 150;
	}
	
	private void InitGraves() {
		ItemCallback callback = new ItemCallback() {
			@Override
			public void Event(long idx) {
				Open((int)idx);
			}
		};
		
		// Graves sit 78 apart, at x 27, 105, 183 and 261.
		float x = 27;
		for (int i = 0; i < ITEMS_NUM; ++i) {
			graves[i] = new Grave(i, callback);
			AddItem(graves[i]);
			graves[i].x = x;
			graves[i].y = 40;
			
			x += 78;
		}
	}

	private boolean AllOpenned() {
		for (int i = 0; i < graves.length; ++i) {
			if (!graves[i].IsOpen()) return false;
		}
		return true;
	}
	
	private void Open(int idx) {
		// Clicking an open grave, or any grave after a loss, does nothing, so each grave pays at
		// most once.
		if ((!graves[idx].IsOpen()) && (!loss)) {
			int next = logic.GetNextPrize();
			
			// Places the label 42 past the grave's left edge; for grave 2 at x 183 it sits at 225.
			pickLabel.x = graves[idx].x + 42;
			
			if (next > 0) {
				Cuc.Resources().PlaySound("bonus-won");
				graves[idx].Win(next);
				AddPrize(next * bet);
				
				// A win that leaves another grave closed keeps the round going; only the last of
				// four winning picks schedules the exit.
				if (AllOpenned()) {
					exitPause.Pause(1500, pauseCallback);
				}
			}
			else {
				Cuc.Resources().PlaySound("bonus-loss");
				graves[idx].Loss();
				pickLabel.Loss();
				loss = true;
				exitPause.Pause(1500, pauseCallback);
			}
		}
	}
	
	@Override
	public void Start(int bet) {
		pickLabel.Hide();
		loss = false;
		this.bet = bet;
		betText.SetValue(""+bet);
		SetPrize(0);
		logic.Reset();
		for (int i = 0; i < graves.length; ++i) {
			graves[i].Reset();
		}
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

	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long idx) {
			Exit();
		}
	};
	
	private void Exit() {
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

	@Override
	public boolean Back() {
		return false;
	}
}
