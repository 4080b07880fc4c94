/*
 * Shows the on or off sprite according to its state, which starts on. A press inside the current
 * sprite's area flips the state and then calls the callback. ToggleOn and ToggleOff change the
 * state without calling the callback.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/** Переключатель: нажатие меняет состояние и вызывает callback с 1 (вкл) или 0 (выкл) */
public class ToggleButton extends Item
{
    private StaticItem on, off;
    private ItemCallback callback;
    private boolean state = true;

    public ToggleButton(Sprite on, Sprite off, ItemCallback callback)
    {
        this.on = new StaticItem(on);
        this.off = new StaticItem(off);
        this.callback = callback;
    }

    public void ToggleOn()
    {
        state = true;
    }

    public void ToggleOff()
    {
        state = false;
    }

    private StaticItem Current()
    {
        return state ? on : off;
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        // The inner item's own x and y are not added, so both sprites sit exactly at the toggle's
        // position.
        Current().Draw(spriteBatch, absX, absY);
    }

    @Override
    public boolean ProcessDown(float absX, float absY)
    {
        // The hit area uses the size of the sprite for the current state, so it can differ between
        // on and off.
        if (!Contains(absX, absY, GetAbsoluteX(), GetAbsoluteY()))
            return false;
        state = !state;
        if (callback != null)
            callback.Event(state ? 1 : 0);
        return true;
    }

    @Override
    public float GetWidth()
    {
        return Current().GetWidth();
    }

    @Override
    public float GetHeight()
    {
        return Current().GetHeight();
    }
}
