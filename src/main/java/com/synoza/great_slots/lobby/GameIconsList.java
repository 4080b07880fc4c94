/*
 * A horizontal strip of game icons, paged three at a time. The constructor lays the icons out left
 * to right with a fixed gap. It subscribes so that installed state refreshes on games-list changes
 * and locks refresh on exp changes. Left and Right shift every icon by one page width and set
 * moveNow to the icon count. Each icon's stopMove decrements moveNow, so paging and game starts
 * stay blocked until all icons finish sliding. currentGame is the index of the first icon on the
 * current page.
 */
package com.synoza.great_slots.lobby;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.data.AppData;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;

public class GameIconsList extends ItemsContainer
{
    public static final int ICONS_IN_ROW = 3;
    public static final float SPACE = 10.0f;

    private GameIcon[] list;
    private int currentGame = 0;
    private float iconWidth;
    /**
     * Number of icons still sliding; zero when idle.
     */
    private int moveNow = 0;

    public GameIconsList(int games, final ItemCallback startGame)
    {
        list = new GameIcon[games];
        float x = 0;
        ItemCallback stopMove = new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                StopMove();
            }
        };
        for (int i = 0; i < games; i++)
        {
            list[i] = new GameIcon(i, stopMove, new ItemCallback()
            {
                @Override
                public void Event(long idx) //idx - индекс игры точно такой же, как в AppList
                {
                    // Only the three icons of the current page start a game, and only while
                    // nothing moves; with currentGame 3, indices 3 to 5 are accepted.
                    if (idx >= currentGame && idx <= currentGame + 2 && moveNow == 0)
                    {
                        startGame.Event(idx);
                    }
                }
            });
            list[i].x = x;
            x += list[i].GetWidth() + SPACE;
            AddItem(list[i]);
        }
        // Reading list[0] requires at least one game; a count of zero throws here.
        iconWidth = list[0].GetWidth();

        Cuc.GetData().gamesListChanged.Subscribe(new Publisher.Notification()
        {
            @Override
            public void Notify()
            {
                UpdateAppList(Apps.appList);
            }
        });

        Cuc.GetData().exp.Subscribe(new Publisher.Notification()
        {
            @Override
            public void Notify()
            {
                UpdateLocks();
            }
        });
    }

    private void UpdateLocks()
    {
        for (int i = 0; i < list.length ; i++)
        {
            list[i].UpdateLock();
        }
    }

    public boolean IsMoving()
    {
        return moveNow > 0;
    }

    public synchronized void UpdateAppList(AppData[] appList)
    {
        // Extra entries on either side are ignored. Each covered icon is enabled when its game is
        // installed, and otherwise shows its download marker.
        for (int i = 0; i < appList.length && i < list.length; i++)
        {
            if (appList[i].Installed())
            {
                list[i].Enable();
            }
            else
            {
                list[i].Disable();
            }
        }
    }

    private void StopMove()
    {
        moveNow--;
    }

    public void Left()
    {
        if (currentGame != 0)
        {
            if (moveNow <= 0)
            {
                currentGame -= ICONS_IN_ROW;
                moveNow = list.length;
                for (int i = 0; i < list.length; i++)
                {
                    // Page width: an icon width of 100 gives (100 + 10) * 3 = 330 units of shift.
                    float dx = (iconWidth + SPACE) * ICONS_IN_ROW;
                    float tox = list[i].x + dx;
                    list[i].Move(tox);
                }
            }
        }
    }

    public void Right()
    {
        // With 7 games, Right works while currentGame is below 4, so it steps 0, 3, 6; the last
        // page may be partly empty.
        if (currentGame < list.length - ICONS_IN_ROW)
        {
            if (moveNow <= 0)
            {
                currentGame += ICONS_IN_ROW;
                moveNow = list.length;
                for (int i = 0; i < list.length; i++)
                {
                    float dx = (iconWidth + SPACE) * ICONS_IN_ROW;
                    float tox = list[i].x - dx;
                    list[i].Move(tox);
                }
            }
        }
    }

    public Item GetIcon(int num)
    {
        return list[num].GetIcon();
    }

    public void ResetIconsScale()
    {
        for (int i = 0; i < list.length; i++)
        {
            list[i].GetIcon().GetSprite().setScale(1);
        }
    }
}
