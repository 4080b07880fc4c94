/*
 * Runs a pick-one-of-four bonus round. Start sets the bet and clears the prize, the logic and
 * every knight. Each click on an unopened knight then asks the logic for the next multiplier. A
 * positive multiplier plays the win animation and adds multiplier times bet to the prize, while
 * zero or less shows a loss and locks further picks. After a loss, or once all four knights are
 * open, a 1.5-second pause calls Exit, which leaves the scene and hands the prize back to the
 * game.
 */
package com.synoza.great_slots.games.camelot.bonus_game;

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

public class CamelotBonusGame extends Scene implements IBonusGame {
	private int bet;
	private long prize;
	/**
	 * Number of knights; it also sizes the knights array and the logic, so the three always agree.
	 */
	private final int ITEMS_NUM = 4;
	/**
	 * Set by the first losing pick; Open ignores clicks while it is true, and Start clears it for
	 * the next round.
	 */
	private boolean loss = false;
	private PauseItem exitPause;
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4()); 
	
	private StaticItem back;
	private TextItem betText, prizeText;
	private TieWinLoss pickLabel;
	private CenteredText hint;
	private Knight[] knights = new Knight[ITEMS_NUM];
	
	/**
	 * Fired by exitPause when its delay ends, either after a loss or when every knight is open.
	 */
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long data) {
			Exit();
		}
	};

	private Game game;
	private String packName;
	
	public CamelotBonusGame(Game game, String packName) {
		this.game = game;
		this.packName = packName;
		
		//init items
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
		
		//add items
		AddItem(back);
		AddItem(sideLeft);
		AddItem(sideRight);
		AddItem(bottomPanel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(pickLabel);
		AddItem(hint);

		//init hint
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260f;
		hint.y = 20f;

		//init knights
		InitKnights();
		AddItem(exitPause);
		
		//init sizes
		back.y = 36f;
		
		sideLeft.y = 36f;
		sideRight.y = 36f;
		
		// The side pieces sit just outside the visible width, the left one flipped to mirror the
		// right and shifted left by its own width.
		sideLeft.x = - sideLeft.GetWidth();
		sideRight.x = Root.WIDTH;
		
		float bottomPanelOriginalWidth = bottomPanel.GetSprite().getWidth();
		// Stretches the panel by dividing by Root.ratio.h, then shifts it left by half the added
		// width to keep it centred; a 480-wide sprite with ratio 0.8 becomes 600 wide at x = -60.
		float bottomPanelWidth = bottomPanelOriginalWidth / Root.ratio.h;
		float bottomPanelHeight = bottomPanel.GetSprite().getHeight() + 2f;
		bottomPanel.GetSprite().setSize(bottomPanelWidth, bottomPanelHeight);
		bottomPanel.x = - (bottomPanelWidth - bottomPanelOriginalWidth) / 2f;
		
		betText.x = 10f;
		betText.y = 22f - 1f;
		
		prizeText.x = 10f;
		prizeText.y = 4f - 1f;
		betText.SetColor(new Color(1f, 1f, 0.8f, 1f));
		prizeText.SetColor(new Color(1f, 1f, 0.8f, 1f));

		pickLabel.Hide();
		pickLabel.y = 150f;
	}

	private void InitKnights() {
		ItemCallback openCallback = new ItemCallback() {
			@Override
			public void Event(long data) {
				// The callback data is used directly as the index into knights.
				Open((int) data);
			}
		};
		
		// Knights start at x = 6 and step 88 apart, landing at 6, 94, 182 and 270.
		float x = 6f;
		
		for (int i = 0; i < ITEMS_NUM; ++i) {
			knights[i] = new Knight(i, openCallback);
			AddItem(knights[i]);
			knights[i].x = x;
			knights[i].y = 60f;
			x += 88f;
		}
	}
	
	private boolean AllOpenned() {
		for (int i = 0; i < knights.length; ++i) {
			if (!knights[i].IsOpen()) {
				return false;
			}
		}
		
		return true;
	}
	
	private void Open(int slot) {
		if (!knights[slot].IsOpen() && !loss) {
			int mul = logic.GetNextPrize();
			// The offset 42 matches the x of the prize text inside Knight, so the label lines up
			// with the number shown on the picked knight.
			pickLabel.x = knights[slot].x + 42f;
			
			if (mul > 0) {
				Cuc.Resources().PlaySound("bonus-won");
				knights[slot].Win(mul);
				
				pickLabel.Win();
				// The prize grows by multiplier times bet, so multiplier 3 on a bet of 10 adds 30.
				AddPrize(mul * bet);
				
				if (AllOpenned()) {
					exitPause.Pause(1500, pauseCallback);
				}
			} else {
				Cuc.Resources().PlaySound("bonus-loss");
				knights[slot].Loss();
				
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
		// Open reads this bet, so Start must run before the first pick of a round.
		this.bet = bet;
		betText.SetValue("" + bet);
		SetPrize(0);
		
		logic.Reset();
		
		for (int i = 0; i < knights.length; ++i) {
			knights[i].Reset();
		}
	}
	
	private void SetPrize(int prize) {
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	private void AddPrize(int p) {
		this.prize += p;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	
	public long GetPrize() {
		return prize;
	}
	
	private void Exit() {
		Cuc.GetScreens().Back(true);
		// The scene is popped first, then the accumulated prize is reported to the game.
		game.ReturnFromBonusGame(prize);
	}
		
	@Override
	public boolean Back() {
		return false;
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
}
