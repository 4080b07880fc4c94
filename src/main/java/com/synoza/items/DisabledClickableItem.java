/*
 * While enabled it draws like ClickableItem; while disabled it draws the separate disabled item at
 * that item's own offset. Hit-testing is inherited, so presses are ignored while disabled and the
 * hit area is always the main sprite.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/** Кнопка, которая в выключенном состоянии показывает свою картинку disabled */
public class DisabledClickableItem extends ClickableItem
{
    private StaticItem disabled;

    public DisabledClickableItem(Sprite sprite, StaticItem disabled, ItemCallback callback)
    {
        super(sprite, callback);
        this.disabled = disabled;
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        if (IsEnabled())
            super.Draw(spriteBatch, absX, absY);
        else
            disabled.Draw(spriteBatch, absX + disabled.x, absY + disabled.y);
    }
}
