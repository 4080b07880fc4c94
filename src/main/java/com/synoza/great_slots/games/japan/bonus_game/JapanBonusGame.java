/*
 * Runs the pick-a-vase bonus round as its own scene. Start stores the bet and resets the four
 * vases, the label and the prize logic. Each vase click reaches Open through the vase's index,
 * draws the next prize from BonusGameLogic and shows it on the WinLoss label. A pick worth zero or
 * less ends the round, and so does opening every vase; both cases wait 1500 ms through exitPause,
 * then Exit leaves the scene and hands the total prize to the Game.
 */
package com.synoza.great_slots.games.japan.bonus_game;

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

public class JapanBonusGame extends Scene implements IBonusGame {
	private long											prize;
	private int												bet;
	private final int										ITEMS_NUM = 4;
	private Vase[]											vases;
	/**
	 * Set by a losing pick so that later clicks are ignored until Start clears it.
	 */
	private boolean											loss = false;
	private Game											game;
	private BonusGameLogic									logic;
	private StaticItem										back;
	private TextItem										betText, prizeText;
	private PauseItem										exitPause;
	private WinLoss											pickLabel;
	private CenteredText									hint;
	
	/**
	 * Fired by exitPause once the closing delay is over.
	 */
	private ItemCallback									pauseCallback = new ItemCallback() {
																@Override
																public void Event(long id) {
																	Exit();
																}
															};

	public JapanBonusGame(Game game, String resPath) {
		logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
		vases = new Vase[ITEMS_NUM];
		this.game = game;
		
		back = new StaticItem(Cuc.Resources().GetSprite(resPath, "bonus-back"));
		StaticItem left = new StaticItem(Cuc.Resources().GetSprite(resPath, "side"));
		StaticItem right = new StaticItem(Cuc.Resources().GetSprite(resPath, "side"));
		left.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		pickLabel = new WinLoss();
		StaticItem bottom = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(left);
		AddItem(right);
		AddItem(bottom);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		InitVases();
		AddItem(pickLabel);
		AddItem(exitPause);
		
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		
		back.y = 36;
		left.y = 36;
		right.y = 36;
		left.x = -left.GetWidth();
		right.x = Root.WIDTH;
		
		// Stretch the bottom panel to the screen ratio and keep it centered
		float width = bottom.GetSprite().getWidth();
		// For example, a 400-wide panel with Root.ratio.h of 0.8 becomes 500 wide, and an x of -50
		// puts 50 extra units on each side.
		float w = width / Root.ratio.h;
		float h = bottom.GetSprite().getHeight() + 2;
		bottom.GetSprite().setSize(w, h);
		bottom.x = -(w-width)/2;
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
		
		pickLabel.Reset();
		pickLabel.y = 35;
	}
	
	private void InitVases() {
		ItemCallback callback = new ItemCallback() {
			@Override
			public void Event(long id) {
				// The id is the vase index, because each Vase gives its index as its ClickableItem
				// id.
				Open((int)id);
			}
		};
		
		// Vases sit 80 units apart, at x positions 25, 105, 185 and 265.
		float x = 25.f;
		for (int i = 0; i < ITEMS_NUM; i++) {
			vases[i] = new Vase(i, callback);
			AddItem(vases[i]);
			vases[i].x = x;
			vases[i].y = 40;
			x += 80.f;
		}
	}
	
	private boolean AllOpenned() {
		for (int i = 0; i < vases.length; i++) {
			if (!vases[i].IsOpen()) return false;
		}
		return true;
	}
	
	private void Open(int nIndex) {
		// Skips vases that are already opened and ignores every click after a loss.
		if (!vases[nIndex].IsOpen() && !loss) {
			int won = logic.GetNextPrize();
			// Places the label 45 units left of the picked vase, which puts it at -20 over the
			// first vase.
			pickLabel.x = vases[nIndex].x - 45;
			if (won > 0) {
				Cuc.Resources().PlaySound("bonus-won");
				vases[nIndex].Hide();
				pickLabel.Win(won);
				// The drawn value is multiplied by the bet, so a pick of 3 at a bet of 5 adds 15.
				AddPrize(won * bet);
				if (AllOpenned()) exitPause.Pause(1500, pauseCallback);
			} else {
				Cuc.Resources().PlaySound("bonus-loss");
				vases[nIndex].Hide();
				pickLabel.Loss();
				loss = true;
				exitPause.Pause(1500, pauseCallback);
			}
		}
	}

	@Override
	public boolean Back() {
		return false;
	}
	
	@Override
	public void Start(int nBet) {
		loss = false;
		bet = nBet;
		betText.SetValue("" + nBet);
		SetPrize(0);
		
		logic.Reset();

		for (int i = 0; i < vases.length; i++) {
			vases[i].Reset();
		}
		
		pickLabel.Reset();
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
	
	private void Exit() {
		// Leaves this scene first, then reports the accumulated prize to the game.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
}
