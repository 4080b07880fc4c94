/*
 * Wraps another item as a button. The wrapped item's offset is applied both when drawing and when
 * hit-testing, and the size comes from the wrapped item. A press that lands inside while the
 * button is enabled calls the callback with this button's id.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/** Кнопка: нажатие на ее картинку вызывает callback с ее id */
public class ClickableItem extends Item
{
    private int id;
    private Item item;
    private ItemCallback callback;
    private boolean enabled = true;

    /**
     * A button built this way gets id 0.
     */
    public ClickableItem(Sprite sprite, ItemCallback callback)
    {
        this(0, sprite, callback);
    }

    public ClickableItem(int id, Sprite sprite, ItemCallback callback)
    {
        this(id, new StaticItem(sprite), callback);
    }

    public ClickableItem(int id, Item item, ItemCallback callback)
    {
        this.id = id;
        this.item = item;
        this.callback = callback;
    }

    public Item GetItem()
    {
        return item;
    }

    public void Disable()
    {
        enabled = false;
    }

    public void Enable()
    {
        enabled = true;
    }

    public boolean IsEnabled()
    {
        return enabled;
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        if (item.visible)
            item.Draw(spriteBatch, absX + item.x, absY + item.y);
    }

    @Override
    public boolean ProcessDown(float absX, float absY)
    {
        // A disabled button or a miss returns false, so ItemsContainer passes the press on to
        // items underneath.
        if (!enabled || !Contains(absX, absY, GetAbsoluteX() + item.x, GetAbsoluteY() + item.y))
            return false;
        if (callback != null)
            callback.Event(id);
        // The press is consumed even when no callback is set.
        return true;
    }

    @Override
    public float GetWidth()
    {
        return item.GetWidth();
    }

    @Override
    public float GetHeight()
    {
        return item.GetHeight();
    }
}
