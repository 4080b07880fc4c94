/*
 * One clickable shell in the sea bonus round, stacking a win animation, a loss animation, a click
 * area and a prize label. The click area draws with the win animation and reports the shell's id
 * through the given callback. Win plays that animation and reveals the label only when it ends,
 * while Loss swaps in the slower loss animation. Reset restores the closed look, and the
 * constructor also runs it.
 */
package com.synoza.great_slots.games.sea.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Sea;

public class Shell extends ItemsContainer
{
    /**
     * Marks the shell as picked; Win or Loss sets it, and only Reset clears it.
     */
    private boolean open = false;
    private ClickableItem shellButton;    
    private CenteredText prize;
    private Animation shellWin = new Animation(Cuc.Resources().GetAnimation("local/sea", Animations_Sea.SHELL_WIN));
    private Animation shellLoss = new Animation(Cuc.Resources().GetAnimation("local/sea", Animations_Sea.SHELL_LOSS));
    
    public Shell(int id, ItemCallback callback)
    {
	shellButton = new ClickableItem(id, shellWin, callback);
	prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	prize.SetColor(Color.WHITE);
	shellWin.SetEndCallback(true, new ItemCallback()
	{
	    @Override
	    public void Event(long value)
	    {
		prize.visible = true;
	    }
	});
	
	shellLoss.SetEndCallback(true, null);
	shellLoss.SetFPS(5);
	AddItem(shellWin);
	AddItem(shellLoss);
	AddItem(shellButton);
	AddItem(prize);
	
	Reset();
	prize.x = 41;
	prize.y = 80;
    }
    
    public void Reset()
    {
	shellWin.Reset();
	shellLoss.Reset();
	
	shellWin.visible = true;
	shellLoss.visible = false;
	
	open = false;
	prize.visible = false;	
    }
    
    public void Win(int value)
    {
	open = true;
	shellWin.Play();
	prize.SetText(""+value);
    }
    
    public void Loss()
    {
	open = true;
	shellWin.visible = false;
	shellLoss.visible = true;
	shellLoss.Play();	
    }
    
    public boolean IsOpen(){return open;}
}
