/*
 * One game tile in the lobby: a clickable game picture, a lock showing the required level, and a
 * download marker. The constructor looks up the game's data by index and wires the click to
 * startGame with that same index. UpdateLock compares the game's level with the player's level.
 * Move starts a fixed-speed slide that Update advances each frame; the slide ends by snapping to
 * the target and firing stopMove. Enable and Disable hide or show the download marker.
 */
package com.synoza.great_slots.lobby;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.data.AppData;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;

public class GameIcon extends ItemsContainer
{
    /**
     * Lock badge: a padlock sprite with the required level number drawn over it.
     */
    private class Lock extends ItemsContainer
    {
        private StaticItem lock = new StaticItem(Cuc.Resources().GetSprite("lobby", "lock"));
        private CenteredText level = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        public Lock(int lvl)
        {
            AddItem(lock);
            AddItem(level);

            level.SetText("" + lvl);

            level.x = 26.5f;
            level.y = 14;
        }
    }

    /**
     * Slide speed in x units per unit of dt passed to Update.
     */
    private static final float SPEED = 500.0f;

    private ClickableItem icon;
    private StaticItem download;
    private ItemCallback stopMove;
    private float toX;
    private boolean move = false;
    private float moveDistance;
    private float moveDelta;
    private boolean enabled = false;
    private Lock lock;
    private AppData appData;

    public GameIcon(final int idx, final ItemCallback stopMove, final ItemCallback startGame)
    {
        appData = Apps.GetApp(idx);
        this.stopMove = stopMove;
        ResourceManager res = Cuc.Resources();

        icon = new ClickableItem(res.GetSprite("lobby", "icon-game-" + (idx + 1)), new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                startGame.Event(idx);
            }
        });
        download = new StaticItem(res.GetSprite("lobby", "icon-download"));
        // Apps.GetApp(idx) must return non-null here, because its level is read directly.
        lock = new Lock(appData.Level());

        AddItem(icon);
        AddItem(lock);
        AddItem(download);
        lock.x = 20;
        lock.y = 10;
        UpdateLock();
    }

    public void UpdateLock()
    {
        // The lock shows only for an active game whose level exceeds the player's; inactive or
        // missing data hides it. A level-5 game with a level-3 player shows the lock.
        if (appData != null && appData.Active())
        {
            if (appData.Level() <= Cuc.GetData().exp.GetLevel())
            {
                lock.visible = false;
            }
            else
            {
                lock.visible = true;
            }
        }
        else
        {
            lock.visible = false;
        }
    }

    public void Move(float toX)
    {
        // Calls made while a slide is running are ignored, so the first target wins until that
        // slide ends.
        if (!move)
        {
            move = true;
            this.toX = toX;
            moveDistance = Math.abs(toX - x);
            moveDelta = (toX > x) ? SPEED : -SPEED;
        }
    }

    public synchronized boolean IsEnabled()
    {
        return enabled;
    }

    public synchronized void Enable()
    {
        enabled = true;
        download.visible = false;
    }

    public synchronized void Disable()
    {
        enabled = false;
        download.visible = true;
    }

    @Override
    public float GetWidth()
    {
        return icon.GetWidth();
    }

    @Override
    public void Update(float dt)
    {
        if (move)
        {

            // The remaining distance shrinks by the step size. At distance 390, speed 500 and dt
            // 0.5, one frame leaves 140 and the next goes below zero. x then snaps to toX, so no
            // overshoot remains.
            float delta = dt * moveDelta;
            moveDistance -= Math.abs(delta);
            x += delta;
            if (moveDistance <= 0)
            {
                x = toX;
                move = false;
                stopMove.Event(0);
            }
        }
    }

    @Override
    public boolean ProcessDown(float absX, float absY)
    {
        // The children still receive the press, but the icon reports false to its caller whatever
        // they did.
        super.ProcessDown(absX, absY);
        return false;
    }

    public Item GetIcon()
    {
        return icon.GetItem();
    }
}
