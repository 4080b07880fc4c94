/*
 * Drives one pickable alien in the UFO bonus round. The constructor stacks a prize label, a loss
 * animation, a win animation and a clickable button over the win animation, then calls Reset so
 * every alien starts closed. The owning scene calls Win or Loss once per pick and reads IsOpen to
 * decide whether the alien can still be picked.
 */
package com.synoza.great_slots.games.ufo.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Ufo;

public class Alien extends ItemsContainer {

    /**
     * Becomes true on Win or Loss and false on Reset; UfoBonusGame uses it to ignore repeat clicks
     * and to detect that all aliens are open.
     */
    private boolean open = false;
    private Animation win = new Animation(Cuc.Resources().GetAnimation("local/ufo", Animations_Ufo.ALIEN_WIN));
    private Animation loss = new Animation(Cuc.Resources().GetAnimation("local/ufo", Animations_Ufo.ALIEN_LOSS));
    private ClickableItem button;
    private CenteredText prizeValue;

    public Alien(int pos, ItemCallback callback) {
        // The pos value is handed back to the callback on click, so it must be the alien's index
        // in the owner's array.
        button = new ClickableItem(pos, win, callback);
        prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        prizeValue.x = 29;
        prizeValue.y = 100;
        win.SetFPS(10);
        loss.SetFPS(10);
        win.SetEndCallback(true, null);
        loss.SetEndCallback(true, null);

        AddItem(prizeValue);
        AddItem(loss);
        AddItem(win);
        AddItem(button);
        Reset();
    }

    /**
     * Restores the closed look: the win frames are visible, the loss frames are hidden, and the
     * prize text is hidden and empty.
     */
    public void Reset() {
        open = false;
        win.Reset();
        loss.Reset();
        loss.visible = false;
        win.visible = true;
        prizeValue.visible = false;
        prizeValue.SetText("");
    }

    /**
     * Shows the prize as its decimal text, for example 3 becomes "3", beside the playing win
     * animation.
     */
    public void Win(int prize) {
        open = true;
        loss.visible = false;
        win.visible = true;
        win.Play();
        prizeValue.visible = true;
        prizeValue.SetText("" + prize);
    }

    /**
     * The prize label is left as Reset set it, so a lost alien shows no number.
     */
    public void Loss() {
        open = true;
        loss.visible = true;
        win.visible = false;
        loss.Play();
    }

    public boolean IsOpen() {
        return open;
    }
}
