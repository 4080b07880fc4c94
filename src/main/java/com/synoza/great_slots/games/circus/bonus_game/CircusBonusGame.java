/*
 * Runs a four-hat pick bonus round in which each click draws the next value from BonusGameLogic. A
 * positive value is a multiplier: it is shown on the hat, and value times bet is added to the
 * prize. Any other value marks a loss and ends the round. When every hat has won, or after a loss,
 * exitPause waits 3000 and then Exit hands the accumulated prize back to the Game. Start must run
 * before each round to clear the hats, the prize and the logic.
 */
package com.synoza.great_slots.games.circus.bonus_game;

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

public class CircusBonusGame extends Scene implements IBonusGame{
	private int bet;
	private long prize;
	private final int ITEMS_NUM=4;
	private boolean loss=false;
	private BonusGameLogic logic=new BonusGameLogic(4,new DistributeLogic_4());
	private Hat[] items=new Hat[ITEMS_NUM];
	/**
	 * Holds x,y pairs per hat, read as coords[i*2] and coords[i*2+1], so hat 2 sits at (180,65);
	 * the array needs 2*ITEMS_NUM values.
	 */
	private float[] coords={55,65,118,65,180,65,244,65};
	/**
	 * Fired by exitPause once its delay ends, so Exit runs after the win or loss animation has had
	 * time to show.
	 */
	private ItemCallback pauseCallback=new ItemCallback() {
		@Override
		public void Event(long obj) {
			Exit();
		}
	};
	
	private Game game;
	@SuppressWarnings("unused")
	private String packName;
	private StaticItem back;
	private TextItem betText,prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	
	public CircusBonusGame(Game game,String packName){
		this.game=game;
		this.packName=packName;
		
		back=new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
    	StaticItem sideR=new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
    	StaticItem sideL=new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
    	sideL.GetSprite().flip(true, false);
    	betText=new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText=new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause=new PauseItem();
		StaticItem bottomPanel=new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(sideL);
		AddItem(sideR);
		AddItem(bottomPanel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		
		hint=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x=260;
		hint.y=20;
		
		InitItems();
		AddItem(exitPause);
		
		back.y=36; sideL.y=36; sideR.y=36;
		// Places the side pieces just outside the screen: the flipped left one ends at x=0, and
		// the right one starts at Root.WIDTH.
		sideL.x=-sideL.GetWidth();
		sideR.x=Root.WIDTH;
		// Stretches the panel by 1/Root.ratio.h and shifts it left by half the growth to keep it
		// centred; width 100 with ratio.h 0.8 gives w=125 and x=-12.5.
		float width=bottomPanel.GetSprite().getWidth();
		float w=width/Root.ratio.h;
		float h=bottomPanel.GetSprite().getHeight()+2;
		bottomPanel.GetSprite().setSize(w, h);
		bottomPanel.x=-(w-width)/2;
		
		betText.x=10; betText.y=21;
		prizeText.x=10;prizeText.y=3;
		
		betText.SetColor(new Color(1,1,0.8f,1));
		prizeText.SetColor(new Color(1,1,0.8f,1));
    }
	
	private void InitItems(){
    	ItemCallback cb=new ItemCallback() {
			@Override
			public void Event(long index) {
				Open((int)index);
			}
		};
		for(int i=0;i<ITEMS_NUM;i++){
			// The hat's index becomes the click id, which the shared callback receives and passes
			// to Open.
			items[i]=new Hat(i,cb);
			AddItem(items[i]);
			items[i].x=coords[i*2];
			items[i].y=coords[i*2+1];
		}
    }
	
	private boolean AllOpenned(){
		for(int i=0;i<items.length;i++)
			if(items[i].IsOpen()==false) return false;
		return true;
	}
	
	private void Open(int index){
		System.out.println("Open: "+index);
		// Ignores clicks on hats that are already open and any click after a loss.
		if(items[index].IsOpen()||loss) return;
		
		int prize=logic.GetNextPrize();
		if(prize>0){
			Cuc.Resources().PlaySound("bonus-won");
			items[index].Win(prize);
			// For example, bet 10 and a drawn value of 3 add 30 to the prize.
			AddPrize(prize*bet);
			if(AllOpenned()) exitPause.Pause(3000, pauseCallback);
		}else{
			Cuc.Resources().PlaySound("bonus-loss");
			items[index].Loss();
			loss=true;
			// A loss keeps the prize won so far; it only stops further picks.
			exitPause.Pause(3000, pauseCallback);
		}
	}
	
	@Override
	public void Start(int bet) {
		loss=false;
		this.bet=bet;
		betText.SetValue(""+bet);
		SetPrize(0);
		logic.Reset();
		for(int i=0;i<items.length;i++)
			items[i].Reset();
	}
	
	private void SetPrize(int val){
		prize=val;
		prizeText.SetValue("PRIZE: "+prize);
	}
	
	private void AddPrize(int val){
		prize+=val;
		prizeText.SetValue("PRIZE: "+prize);
	}
	
	public long GetPrize() {
		return prize;
	}

	private void Exit(){
		// Leaves the scene first, then reports the total to the game.
		Cuc.GetScreens().Back(true);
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
