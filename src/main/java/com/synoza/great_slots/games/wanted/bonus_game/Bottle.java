/*
 * A single pickable bottle in the bonus round, built as a container of a clickable button, a
 * breaking animation, an overlay sprite and a prize label. Reset restores the unpicked state with
 * only the button shown. Win and Loss both hide the button and play the break, and Win also shows
 * the prize amount. The open flag records whether the bottle has been picked, and the owner checks
 * it to ignore repeat clicks.
 */
package com.synoza.great_slots.games.wanted.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Wanted;

public class Bottle extends ItemsContainer{
    private ClickableItem brokeButton;
    private Animation broke;
    private StaticItem aim;
    private CenteredText prize;

    private boolean open;

    /**
     * num becomes the button's tag, which is how the shared clickCallback tells the owner which
     * bottle was pressed.
     */
    public Bottle(int num, ItemCallback clickCallback){
        open = false;

        aim = new StaticItem(Cuc.Resources().GetSprite("local/wanted", ""));
        broke = new Animation(Cuc.Resources().GetAnimation("local/wanted", Animations_Wanted.BOTTLE));
        brokeButton = new ClickableItem(num, Cuc.Resources().GetSprite("local/wanted", "bottle-button"), clickCallback);
        prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        prize.SetColor(Color.WHITE);

        broke.SetFPS(10f);
        broke.x = -26;
        broke.y = -0.5f;

        aim.x = -28;

        // Hides the overlay once the break animation finishes, so it shows only while the bottle
        // is breaking.
        broke.SetEndCallback(true, new ItemCallback() {
            @Override
            public void Event(long tag) {
                aim.visible = false;
            }
        });

        AddItem(brokeButton);
        AddItem(broke);
        AddItem(prize);
        AddItem(aim);

        // Puts every part into the unpicked state before first use; the prize label is positioned
        // afterwards.
        Reset();

        prize.x = 16;
        prize.y = 50;
    }

    public void Reset(){
        aim.visible = false;
        broke.visible = false;
        brokeButton.visible = true;
        // Rewinds the animation so the next Play starts from its first frame rather than where the
        // last round stopped.
        broke.Reset();
        open = false;
        prize.visible = false;
    }

    public void Win(int pr){
        aim.visible = true;
        broke.visible = true;
        brokeButton.visible = false;
        // Setting open here is what makes the owner's Open skip this bottle on later clicks.
        open = true;
        broke.Play();
        prize.SetText(pr + "");
        prize.visible = true;
    }

    /**
     * Same as Win but leaves the prize label hidden, as Reset set it.
     */
    public void Loss(){
        aim.visible = true;
        broke.visible = true;
        brokeButton.visible = false;
        open = true;
        broke.Play();
    }

    public boolean IsOpen(){
        return open;
    }
}
