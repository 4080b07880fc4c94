/*
 * Moves a single arrow sprite up and down between y = 0 and PATH, at SPEED units per unit of
 * delta, reversing at each end.
 */
package com.synoza.great_slots.games.usa.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class BouncingArrow extends ItemsContainer {
    private final float SPEED = 70;
    private final float PATH = 20;

    private boolean up = true;

    private StaticItem arrow;

    public BouncingArrow()
    {
        arrow = new StaticItem(Cuc.Resources().GetSprite("local/usa","bonus-arrow"));
        AddItem(arrow);
    }

    @Override
    public void Update(float delta)
    {
        super.Update(delta);
        if (up)
        {
            arrow.y += SPEED*delta;
            // Clamping to the limit drops any overshoot. A frame with delta 0.5 steps 35 units,
            // yet the arrow still stops at exactly 20 before it turns.
            if (arrow.y >= PATH)
            {
                arrow.y = PATH;
                up = false;
            }
        } else
        {
            arrow.y -= SPEED*delta;
            if (arrow.y <= 0)
            {
                arrow.y = 0;
                up = true;
            }
        }
    }
}
