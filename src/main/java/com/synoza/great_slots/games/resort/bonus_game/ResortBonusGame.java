/*
 * A scene that runs a four-tile pick game. Start resets a round with the bet, and each click asks
 * BonusGameLogic for the next prize. A positive prize opens the tile as a win and adds prize times
 * bet to the running total, while zero or less opens it as a loss and stops further picks. After a
 * loss, or once every tile is open, a 3000 pause fires Exit, which leaves the scene and hands the
 * total to the Game. The loss flag and the total are shared state between the click callbacks and
 * Start.
 */
package com.synoza.great_slots.games.resort.bonus_game;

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

public class ResortBonusGame extends Scene implements IBonusGame
{
	/**
	 * This value sizes both the logic and the tile array, and coords must supply one x/y pair per
	 * tile.
	 */
	private final int ITEMS_NUM = 4;
	private Item[] items;

	private StaticItem back;

	private PauseItem exitPause;
	/**
	 * Runs when the exit pause ends, closing the bonus scene.
	 */
	private ItemCallback pauseCallback = new ItemCallback()
	{
		@Override
		public void Event(long num) 
		{
			Exit();
		}
	};
	
	private int bet;
	private long prize;
	
	private TextItem betText;
	private TextItem prizeText;
	
	private CenteredText hint;
	
	private Game game;
	private String packName;

	private BonusGameLogic logic;

	public ResortBonusGame(Game g, String pack)
	{
		logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
		items = new Item[ITEMS_NUM];
		game = g;
		packName = pack;
		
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
		hint.x = 260;
		hint.y = 20;
		
		InitItems();
		
		AddItem(exitPause);

		back.y = 36;
		leftSide.y = 36;
		rightSide.y = 36;
		// The side panels sit just outside the play area, one past each horizontal edge.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = Root.WIDTH;
		
		float width = bottomPanel.GetSprite().getWidth();
		// The panel is widened by dividing by Root.ratio.h and shifted left by half the added
		// width, so it stays centred. For example, width 320 and ratio 0.8 give w 400 and x -40.
		float w = width / Root.ratio.h;
		float h = bottomPanel.GetSprite().getHeight();
		h += 2;
		bottomPanel.GetSprite().setSize(w, h);
		bottomPanel.x = - (w - width) / 2;
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
	}
	
	/**
	 * Holds x,y pairs, one per tile, read as coords[i*2] and coords[i*2+1].
	 */
	private float coords[] = {
		     30, 44,
			100, 44,
			170, 44,
			240, 44
	};
	
	private void InitItems()
	{
		ItemCallback clickCallback = new ItemCallback()
		{
			@Override
			public void Event(long num)
			{
				Open((int)num);
			}
		};
		
		for(int i = 0; i < ITEMS_NUM; i++)
		{
			items[i] = new Item(i, clickCallback);
			AddItem(items[i]);
			
			items[i].x = coords[i * 2];
			items[i].y = coords[i * 2 + 1];
		}
	}
	
	private boolean AllOpenned()
	{
		for(int i = 0; i < items.length; i++)
			if(!items[i].IsOpen())
				return false;
		return true;
	}
	
	private boolean loss = false;
	
	private void Open(int num)
	{
		System.out.println("Open: " + num);
		// Ignores clicks on an open tile and all clicks after a loss, so each tile draws at most
		// one prize.
		if(items[num].IsOpen() || loss)
			return;
		
		int prize = logic.GetNextPrize();
		if(prize > 0)
		{
			Cuc.Resources().PlaySound("bonus-won");
			items[num].Win(prize);
			// The tile shows the raw prize, but the total adds it scaled by the bet. For example,
			// prize 5 with bet 10 shows 5 and adds 50.
			AddPrize(prize * bet);
			// Winning every tile ends the round after the same pause that a loss triggers.
			if(AllOpenned())
				exitPause.Pause(3000, pauseCallback);
		}
		else
		{
			Cuc.Resources().PlaySound("bonus-loss");
			items[num].Loss();
			loss = true;
			exitPause.Pause(3000, pauseCallback);
		}
	}
	
	@Override
	public void Start(int bet)
	{
		// Must run before each round, since it clears the loss flag, the total, the logic and
		// every tile.
		loss = false;
		this.bet = bet;
		betText.SetValue(""+bet);
		SetPrize(0);
		logic.Reset();
		
		for(int i = 0; i < items.length; i++)
			items[i].Reset();
	}
	
	private void SetPrize(int prize)
	{
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	private void AddPrize(int prize)
	{
		this.prize += prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	public long GetPrize()
	{
		return prize;
	}
	
	private void Exit()
	{
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}

	@Override
	public boolean Back()
	{
		return false;
	}
	
	@Override
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
}
