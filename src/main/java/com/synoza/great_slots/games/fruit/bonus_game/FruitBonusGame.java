/*
 * Runs the wheel-of-fortune bonus round. Start resets the round and picks a random stop script,
 * and each press of the Go button hides it and spins the wheel once. When a spin stops with a
 * positive value, that value times the bet is added to the prize and the button reappears. A zero
 * or negative value marks a loss and shows the loss label. After a 3000 ms pause the scene is left
 * and the accumulated prize is handed back to the game.
 */
package com.synoza.great_slots.games.fruit.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.great_slots.wheel_of_fortune.WheelOfFortune;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;

public class FruitBonusGame extends Scene implements IBonusGame
{
	private int bet;
	private long prize;
	/**
	 * Once true, further Go presses do nothing; only Start clears it.
	 */
	private boolean loss=false;
	
	private ClickableItem buttonGo;
	private StaticItem back;
	private TextItem betText, prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	private BlinkingItem arrow;
	private CenteredText currentPrizeText;
	private Game game;

	private final float SPEED=300;
	
	private final WheelOfFortune wheel;
	private TieWinLoss lossLabel;
	
	public FruitBonusGame(Game game, String pack)
	{
		this.game=game;
		back=new StaticItem(Cuc.Resources().GetSprite(pack, "bonus-back"));
		StaticItem leftSide=new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
		StaticItem rightSide=new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
		// Both sides come from the same side image, and only the left one is mirrored.
		leftSide.GetSprite().flip(true, false);
		
		betText=new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText=new TextItem(Cuc.Resources().GetFont("f-normal"));
		
		this.exitPause=new PauseItem();
		
		// Bottom panel
		StaticItem bottomPanel=new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		
		hint=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		// Init wheel
		Sprite gear=Cuc.Resources().GetSprite(pack, "gear-extern");
		gear.setOrigin(gear.getWidth()/2, gear.getHeight()/2);
		wheel=new WheelOfFortune(new StaticItem(gear), SPEED, 0, new WheelOfFortune.RotationCallback()
		{
			@Override
			public void SetRotation(float angle)
			{
			}
		}, new ItemCallback()
		{
			@Override
			public void Event(long value)
			{
				Cuc.Resources().PlaySound("spin_stop");
				if(value>0)
				{
					// The cast applies to value before the multiplication, so a stop value of 25
					// with bet 10 gives +250.
					int prize=(int)value*bet;
					currentPrizeText.SetText("+"+prize);
					AddPrize(prize);
					buttonGo.visible=true;
				}
				else
				{
					loss=true;
					lossLabel.visible=true;
					currentPrizeText.SetText("LOSS");
					
					// Pause before exit
					exitPause.Pause(3000, pauseCallback);
					
				}
			}
		});
		
		// Go button
		buttonGo=new ClickableItem(Cuc.Resources().GetSprite(pack, "button-bonus"), new ItemCallback()
		{
			@Override
			public void Event(long value)
			{
				buttonGo.visible=false;
				// The button is hidden even after a loss, so it cannot be pressed again until
				// Start.
				if(loss) return;
				currentPrizeText.SetText("");
				wheel.NextRotation();
			}
		});
		
		// Arrow
		arrow=new BlinkingItem(
				new StaticItem(Cuc.Resources().GetSprite("local/fruit", "bonus-arrow", 1)),
				new StaticItem(Cuc.Resources().GetSprite("local/fruit", "bonus-arrow", 2))
		);
		
		// Lost/win prize for one spin
		currentPrizeText=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		currentPrizeText.SetColor(Color.WHITE);
		
		lossLabel=new TieWinLoss();
		lossLabel.Loss();
		
		AddItem(back);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(bottomPanel);
		AddItem(wheel);
		AddItem(buttonGo);
		AddItem(currentPrizeText);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		AddItem(arrow);
		AddItem(lossLabel);
		
		// Draws the six amounts 5, 10, 15, 25, 50 and 75, the same values paired with angles in
		// Scripts.
		InitPrizeLabels();
		
		hint=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		hint.SetColor(Color.WHITE);
		hint.x=260;
		hint.y=20;
		
		AddItem(exitPause);
		
		back.y=36;
		leftSide.y=36;
		rightSide.y=36;
		// Places each side just outside the 0 to Root.WIDTH span, with the left one ending at x 0.
		leftSide.x=-leftSide.GetWidth();
		rightSide.x=Root.WIDTH;
		float bottomWidth=bottomPanel.GetSprite().getWidth();
		// Widens the panel by 1/Root.ratio.h and shifts it left by half the gain so it stays
		// centred. For example, width 400 with ratio.h 0.8 becomes 500 at x -50.
		float modifiedBottomWidth=bottomWidth/Root.ratio.h;
		float modifiedBottomHeight=bottomPanel.GetSprite().getHeight()+2;
		bottomPanel.GetSprite().setSize(modifiedBottomWidth, modifiedBottomHeight);
		bottomPanel.x=-(modifiedBottomWidth-bottomWidth)/2;
		
		betText.x=10;
		betText.y=21;
		prizeText.x=10;
		prizeText.y=3;
		betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		
		wheel.x=92;
		wheel.y=47;
		buttonGo.x=140;
		buttonGo.y=95;
		currentPrizeText.x=180;
		currentPrizeText.y=85;
		
		arrow.x=160;
		arrow.y=223;
		arrow.StartBlink();
		
		lossLabel.x=180;
		lossLabel.y=130;

	}
	
	@Override
	public void Start(int bet)
	{
		// Must be called before each round: it clears the loss flag, the label, the prize and the
		// prize text, shows the button and takes a new script.
		loss=false;
		lossLabel.visible=false;
		this.bet=bet;
		wheel.SetScript(Scripts.GetRandomScript());
		betText.SetValue(bet+"");
		SetPrize(0);
		buttonGo.visible=true;
		currentPrizeText.SetText("");
	}
	
	private void SetPrize(int prize)
	{
		this.prize=prize;
		prizeText.SetValue("PRIZE: "+this.prize);
	}
	private void AddPrize(int prize)
	{
		this.prize+=prize;
		prizeText.SetValue("PRIZE: "+this.prize);
	}
	
	public long GetPrize()
	{
		return prize;
	}
	
	private void Exit()
	{
		// Pops this scene, then reports the total prize, including everything won before a losing
		// spin.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	@Override
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
	
	/**
	 * A field initializer, so it exists before the constructor builds the wheel callback that
	 * hands it to exitPause.
	 */
	private ItemCallback pauseCallback=new ItemCallback()
	{
		@Override
		public void Event(long lparam)
		{
			Exit();
		}
	};

	@Override
	public boolean Back()
	{
		return false;
	}
	
	private void InitPrizeLabels()
	{
		Font f=Cuc.Resources().GetFont("f-normal");
		
		CenteredText txt;
		
		txt=new CenteredText(f);
		txt.SetText("15");
		txt.x=55;
		txt.y=200;
		AddItem(txt);
		txt=new CenteredText(f);
		txt.SetText("50");
		txt.x=55;
		txt.y=155;
		AddItem(txt);
		txt=new CenteredText(f);
		txt.SetText("25");
		txt.x=55;
		txt.y=110;
		AddItem(txt);
		
		txt=new CenteredText(f);
		txt.SetText("5");
		txt.x=335;
		txt.y=200;
		AddItem(txt);
		txt=new CenteredText(f);
		txt.SetText("10");
		txt.x=335;
		txt.y=155;
		AddItem(txt);
		txt=new CenteredText(f);
		txt.SetText("75");
		txt.x=335;
		txt.y=110;
		AddItem(txt);
	}
	
}
