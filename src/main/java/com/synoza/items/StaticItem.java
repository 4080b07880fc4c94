/*
 * Draws a sprite at the given absolute position. A null sprite draws nothing and measures 0 by 0,
 * so containers treat it as empty.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Картинка; спрайт может быть null до SetSprite */
public class StaticItem extends Item
{
    private Sprite sprite;

    public StaticItem(Sprite sprite)
    {
        this.sprite = sprite;
    }

    public void SetSprite(Sprite sprite)
    {
        this.sprite = sprite;
    }

    @Override
    public Sprite GetSprite()
    {
        return sprite;
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        if (sprite != null)
        {
            // The sprite's position is overwritten on every draw, so a sprite shared by several
            // items ends wherever it was drawn last.
            sprite.setPosition(absX, absY);
            sprite.draw(spriteBatch);
        }
    }

    @Override
    public float GetWidth()
    {
        return sprite == null ? 0 : sprite.getWidth();
    }

    @Override
    public float GetHeight()
    {
        return sprite == null ? 0 : sprite.getHeight();
    }
}
