/*
 * Builds the slot game's bottom control bar and forwards each button press to one method of an
 * ISlotButtons handler. SetCallbacks must be called before any button is pressed, since every
 * callback dereferences that handler. Several widgets share one spot and are swapped by
 * visibility: start with stop, auto with double, and bet text with total prize text. The game
 * drives the bar through public setters that change only visibility, enabled state and text.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.ISlotButtons;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.ToggleButton;
import com.synoza.items.types.ItemCallback;

public class BottomPanel extends ItemsContainer {
	
	private ISlotButtons callbacks;
	
	private StaticItem panel, betField;
	private ClickableItem backButton, paytableButton, lineButton, betButton;
	private ToggleButton autoButton;
	private ClickableItem startButton, stopButton;
	private CenteredText betText, totalPrizeText;
	private BlinkingItem doubleButton;	
	
	public BottomPanel(){
		ItemCallback startCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {				
				callbacks.StartRotation();				
			}
		};
		
		// The stop button reuses the auto toggle: pressing it while stop is shown flips the bar
		// back to start and passes false to the handler.
		ItemCallback stopCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {			
				callbacks.ToggleAutoMode(ToggleAuto());				
			}
		};
		
		ItemCallback betCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {				
				callbacks.NextBet();				
			}
		};
		
		ItemCallback lineCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {				
				callbacks.NextLine();				
			}
		};
		
		// Pressing auto flips between the two states; the handler receives true when the stop
		// button has just been shown, and false when it has just been hidden.
		ItemCallback autoCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {				
				callbacks.ToggleAutoMode(ToggleAuto());				
			}
		};
		
		ItemCallback doubleCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {				
				callbacks.StartDoubleGame();				
			}
		};
		
		ItemCallback backCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {				
				callbacks.OnBackButton();				
			}
		};
		
		ItemCallback paytableCallback = new ItemCallback() {			
			@Override
			public void Event(long tick) {				
				callbacks.PaytableButton();				
			}
		};
		
		panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));		
		betField = new StaticItem(Cuc.Resources().GetSprite("lobby", "bet-field"));
		backButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-back"), backCallback);
		paytableButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-paytable"), paytableCallback);
		lineButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-line"), 
				new StaticItem(Cuc.Resources().GetSprite("lobby", "button-line-dis")), 
				lineCallback);
		betButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-bet"), 
				new StaticItem(Cuc.Resources().GetSprite("lobby", "button-bet-dis")), 
				betCallback);
		autoButton = new ToggleButton(Cuc.Resources().GetSprite("lobby", "button-auto"), 
				Cuc.Resources().GetSprite("lobby", "button-auto-on"), 
				autoCallback);
		startButton = new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-start"), 
				new StaticItem(Cuc.Resources().GetSprite("lobby", "button-start-dis")),  
				startCallback);
		stopButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-stop"), stopCallback);
		betText = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		betText.SetColor(new Color(1.0F, 1.0F, 0.8F, 1));
		totalPrizeText = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		totalPrizeText.SetColor(new Color(1.0F, 0, 0, 1));
		
		// Both faces of the blinking double button get the same callback, so either one starts the
		// double game.
		doubleButton = new BlinkingItem(new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-double"), doubleCallback), 
				new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-double-blink"), doubleCallback));
		
		AddItem(panel);
		AddItem(betField);
		AddItem(backButton);
		AddItem(paytableButton);
		AddItem(lineButton);
		AddItem(betButton);
		AddItem(autoButton);
		AddItem(doubleButton);
		AddItem(startButton);
		AddItem(stopButton);
		AddItem(betText);
		AddItem(totalPrizeText);
			
		// Buttons run left to right with a 3-unit gap, each placed at the previous one's x plus
		// its width, and all use the back button's y. Double sits exactly over auto and stop over
		// start, while the bet field is offset from auto by auto's height plus 2.
		backButton.x = 3; backButton.y = 2;
		paytableButton.x = backButton.x + backButton.GetItem().GetWidth() + 3; paytableButton.y = backButton.y;
		lineButton.x = paytableButton.x + paytableButton.GetItem().GetWidth() + 3; lineButton.y = paytableButton.y;
		betButton.x = lineButton.x + lineButton.GetItem().GetWidth() + 3; betButton.y = paytableButton.y;
		autoButton.x = betButton.x + betButton.GetItem().GetWidth() + 3; autoButton.y = paytableButton.y;
		doubleButton.x = autoButton.x; doubleButton.y = autoButton.y;
		betField.x = autoButton.x; betField.y = autoButton.y + autoButton.GetHeight() + 2;
		// Both value texts are anchored at the bet field's horizontal centre; the setters keep
		// only one of them visible at a time.
		betText.x = betField.x + betField.GetWidth() / 2; betText.y = betField.y;
		totalPrizeText.x = betText.x; totalPrizeText.y = betText.y;
		startButton.x = autoButton.x + autoButton.GetWidth() + 3; startButton.y = paytableButton.y;
		stopButton.x = startButton.x; stopButton.y = startButton.y;
		
		// The panel sprite is stretched to 480 wide and 2 taller, then shifted left by half the
		// added width so its centre stays put; a 400-wide sprite ends up at x = -40.
		float width = panel.GetSprite().getWidth();
		float height = panel.GetSprite().getHeight() + 2;
		panel.GetSprite().setSize(480, height);
		panel.x = - (480 - width) / 2;
		
		// Blinking is started once here; afterwards the double button is shown or hidden only
		// through visibility.
		doubleButton.StartBlink();
		doubleButton.visible = false;
		stopButton.visible = false;
	}	
	
	/**
	 * Returns the bar to its idle look: controls visible and enabled, start instead of stop, auto
	 * instead of double, and neither value text shown until SetBetValue or SetTotalPrizeValue is
	 * called.
	 */
	public void Reset(){
		betField.visible = true;
		backButton.visible = true;
		paytableButton.visible = true;
		lineButton.visible = true;
		betButton.visible = true;
		autoButton.visible = true;
		startButton.visible = true;
		betText.visible = false;
		totalPrizeText.visible = false;
		doubleButton.visible = false;
		stopButton.visible = false;
		
		lineButton.Enable();
		betButton.Enable();
		startButton.Enable();
		autoButton.ToggleOn();
	}
	
	public void SetCallbacks(ISlotButtons cb){
		callbacks = cb;
	}
	
	/**
	 * Bet and total prize share one text slot, so showing the bet hides the prize text.
	 */
	public void SetBetValue(int value){
		betText.visible = true;
		totalPrizeText.visible = false;
		betText.SetText(""+value);
	}
	
	public void SetTotalPrizeValue(long value){
		betText.visible = false;
		totalPrizeText.visible = true;
		totalPrizeText.SetText(""+value);
	}
	
	/**
	 * Only line, bet and start change state; back, paytable, auto, stop and double are not
	 * touched.
	 */
	public void EnableButtons(boolean value){
		if (value){
			betButton.Enable();
			lineButton.Enable();
			startButton.Enable();
		} else {
			betButton.Disable();
			lineButton.Disable();
			startButton.Disable();
		}
	}
	
	/**
	 * Double and auto occupy the same spot, so exactly one of them is made visible.
	 */
	public void ShowDouble(boolean value){
		if (value) {
			doubleButton.visible = true;
			autoButton.visible = false;
		} else {
			doubleButton.visible = false;
			autoButton.visible = true;
		}		
	}	
	
	/**
	 * Treats stop's current visibility as the auto-mode state, inverts it and returns the new
	 * state. It relies on start and stop being shown opposite each other, as Reset and both toggle
	 * methods set them.
	 */
	private boolean ToggleAuto(){
		if (stopButton.visible){
			startButton.visible = true;
			stopButton.visible = false;
			autoButton.ToggleOn();
		} else {
			startButton.visible = false;
			stopButton.visible = true;
			autoButton.ToggleOff();
		}	
		return stopButton.visible;
	}
	
	/**
	 * Sets the same visible state as ToggleAuto from an explicit value and does not call the
	 * handler, so the bar can be synced without a callback loop.
	 */
	public void ToggleAutoButton(boolean value){
		if (!value){
			startButton.visible = true;
			stopButton.visible = false;
			autoButton.ToggleOn();
		} else {
			startButton.visible = false;
			stopButton.visible = true;
			autoButton.ToggleOff();
		}
	}

	public void StartBonusTimer() {				
	}
}
