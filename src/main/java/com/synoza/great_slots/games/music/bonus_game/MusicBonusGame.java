/*
 * Runs a wheel-of-fortune bonus round. Start resets the round and loads a random script from
 * Scripts. Each press of buttonGo hides the button and calls wheel.NextRotation. When the wheel
 * stops, its callback either adds the stop value times bet to the prize and shows the button
 * again, or, for a stop of zero or less, shows the loss label and starts a 3000 pause. When that
 * pause ends, pauseCallback calls Exit, which leaves the screen and passes the total prize to the
 * game.
 */
package com.synoza.great_slots.games.music.bonus_game;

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

public class MusicBonusGame extends Scene implements IBonusGame {
	
	/**
	 * Passed to WheelOfFortune as its speed.
	 */
	private final float SPEED = 300.0f;
	
	private int bet;
	private long prize;
	
	private Game game;
	
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	private final WheelOfFortune wheel;
	private ClickableItem buttonGo;
	private BlinkingItem arrow;
	private CenteredText currentPrizeText;
	private TieWinLoss lossLabel;
	
	/**
	 * Once set, presses of buttonGo do nothing until Start clears it.
	 */
	private boolean loss = false;
	
	public MusicBonusGame(Game game, String pack){
		
		this.game = game;
		back = new StaticItem(Cuc.Resources().GetSprite(pack, "bonus-back"));
		StaticItem left = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
		StaticItem right = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
		left.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		Sprite wheelSprite = Cuc.Resources().GetSprite(pack, "gear-extern");
		// Centres the origin so the sprite rotates about its middle.
		wheelSprite.setOrigin(wheelSprite.getWidth()/2.0f, wheelSprite.getHeight()/2.0f);
		wheel = new WheelOfFortune(new StaticItem(wheelSprite), SPEED, 0, new WheelOfFortune.RotationCallback() {
			@Override
			public void SetRotation(float angle) {
			}
		}, new ItemCallback() {
			@Override
			public void Event(long data) {
				Cuc.Resources().PlaySound("spin_stop");
				// A positive stop value is a multiplier on the bet: data 5 with bet 10 shows +50
				// and adds 50 to the prize.
				if(data > 0){
					int prize = (int)data * bet;
					currentPrizeText.SetText("+" + prize);
					AddPrize(prize);
					buttonGo.visible = true;
				}else{
					loss = true;
					lossLabel.visible = true;
					currentPrizeText.SetText("LOSS");
					// pauseCallback is a field initializer, so it is already set by the time this
					// runs.
					exitPause.Pause(3000, pauseCallback);
				}
				
			}
		});
		
		buttonGo = new ClickableItem(Cuc.Resources().GetSprite(pack, "button-bonus"), new ItemCallback(){
			@Override
			public void Event(long data) {
				// Hiding the button first stops a second press from starting another rotation
				// before this stop callback shows it again.
				buttonGo.visible = false;
				if(!loss){
					currentPrizeText.SetText("");
					wheel.NextRotation();
				}
			}
		});
		
		arrow = new BlinkingItem(
				new StaticItem(Cuc.Resources().GetSprite("local/music", "bonus-arrow", 1)),
				new StaticItem(Cuc.Resources().GetSprite("local/music", "bonus-arrow", 2)));
		
		currentPrizeText = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		currentPrizeText.SetColor(Color.WHITE);
		
		lossLabel = new TieWinLoss();
		lossLabel.Loss();
		
		this.AddItem(back);
		this.AddItem(left);
		this.AddItem(right);
		this.AddItem(panel);
		this.AddItem(wheel);
		this.AddItem(buttonGo);
		this.AddItem(currentPrizeText);
		this.AddItem(betText);
		this.AddItem(prizeText);
		this.AddItem(hint);
		this.AddItem(arrow);
		this.AddItem(lossLabel);
		
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		this.AddItem(hint);
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		
				
		this.AddItem(exitPause);
		
		back.y = 36;
		left.y = 36;
		right.y = 36;
		
		// Places the side pieces just outside the 0 to Root.WIDTH area, one on each side; the left
		// one is mirrored above.
		left.x = -left.GetWidth();
		right.x = Root.WIDTH;
		
		
		
		// stretch the bottom panel to the screen width and keep it centered
		final float spriteWidth = panel.GetSprite().getWidth();
		// Dividing by Root.ratio.h widens the panel. With a sprite width of 400 and a ratio of
		// 0.8, the panel becomes 500 wide and panel.x becomes -50, so it spreads evenly past both
		// edges.
		final float panelWidth = spriteWidth / Root.ratio.h;
		float panelHeight = panel.GetSprite().getHeight() + 2;
		
		panel.GetSprite().setSize(panelWidth, panelHeight);
		
		panel.x = -(panelWidth - spriteWidth)/2.0f;
		
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		
		wheel.x = 92;
		wheel.y = 47;
		
		buttonGo.x = 164;
		buttonGo.y = 119;
		
		currentPrizeText.x = 180;
		currentPrizeText.y = 85;
		
		arrow.x = 160;
		arrow.y = 223;
		arrow.StartBlink();
		
		lossLabel.x = 180;
		lossLabel.y = 130;
		
	}
	
	
	@Override
	public void Start(int bet) {
		// Clears everything a previous round changed, so the same scene can be started again.
		this.loss = false;
		lossLabel.visible = false;
		this.bet = bet;
		// Each round picks a fresh random script, so the sequence of stops varies between rounds.
		wheel.SetScript(Scripts.GetRandomScript());
		betText.SetValue("" + bet);
		SetPrize(0);
		buttonGo.visible = true;
		currentPrizeText.SetText("");
	}
	
	private void SetPrize(int prize){
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	/**
	 * Adds to the running total and refreshes the label. SetPrize instead overwrites the total,
	 * which Start uses to zero it.
	 */
	private void AddPrize(int prize){
		this.prize += prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}

	@Override
	public boolean Back() {
		return false;
	}

	public long GetPrize(){
		return prize;
	}

	/**
	 * Leaves the bonus screen first, then hands the accumulated prize back to the owning game.
	 */
	private void Exit() {
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}



	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
	
	/**
	 * Runs only after the loss pause started in the wheel's stop callback.
	 */
	private final ItemCallback pauseCallback = new ItemCallback(){
		@Override
		public void Event(long data) {
			Exit();
		}
	};
	
	private void InitPrizeLabels(){
		Font f = Cuc.Resources().GetFont("f-normal");
		
		CenteredText p = new CenteredText(f);
		p.SetText("15");
		p.x = 55;
		p.y = 200;
		this.AddItem(p);
		
		p = new CenteredText(f);
		p.SetText("50");
		p.x = 55;
		p.y = 155;
		this.AddItem(p);
		
		p = new CenteredText(f);
		p.SetText("25");
		p.x = 55;
		p.y = 110;
		this.AddItem(p);
		
		p = new CenteredText(f);
		p.SetText("5");
		p.x = 335;
		p.y = 200;
		this.AddItem(p);
		
		p = new CenteredText(f);
		p.SetText("10");
		p.x = 335;
		p.y = 155;
		this.AddItem(p);
		
		p = new CenteredText(f);
		p.SetText("75");
		p.x = 335;
		p.y = 110;
		this.AddItem(p);
	}
	

}
