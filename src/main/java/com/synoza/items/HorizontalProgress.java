/*
 * Draws bg, then fg offset by border from the left and centred vertically within bg. SetValue
 * clamps the value to 0..1 and resizes fg to that fraction of its width measured at construction.
 * Width and height come from bg.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.resources.ResourceManager;

/** Полоса прогресса: fg поверх bg с отступом border, обрезанная по значению 0..1 */
public class HorizontalProgress extends Item
{
    private Sprite bg, fg;
    private float border;
    private float fullWidth;
    private float value = 0;

    public HorizontalProgress(ResourceManager resources, Sprite bg, Sprite fg, int border)
    {
        this.bg = bg;
        this.fg = fg;
        this.border = border;
        fullWidth = fg.getWidth();
    }

    public void SetValue(float value)
    {
        this.value = Math.max(0, Math.min(1, value));
        // Example: with a full width of 100 and a value of 0.25, fg becomes 25 wide. The width
        // stays based on fullWidth, so repeated calls never shrink fg cumulatively.
        fg.setSize(fullWidth * this.value, fg.getHeight());
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        bg.setPosition(absX, absY);
        bg.draw(spriteBatch);
        // Nothing is drawn over bg at 0, when fg has zero width.
        if (value > 0)
        {
            fg.setPosition(absX + border, absY + (bg.getHeight() - fg.getHeight()) / 2);
            fg.draw(spriteBatch);
        }
    }

    @Override
    public float GetWidth()
    {
        return bg.getWidth();
    }

    @Override
    public float GetHeight()
    {
        return bg.getHeight();
    }
}
