/*
 * One clickable door in the racing bonus round that, once the scene decides the outcome, plays its
 * opening animation and reveals either a prize or a loss. The owning scene gives a callback that
 * the door button fires with the door id. The scene then calls Win or Loss, which hide the button,
 * mark the door open and start the animation. The animation's end callback reads isWin to choose
 * between the prize amount and the loss label, so isWin is always set before Play. Reset rewinds
 * everything for the next round.
 */
package com.synoza.great_slots.games.racing.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Racing;

import java.util.Random;

public class Garage extends ItemsContainer {
	private boolean open = false;
	private boolean isWin = false;
	
	private ClickableItem button;
	private Animation door;
	private StaticItem prizeSS, prizeRR, prizeShit, lossLabel;
	private CenteredText prize;
	
	public Garage(int doorID, ItemCallback openCallback) {
		button = new ClickableItem(doorID, Cuc.Resources().GetSprite("local/racing", "bonus-door"), openCallback);
		door = new Animation(Cuc.Resources().GetAnimation("local/racing", Animations_Racing.BONUS_DOOR));
		prizeSS = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-SS"));
		prizeRR = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-RR"));
		prizeShit = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-shit"));
		lossLabel = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-loss"));
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(prizeSS);
		AddItem(prizeRR);
		AddItem(prizeShit);
		AddItem(door);
		AddItem(button);
		AddItem(lossLabel);
		AddItem(prize);
		
		// This runs when the door animation ends, so the prize text appears only after the door
		// has finished opening. isWin is read at that moment, not when the callback is registered.
		door.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long itemId) {
				if (isWin) prize.visible = true;
				else lossLabel.visible = true;
			}
		});
		
		prizeSS.x = 15f; prizeSS.y = 5f;
		prizeRR.x = 15f; prizeRR.y = 5f;
		prizeShit.x = 15f; prizeShit.y = 5f;
		lossLabel.x = 6f; lossLabel.y = -30f;
		prize.SetScale(2);
		prize.SetColor(Color.WHITE);
		prize.x = 50f; prize.y = -30f;
	}
	
	public void Reset() {
		open = false;
		button.visible = true;
		prizeSS.visible = false;
		prizeRR.visible = false;
		prizeShit.visible = false;
		lossLabel.visible = false;
		prize.visible = false;
		door.Reset();
	}
	
	/**
	 * prizeValue is shown exactly as given. RacingBonusGame passes the value before multiplying it
	 * by the bet, so a value of 5 with a bet of 10 shows "5" here while the scene's total grows by
	 * 50.
	 */
	public void Win(int prizeValue) {
		open = true;
		isWin = true;
		prize.SetText(prizeValue + "");
		button.visible = false;
		SetRandomPrize();
		door.Play();
	}
	
	/**
	 * The loss label and the loss picture are shown at once, without waiting for the door
	 * animation. The end callback later sets the label visible again.
	 */
	public void Loss() {
		open = true;
		isWin = false;
		button.visible = false;
		door.Play();
		lossLabel.visible = true;
		prizeShit.visible = true;
	}

	public boolean IsOpen() {
		return open;
	}
	
	/**
	 * This choice only changes the picture. Each image has a 50% chance, and a new Random is
	 * created on every call.
	 */
	private void SetRandomPrize() {
		Random rand = new Random();
		if (rand.nextFloat() < 0.5f) prizeSS.visible = true;
		else prizeRR.visible = true;
	}
}
