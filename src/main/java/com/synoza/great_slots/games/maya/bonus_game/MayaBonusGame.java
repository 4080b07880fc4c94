/*
 * Runs the bonus round as a scene with a two-gear wheel of fortune. Start resets the state and
 * gives the wheel a random script from Scripts. Each tap on the inner gear hides Go and spins the
 * wheel. Its stop callback either adds the reported value times the bet to the prize and shows Go
 * again, or marks a loss, waits three seconds and exits. Exit pops this scene and returns the
 * prize through ReturnFromBonusGame.
 */
package com.synoza.great_slots.games.maya.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.great_slots.wheel_of_fortune.WheelOfFortune;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;

public class MayaBonusGame extends Scene implements IBonusGame
{
	
	private int bet;
	private long prize;
	/**
	 * Set on a zero or negative result and cleared only by Start; while true, taps on the inner
	 * gear no longer spin the wheel.
	 */
	private boolean loss=false;
	
	public MayaBonusGame(Game game, String resourcesPath)
	{
		this.game=game;
		back=new StaticItem(Cuc.Resources().GetSprite(resourcesPath, "bonus-back"));
		StaticItem left=new StaticItem(Cuc.Resources().GetSprite(resourcesPath, "side"));
		StaticItem right=new StaticItem(Cuc.Resources().GetSprite(resourcesPath, "side"));
		left.GetSprite().flip(true, false);
		betText=new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText=new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause=new PauseItem();
		StaticItem bottomPanel=new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		final Sprite externSprite=Cuc.Resources().GetSprite(resourcesPath, "gear-extern");
		// Centering the origin makes setRotation turn the gear about its middle.
		externSprite.setOrigin(externSprite.getWidth()/2, externSprite.getHeight()/2);
		wheel=new WheelOfFortune(new StaticItem(externSprite), SPEED, 0, new WheelOfFortune.RotationCallback()
		{
			public void SetRotation(float rotation)
			{
				// innerWheel is assigned further down, so this must not run before the constructor
				// ends. Each call subtracts 1.5 times the reported value from the inner gear's
				// current angle.
				innerWheel.GetItem().GetSprite().setRotation(innerWheel.GetItem().GetSprite().getRotation()-rotation*1.5f);
			}
		}, new ItemCallback()
		{
			public void Event(long data)
			{
				Cuc.Resources().PlaySound("spin_stop");
				if(data>0)
				{
					// The reported value is cast to int before multiplying, e.g. 25 with a bet of
					// 10 shows +250.
					int win=(int)(data)*bet;
					currentPrizeText.SetText("+"+win);
					AddPrize(win);
					buttonGo.visible=true;
				}
				else
				{
					loss=true;
					currentPrizeText.SetText("LOSS");
					// pauseCallback is a field initializer, so it is already set before this
					// constructor body runs even though it is declared below.
					exitPause.Pause(3000, pauseCallback);
				}
			}
		});
		final Sprite internSprite=Cuc.Resources().GetSprite(resourcesPath, "gear-inner");
		internSprite.setOrigin(internSprite.getWidth()/2, internSprite.getHeight()/2);
		innerWheel=new ClickableItem(internSprite, new ItemCallback()
		{
			public void Event(long data)
			{
				buttonGo.visible=false;
				if(!loss)
				{
					currentPrizeText.SetText("");
					wheel.NextRotation();
				}
			}
		});
		buttonGo=new StaticItem(Cuc.Resources().GetSprite(resourcesPath, "button-go"));
		currentPrizeText=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		currentPrizeText.SetColor(Color.WHITE);
		AddItem(back);
		AddItem(left);
		AddItem(right);
		AddItem(bottomPanel);
		AddItem(wheel);
		AddItem(innerWheel);
		AddItem(buttonGo);
		AddItem(currentPrizeText);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		hint=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		hint.SetColor(Color.WHITE);
		hint.x=260;
		hint.y=20;
		AddItem(exitPause);
		back.y=36;
		left.y=36;
		right.y=36;
		// The left side ends exactly at x 0 and the right starts at Root.WIDTH; the left sprite
		// was flipped so the two mirror each other.
		left.x= -left.GetWidth();
		right.x=Root.WIDTH;
		float w=bottomPanel.GetSprite().getWidth();
		// The panel is widened by dividing by Root.ratio.h and shifted left by half the growth to
		// stay centred, e.g. width 480 with ratio 0.8 gives 600 and x -60.
		float nw=w/Root.ratio.h;
		float h=bottomPanel.GetSprite().getHeight()+2;
		bottomPanel.GetSprite().setSize(nw, h);
		bottomPanel.x= -(nw-w)/2;
		betText.x=10;
		betText.y=21;
		prizeText.x=10;
		prizeText.y=3;
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
		wheel.x=105;
		wheel.y=45;
		innerWheel.x=147.5f;
		innerWheel.y=100;
		buttonGo.x=171.3f;
		buttonGo.y=124.4f;
		currentPrizeText.x=180;
		currentPrizeText.y=85;
	}
	
	private Game game;
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	private final WheelOfFortune wheel;
	private ClickableItem innerWheel;
	private StaticItem buttonGo;
	private CenteredText currentPrizeText;
	
	private final float SPEED=300;
	
	private void SetPrize(int prize)
	{
		this.prize=prize;
		prizeText.SetValue("PRIZE: "+this.prize);
	}
	
	private void AddPrize(int a)
	{
		prize+=a;
		prizeText.SetValue("PRIZE: "+this.prize);
	}
	
	public long GetPrize()
	{
		return prize;
	}
	
	private ItemCallback pauseCallback=new ItemCallback()
	{
		
		public void Event(long data)
		{
			Exit();
		}
		
	};
	
	private void Exit()
	{
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
	
	public boolean Back()
	{
		return false;
	}
	
	/**
	 * Must be called before each round, as it is the only method that clears loss, zeroes the
	 * prize and picks a new script.
	 */
	public void Start(int bet)
	{
		loss=false;
		this.bet=bet;
		wheel.SetScript(Scripts.GetRandomScript());
		betText.SetValue(""+bet);
		SetPrize(0);
		buttonGo.visible=true;
		currentPrizeText.SetText("");
	}
	
}
