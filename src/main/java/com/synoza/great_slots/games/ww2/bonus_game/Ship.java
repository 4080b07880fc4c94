/*
 * Moves a ship sprite back and forth between two X limits at a fixed speed, flipping it at each
 * turn. When a result is shown, the sprite is swapped for a win or loss animation. Update records
 * the previous X before each step, so IsReady can tell when the ship has just crossed a given
 * point.
 */
package com.synoza.great_slots.games.ww2.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_WW2;

public class Ship extends ItemsContainer {

    /**
     * Units of X per second, scaled by deltaTime each Update; at a deltaTime of 0.02 the ship
     * moves 2 units.
     */
    private final float SPEED = 100;

    private boolean right = true;
    private boolean move = true;
    /**
     * X before the last step; it stays unchanged while movement is stopped.
     */
    private float prevX = 0;

    private final StaticItem sprite;
    private final Animation win, loss;

    private final float fromX, toX;

    public Ship(float fromX, float toX) {
        sprite = new StaticItem(Cuc.Resources().GetSprite("local/ww2", "bonus-ship"));
        win = new Animation(Cuc.Resources().GetAnimation("local/ww2", Animations_WW2.BONUS_WIN));
        loss = new Animation(Cuc.Resources().GetAnimation("local/ww2", Animations_WW2.BONUS_LOSS));

        this.fromX = fromX;
        this.toX = toX;

        // Flipped once here and again at every turn, so the facing alternates with the direction.
        sprite.GetSprite().flip(true, false);

        AddItem(sprite);
        AddItem(win);
        AddItem(loss);

        win.SetEndCallback(true, null);
        loss.SetEndCallback(true, null);

        win.SetFPS(5);
        loss.SetFPS(2);

        Reset();

        // Set after Reset to give both result animations a Y offset of -25 inside the container.
        win.y = -25;
        loss.y = -25;
    }

    /**
     * Shows the sprite again and resumes movement, but keeps the current X and direction, so a new
     * shot continues from where the ship stopped.
     */
    public void Reset() {
        sprite.visible = true;
        win.visible = false;
        loss.visible = false;

        win.Reset();
        loss.Reset();

        move = true;
    }

    public void Win() {
        sprite.visible = false;
        win.visible = true;
        loss.visible = false;

        move = false;

        win.Play();
    }

    public void Loss() {
        sprite.visible = false;
        win.visible = false;
        loss.visible = true;

        move = false;

        loss.Play();
    }

    @Override
    public void Update(float deltaTime) {
        super.Update(deltaTime);

        if (move) {
            if (right) {
                prevX = x;
                x += SPEED * deltaTime;
                // Clamps to the limit on the frame that passes it, then turns around.
                if (x >= toX) {
                    x = toX;
                    right = false;
                    sprite.GetSprite().flip(true, false);
                }
            }
            else {
                prevX = x;
                x -= SPEED * deltaTime;
                if (x <= fromX) {
                    x = fromX;
                    right = true;
                    sprite.GetSprite().flip(true, false);
                }
            }
        }
    }

    // True when the ship has just crossed leftPosition moving right, or rightPosition moving left
    public boolean IsReady(float leftPosition, float rightPosition) {
        // The direction comes from the last step, and a zero step falls to the left-moving test,
        // which fails because x equals prevX; for example, moving right from prevX 89 to x 91 with
        // leftPosition 90 returns true.
        if (x - prevX > 0)
        {
            if (x > leftPosition && prevX < leftPosition)
                return true;
        }
        else
        if (x < rightPosition && prevX > rightPosition)
            return true;
        return false;
    }
}
