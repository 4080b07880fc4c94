/*
 * Draws one bonus hat whose animation doubles as its click target. Win or Loss marks the hat open,
 * records the outcome and plays the animation. When the animation ends, the button is hidden and
 * the win or loss image is shown, with the multiplier text appearing only on a win. Reset restores
 * the closed state.
 */
package com.synoza.great_slots.games.circus.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Circus;

public class Hat extends ItemsContainer {
	private boolean open=false;
	private boolean isWin=false;
	private StaticItem 	win=new StaticItem(Cuc.Resources().GetSprite("local/circus", "bonus-win")),
						loss=new StaticItem(Cuc.Resources().GetSprite("local/circus", "bonus-loss"));
	private Animation hat=new Animation(Cuc.Resources().GetAnimation("local/circus", Animations_Circus.HAT));
	private ClickableItem hatButton;
	private CenteredText prize;
	
	public Hat(int index,ItemCallback callback){
		hatButton=new ClickableItem(index,hat,callback);
		
		prize=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.WHITE);
		
		// Reads isWin, which Win or Loss sets before starting the animation, so the outcome is
		// already fixed when the animation ends.
		hat.SetEndCallback(true,new ItemCallback() {
			@Override
			public void Event(long obj) {
				if(isWin){
					hatButton.visible=false;
					win.visible=true;
					loss.visible=false;
					prize.visible=true;
				}else{
					hatButton.visible=false;
					win.visible=false;
					loss.visible=true;
				}
			}
		});
		
    	AddItem(hat);
    	AddItem(hatButton);
    	AddItem(loss);
    	AddItem(win);
    	AddItem(prize);
    	
    	// These offsets are relative to the hat container.
    	win.x=18; win.y=-3;
    	loss.x=13;
    	prize.x=33; prize.y=-23;
	}
	
	public void Reset(){
		// Rewinds the animation so the next Play starts from the closed hat.
		hat.Reset();
		isWin=false;
		hatButton.visible=true;
		win.visible=false;
		loss.visible=false;
		open=false;
		prize.visible=false;
	}
	
	public void Win(int multiplier){
		open=true;
		isWin=true;
		hat.Play();
		prize.SetText(""+multiplier);
	}
	
	public void Loss(){
		open=true;
		isWin=false;
		hat.Play();
	}
	
	public boolean IsOpen(){
		return open;
	}
}
