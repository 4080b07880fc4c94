/*
 * Holds child items whose x and y are offsets from this container. Update and Draw visit visible
 * children in insertion order, so later children draw on top. Presses go to those same visible
 * children from last to first, so the topmost one takes a press first.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/** Контейнер: обновляет и рисует видимых детей в порядке добавления, нажатие отдает верхнему. */
public class ItemsContainer extends Item
{
    public ArrayList<Item> items = new ArrayList<Item>();

    public void AddItem(Item item)
    {
        // Adding an item to a second container repoints its parent, so GetAbsoluteX and
        // GetAbsoluteY follow the container it was added to last.
        item.parent = this;
        items.add(item);
    }

    public void ClearItems()
    {
        items.clear();
    }

    @Override
    public void Update(float deltaTime)
    {
        // The size is read on each pass, so children added during an update are visited in the
        // same pass.
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).visible)
                items.get(i).Update(deltaTime);
        }
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        for (int i = 0; i < items.size(); i++)
        {
            Item item = items.get(i);
            if (item.visible)
                item.Draw(spriteBatch, absX + item.x, absY + item.y);
        }
    }

    @Override
    public boolean ProcessDown(float absX, float absY)
    {
        // Walking backwards matches draw order: the first visible child to accept the press stops
        // the search.
        for (int i = items.size() - 1; i >= 0; i--)
        {
            Item item = items.get(i);
            if (item.visible && item.ProcessDown(absX, absY))
                return true;
        }
        return false;
    }

    @Override
    public float GetWidth()
    {
        // The extent is measured from the container's origin and starts at 0, so children at
        // negative offsets do not reduce it. Hidden children count too.
        float w = 0;
        for (Item item : items)
            w = Math.max(w, item.x + item.GetWidth());
        return w;
    }

    @Override
    public float GetHeight()
    {
        float h = 0;
        for (Item item : items)
            h = Math.max(h, item.y + item.GetHeight());
        return h;
    }

    @Override
    public void SetPortrait()
    {
        for (Item item : items)
            item.SetPortrait();
    }

    @Override
    public void SetLandscape()
    {
        for (Item item : items)
            item.SetLandscape();
    }
}
