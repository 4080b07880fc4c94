/*
 * Runs the Vikings bonus round as a scene with two stones. Start stores the bet, zeroes the prize
 * and resets the prize logic and both stones. A click on a stone reaches Open, which draws the
 * next value from BonusGameLogic. A positive value marks a win, adds value times bet to the total
 * and, after a 2500 pause, Next closes both stones for another pick. Any other value marks a loss,
 * and after a 2000 pause Exit leaves the scene and passes the total to the game.
 */
package com.synoza.great_slots.games.vikings.bonus_game;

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

public class VikingsBonusGame extends Scene implements IBonusGame
	{
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem pause;
	private CenteredText hint;
	private Game game;
	
	private int bet;
	private long prize;
	private final int ITEMS_NUM = 2;
	private final int PRIZES_NUM = 4;
	private Item stones[] = new Item[ITEMS_NUM];
	/**
	 * Set by the losing pick; it blocks every further Open until Start clears it.
	 */
	private boolean loss = false;
	
	private BonusGameLogic logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
	
	public VikingsBonusGame(Game game, String pack)
		{
		this.game = game;
		
		back = new StaticItem(Cuc.Resources().GetSprite(pack, "bonus-back"));
		
		StaticItem left = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
		StaticItem right = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
		left.GetSprite().flip(true, false);
		
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		pause = new PauseItem();
		
		StaticItem bottom = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(left);
		AddItem(right);
		AddItem(bottom);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);

		InitItems();
		
		AddItem(pause);
		
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		
		back.y = 36;
		left.y = 36;
		right.y = 36;

		// The side pieces sit just outside the screen: the left one ends at x = 0 and the right
		// one starts at Root.WIDTH.
		left.x = -left.GetWidth();
		right.x = Root.WIDTH;
		
		// stretch the bottom panel to the screen ratio and keep it centered
		float width = bottom.GetSprite().getWidth();
		float w = width / Root.ratio.h;
		float h = bottom.GetSprite().getHeight();
		bottom.GetSprite().setSize(w, h+2);
		// Example: a 400 wide sprite with ratio.h 0.8 becomes 500 wide and moves to x = -50, so 50
		// extra shows on each side.
		bottom.x = -(w - width)/2;
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		
		betText.SetColor(new Color(1,1,0.8f,1));
		prizeText.SetColor(new Color(1,1,0.8f,1));
		}
	
	private ItemCallback pauseCallback = new ItemCallback()
		{
		@Override
		public void Event(long value)
			{
			Exit();
			}
		};
	
	private ItemCallback waitCallback = new ItemCallback()
				{
				@Override
				public void Event(long value)
					{
					Next();
					}
				};
	
	/**
	 * Despite its name, y advances the x coordinate, placing the stones at x = 30 and x = 222.
	 */
	private void InitItems()
		{
		float y = 30;
		
		ItemCallback callback = new ItemCallback()
			{
			@Override
			public void Event(long value)
				{
				// The value is the stone index given to each Item, so it selects the entry in
				// stones.
				Open((int)value);
				}
			};
			
		for(int i=0; i<ITEMS_NUM; i++)
			{
			stones[i] = new Item(i, callback);
			AddItem(stones[i]);
			stones[i].x = y;
			stones[i].y = 40.5f;
			y += 192;
			}
		}
	
	private boolean OneOpenned()
		{
		for(int i=0; i< stones.length; i++)
			if(stones[i].IsOpen())
				return true;
		
		return false;
		}
	
	private void Open(int index)
		{
		// The OneOpenned check also rejects clicks during the pause after a win, because the
		// winning stone stays open until Next.
		if(stones[index].IsOpen() || loss || OneOpenned())
			return;
		
		int pr = logic.GetNextPrize();
		
		if(pr > 0)
			{
			Cuc.Resources().PlaySound("bonus-won");
			stones[index].Win(pr);
			// The stone shows the raw value, but the total grows by value times bet: 3 with a bet
			// of 10 adds 30.
			AddPrize(pr * bet);
			
			// The logic is not reset here, so the next pick continues the same prize sequence and
			// the total keeps growing.
			if(OneOpenned())
				pause.Pause(2500, waitCallback);
			}
		else
			{
			Cuc.Resources().PlaySound("bonus-loss");
			stones[index].Loss();
			// Set before the pause so that clicks while the loss is shown are ignored.
			loss = true;
			pause.Pause(2000, pauseCallback);
			}
		}
	
	/**
	 * Only the stones are closed; prize, loss and the logic state carry over to the next pick.
	 */
	private void Next()
		{
		for(int i=0; i< stones.length; i++)
			stones[i].Reset();
		}
	
	@Override
	public void Start(int bet)
		{
		loss = false;
		this.bet = bet;
		betText.SetValue(bet+"");
		SetPrize(0);
		
		logic.Reset();
		
		for(int i=0; i< stones.length; i++)
			stones[i].Reset();
		}
	
	private void SetPrize(int pr)
		{
		prize = pr;
		prizeText.SetValue("PRIZE: "+prize);
		}
	
	private void AddPrize(int pr)
		{
		prize +=  pr;
		prizeText.SetValue("PRIZE: "+prize);
		}
	
	public long GetPrize()
		{
		return prize;
		}
	
	private void Exit()
		{
		// The total handed back to the game is already multiplied by the bet.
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
