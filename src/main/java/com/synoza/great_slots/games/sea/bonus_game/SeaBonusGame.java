/*
 * Runs a pick-a-shell bonus round over four Shell items. Start(bet) clears the prize, resets the
 * shared BonusGameLogic and closes every shell. Each shell click reports its index to Open, which
 * draws the next prize from the logic and credits prize times bet. The round ends on the first
 * zero prize or once all four shells are open. Ending waits on exitPause, then Exit pops this
 * scene and hands the accumulated prize back to the owning Game.
 */
package com.synoza.great_slots.games.sea.bonus_game;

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

public class SeaBonusGame extends Scene implements IBonusGame
{
    
    private BonusGameLogic logic;
    
    private Shell items[];
    /**
     * Flat x,y pairs, one pair per shell, so shell i sits at coords[2i], coords[2i+1]; for
     * example, shell 2 gets 176, 37. It must hold 2 * ITEMS_NUM values.
     */
    private float coords[];
    
    private int bet;
    private long prize;
    
    private final int ITEMS_NUM = 4;
    
    /**
     * Set by the first losing pick; while it is true, Open ignores further clicks, so nothing is
     * added after a loss.
     */
    private boolean loss = false;
    private StaticItem back;
    private TextItem betText;
    private TextItem prizeText;
   
    private PauseItem exitPause;
    private Game game;
   
    private CenteredText hint;
    /**
     * Both end-of-round paths in Open use this callback, so every round leaves through Exit once
     * exitPause elapses.
     */
    private ItemCallback pauseCallback = new ItemCallback()
    {
	@Override
	public void Event(long value)
	{
	    Exit();
	}    
    };
    private String packName;
    
    public SeaBonusGame(Game game, String packName)
    {
	// The logic is sized to the same four picks and is reset at each Start; Open takes one prize
	// from it per newly opened shell.
	logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	items = new Shell[ITEMS_NUM];
	coords = new float[] {40,37, 108,37, 176,37, 244,37};
	this.game = game;
	this.packName = packName;
	
	back = new StaticItem(Cuc.Resources().GetSprite(packName,"bonus-back"));
	StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName,"side"));
	StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName,"side"));
	// The left side is mirrored horizontally so that the two sides frame the field symmetrically.
	leftSide.GetSprite().flip(true,false);
	betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
	prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
	exitPause = new PauseItem();
	StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby","bottom-panel"));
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
	// Places the sides just outside the visible width, one ending at x 0 and the other starting at
	// Root.WIDTH.
	leftSide.x = -leftSide.GetWidth();
	rightSide.x = Root.WIDTH;
	
	float bottomWidth = bottomPanel.GetSprite().getWidth();
	// Stretches the panel by 1 / Root.ratio.h and shifts it left by half the added width so it
	// stays centered; for example, a panel 320 wide with ratio.h 0.8 becomes 400 wide at x = -40.
	// The height grows by 2.
	bottomPanel.GetSprite().setSize(bottomWidth / Root.ratio.h, bottomPanel.GetSprite().getHeight()+2);
	bottomPanel.x = -(((bottomWidth / Root.ratio.h)-bottomWidth)/2);
	

	betText.x = 10;
	betText.y = 21;
	prizeText.x = 10;
	prizeText.y = 3;
	betText.SetColor(new Color(1,1,0.8f,1));
	prizeText.SetColor(new Color(1,1,0.8f,1));
    }


    private void InitItems()
    {
	// Each Shell passes its own index as the callback value, which is how Open knows which entry
	// of items was clicked.
	ItemCallback callback = new ItemCallback()
	{
	    @Override public void Event(long value){Open((int)value);}
	};
	
	for(int i = 0; i < ITEMS_NUM; i++)
	{
	    items[i] = new Shell(i,callback);
	    AddItem(items[i]);
	    items[i].x = coords[i*2];
	    items[i].y = coords[i*2+1];
	    
	}
    }
    
    /**
     * True only when every shell is open; Open checks it after a win to decide whether the round
     * is over.
     */
    private boolean AllOpenned()
    {
	for(int i = 0; i < items.length; i++)
	{
	    if(!items[i].IsOpen())return false;
	}
	return true;
    }
    
    private void Open(int num)
    {
	System.out.println("Open: "+num);
	// Clicks on an already open shell, and any click after a loss, do nothing.
	if(!items[num].IsOpen() && !loss)
	{
	    // This local prize is the multiplier from the logic, while the field prize holds the
	    // running total. A positive value is a win; zero or less ends the round.
	    int prize = logic.GetNextPrize();
	    if(prize>0)
	    {
		Cuc.Resources().PlaySound("bonus-won");
		items[num].Win(prize);
		AddPrize(prize*bet);
		// A round with no losing pick finishes here, after the fourth win.
		if(AllOpenned())
		{
		    exitPause.Pause(3000,pauseCallback);
		}
	    }
	    else
	    {
		Cuc.Resources().PlaySound("bonus-loss");
		items[num].Loss();
		loss = true;
		exitPause.Pause(3000,pauseCallback);
	    }
	}
	
    }
    
    /**
     * Must run before each round: it clears the loss flag, shows the bet, zeroes the total, and
     * resets the logic and the shells so that all four can be picked again.
     */
    @Override
    public void Start(int bet)
    {
	loss = false;
	this.bet = bet;
				
	betText.SetValue(""+bet);				
					
	SetPrize(0);
	
	logic.Reset();
	for(int i = 0; i < items.length; i++)
	{
	    items[i].Reset();
	}
		
    }
    
    
    private void SetPrize(int val)
    {
	prize = val;
	prizeText.SetValue("PRIZE: "+prize);
    }
    
    private void AddPrize(int val)
    {
	prize+=val;
	prizeText.SetValue("PRIZE: "+prize);
    }

    /**
     * Answers false to every back request; the round is left only through Exit.
     */
    @Override
    public boolean Back()
    {
	return false;
    }
    
    public long GetPrize(){return prize;}
    
    /**
     * Called only from pauseCallback. Removes this scene first, then reports the total to the
     * game.
     */
    private void Exit()
    {
	Cuc.GetScreens().Back(true);
	game.ReturnFromBonusGame(prize);	
    }

    @Override
    public void AddToScreens()
    {
	Cuc.GetScreens().AddScene(this);
    }
    
}
