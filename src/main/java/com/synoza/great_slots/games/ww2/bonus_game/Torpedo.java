/*
 * Wraps the torpedo animation, which stays hidden until Launch makes it visible, rewinds it and
 * plays it, with the caller's callback registered for the animation's end.
 */
package com.synoza.great_slots.games.ww2.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_WW2;

public class Torpedo extends ItemsContainer {

    private final Animation anim = new Animation(Cuc.Resources().GetAnimation("local/ww2", Animations_WW2.BONUS_TORPEDO));

    public Torpedo(ItemCallback endCallback) {
        AddItem(anim);

        anim.SetFPS(10);
        // Hides the animation before the end callback is registered; Reset only hides it and does
        // not rewind it.
        Reset();
        anim.SetEndCallback(true, endCallback);
    }

    public void Launch() {
        anim.visible = true;
        anim.Reset();
        anim.Play();
    }

    public void Reset() {
        anim.visible = false;
    }
}
