/*
 * Runs a pick-one bonus round on two Kistn items. A tap draws a multiplier from BonusGameLogic. A
 * positive one adds bet times that multiplier to the prize and, after a pause, closes every Kistn
 * for another pick. Any other value ends the round and, after a pause, hands the total to the
 * owning Game. Start must supply the bet and clear the previous round before play.
 */
package com.synoza.great_slots.games.egypt.bonus_game;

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

public class EgyptBonusGame extends Scene implements IBonusGame{

	private int bet;
	private long prize;
	
	private final int ITEMS_NUM = 2;
	private final int PRIZES_NUM = 4;
	
	/**
	 * Set once a pick draws no prize; Open then ignores every tap until Start clears it.
	 */
	private boolean loss;

	private BonusGameLogic logic;
	
	private Kistn[] kistns;

	private ItemCallback pauseCallback;	
	private ItemCallback waitCallback;
	
	private Game game;
	
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem pause;

	private CenteredText hint;
	
	public EgyptBonusGame(Game game, String path)
	{
		loss = false;
		
		logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
		kistns = new Kistn[ITEMS_NUM];
		
		pauseCallback = new ItemCallback()
		{
			@Override
			public void Event(long value) {
				Exit();
			}
		};
		
		waitCallback = new ItemCallback()
		{
			@Override
			public void Event(long value) {
				Next();
			}
		};
		
		this.game = game;
	
		//create items
		back = new StaticItem(Cuc.Resources().GetSprite(path, "bonus-back"));
		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(path, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(path, "side"));
		
		// Mirrors the left copy horizontally; the two copies are then parked just outside x 0 and
		// Root.WIDTH.
		leftSide.GetSprite().flip(true, false);
		
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		
		pause = new PauseItem();
		
		StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		//add to scrren
		AddItem(back);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(bottomPanel);
		AddItem(betText);
		AddItem(prizeText);
		
		AddItem(hint);
		
		InitItems();
		
		AddItem(pause);
		
		//texts
		hint.SetText(Strings.Get("bonus-hint"));
		
		//setup
		hint.SetColor(Color.WHITE);
		
		hint.x = 260;
		hint.y = 20;
		
		back.y = 36;
		
		leftSide.y = 36;
		rightSide.y = 36;
		
		leftSide.x = -leftSide.GetWidth();
		
		rightSide.x = Root.WIDTH;
		
		// original width, taken before the panel is stretched
		float panelW = bottomPanel.GetSprite().getWidth();
		float scrW = panelW / Root.ratio.h;
		float scrH = bottomPanel.GetSprite().getHeight() + 2;
		bottomPanel.GetSprite().setSize(scrW, scrH);
		
		// Centres the widened panel on its old span: with panelW 480 and Root.ratio.h 0.8, scrW is
		// 600 and x is -60.
		bottomPanel.x = -(scrW - panelW) / 2;
		
		betText.x = 10;
		betText.y = 21;
		
		prizeText.x = 10;
		prizeText.y = 3;
		
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
		
	}
	
	/**
	 * Spaces the items 160 apart from x 25, so the two land at 25 and 185; each index is also the
	 * id given to that Kistn, and Open reads the callback value as that index.
	 */
	private void InitItems()
	{
		ItemCallback callback = new ItemCallback() 
		{			
			@Override
			public void Event(long value) 
			{
				Open((int)value);
			}
		};
	
		float x = 25;
		
		for(int i = 0; i < ITEMS_NUM; i++)
		{
			kistns[i] = new Kistn(i, callback);
			AddItem(kistns[i]);
			
			kistns[i].x = x;
			kistns[i].y = 43;
			
			x+= 160;
		}
	}
	
	private boolean OneOpenned()
	{
		for(int i = 0; i < kistns.length; i++)
			if(kistns[i].IsOpen()) 
				return true;
		
		return false;
	}
	
	private void Open(int id)
	{
		// One pick at a time: a tap is dropped while any Kistn is open or after a loss.
		if(kistns[id].IsOpen() || loss || OneOpenned())
	        return;
	    
	    // The tapped id plays no part in the draw, so either Kistn gets the same outcome.
	    int combo_prize = logic.GetNextPrize();

	    if(combo_prize > 0)
	    {
            Cuc.Resources().PlaySound("bonus-won");
            
            kistns[id].Win();
            
	        // For example, bet 10 and multiplier 3 add 30 to prize.
	        AddPrize(bet * combo_prize);
	     
	        // Win has just set this Kistn open, so the check passes and Next runs after the pause.
	        if(OneOpenned())
	        	pause.Pause(2500, waitCallback);
	    }
	    else
	    {	  
            Cuc.Resources().PlaySound("bonus-loss");
            
            kistns[id].Loss();
            
	        loss = true;
	        
	        pause.Pause(2000, pauseCallback);
	    }
	}

	/**
	 * Closing every Kistn lets Open accept picks again; loss, prize and logic keep their state.
	 */
	private void Next()
	{
		for(int i = 0; i < kistns.length; i++)
			kistns[i].Reset();
	}
	
	@Override
	public void Start(int bet) 
	{
		loss = false;
		this.bet = bet;
		
		betText.SetValue("" + bet);
		
		SetPrize(0);		
		
		logic.Reset();
		
		for(int i = 0; i < kistns.length; i++)
			kistns[i].Reset();
	}
	
	private void SetPrize(int p)
	{
		prize = p;
		prizeText.SetValue("PRIZE: " + prize);
	}
	
	/**
	 * Keeps the label in step with the running total, e.g. PRIZE: 30 after that win.
	 */
	private void AddPrize(int p)
	{
		prize += p;
		prizeText.SetValue("PRIZE: " + prize);
	}

	public long GetPrize() {
		return prize;
	}

	/**
	 * Hands the total since Start to the owning Game after asking the screen stack to go back.
	 */
	private void Exit()
	{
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
