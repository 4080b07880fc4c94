/*
 * Runs the four-letter pick bonus: Start stores the bet and resets everything, and each click
 * calls Open, which asks BonusGameLogic for the next prize. A positive prize opens the letter as a
 * win and adds prize times bet to the total. Zero ends the round. After a loss, or once all four
 * letters are won, a 3000 ms pause calls Exit, which leaves the scene and hands the total to the
 * game.
 */
package com.synoza.great_slots.games.valentine.bonus_game;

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

public class ValentineBonusGame extends Scene implements IBonusGame
{
	private final int ITEMS_NUM = 4;
	
	private BonusGameLogic logic;
	private int bet;
	private Game game;
	private boolean loss = false;
	private long prize;
	private String packName;
	private StaticItem back;
	private Target[] items;
	private TextItem betText, prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	
	/**
	 * Pairs of x and y, one per letter, 90 px apart on a single row at y 83.
	 */
	private float[] coords =
	{
		1f, 83f,
		91f, 83f,
		181f, 83f,
		271f, 83f,
	};
	
	/**
	 * Shared by both the loss path and the all-won path in Open.
	 */
	private ItemCallback pauseCallback = new ItemCallback()
	{
		@Override
		public void Event(long param)
		{
			Exit();
		}
	};
	
	public ValentineBonusGame(Game game, String packName)
	{
		logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
		items = new Target[ITEMS_NUM];
		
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
		hint.x = 260f;
		hint.y = 20f;
		InitItems();
		AddItem(exitPause);
	
		back.y = 36f;
		leftSide.y = 36f;
		rightSide.y = 36f;
		
		// The side pieces sit just outside the left and right edges of the Root.WIDTH area, with
		// the left one mirrored.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = Root.WIDTH;
		
		// stretch the bottom panel to the screen ratio and keep it centered
		float originalWidth = bottomPanel.GetSprite().getWidth();
		// Example: a width of 480 with ratio.h 0.8 gives 600, and x becomes -60, so the extra 120
		// px is split evenly on both sides.
		float w = originalWidth;
		w/=Root.ratio.h;
		bottomPanel.GetSprite().setSize(w, bottomPanel.GetSprite().getHeight()+2f);
		bottomPanel.x = -(w-originalWidth)/2f;
		betText.x = 10f;
		betText.y = 21f;
		prizeText.x = 10f;
		prizeText.y = 3f;
		betText.SetColor(new Color(1f, 1f, 0.8f, 1f));
		prizeText.SetColor(new Color(1f, 1f, 0.8f, 1f));
	}

	private void InitItems()
	{
		ItemCallback callback = new ItemCallback()
		{
			
			@Override
			public void Event(long param)
			{
				// The param is the index the Target was built with, so it indexes items directly.
				Open((int)param);				
			}
		};
		
		for (int i=0; i<ITEMS_NUM; i++)
		{
			items[i] = new Target(i, callback);
			AddItem(items[i]);
			items[i].x = coords[i*2];
			items[i].y = coords[i*2+1];
		}
	}
	
	private boolean AllOpenned()
	{
		for (int i=0; i<items.length; i++)
			if (!items[i].IsOpen())
				return false;
		return true;
	}
	
	private void Open(int index)
	{
		System.out.println("Open: "+index);
		// Clicks on an open letter, or any click after a loss, change nothing, so the exit pause
		// is never scheduled twice.
		if (items[index].IsOpen())
			return;
		if (loss)
			return;
		
		int nextPrize = logic.GetNextPrize();
		if (nextPrize>0)
		{
			Cuc.Resources().PlaySound("bonus-won");
			items[index].Win(nextPrize);
			// Example: a multiplier of 5 with a bet of 20 adds 100 to the total.
			AddPrize(nextPrize*bet);
			if (AllOpenned())
				exitPause.Pause(3000, pauseCallback);
		}
		else
		{
			Cuc.Resources().PlaySound("bonus-loss");
			items[index].Loss();
			loss = true;
			exitPause.Pause(3000, pauseCallback);
		}
		
	}
	
	@Override
	public void Start(int bet)
	{
		// Must run before any Open, since Open uses bet and loss, and the logic and letters come
		// back to their closed state.
		loss = false;
		this.bet = bet;
		betText.SetValue(bet+"");
		SetPrize(0);
		logic.Reset();
        for (int i=0; i<items.length; i++)
        	items[i].Reset();
	}
	
	private void SetPrize(int value)
	{
		prize = value;
		prizeText.SetValue("PRIZE: "+prize);
	}
	
	private void AddPrize(int value)
	{
		prize+=value;
		prizeText.SetValue("PRIZE: "+prize);
	}

	public long GetPrize()
	{
		return prize;
	}

	@Override
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
	
	private void Exit()
	{
		Cuc.GetScreens().Back(true);
		// Runs after the scene is popped, passing the total that was gathered, which is zero if
		// the first pick lost.
		game.ReturnFromBonusGame(prize);
	}

	@Override
	public boolean Back()
	{
		return false;
	}
}
