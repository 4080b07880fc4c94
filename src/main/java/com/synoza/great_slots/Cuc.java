/*
 * Holds, in static fields, the one set of shared services the game reaches from anywhere:
 * resources, the screen stack, dialogs, saved numbers, player data, the daily bonus, the lobby and
 * the external stubs. Root.create fills it through Init once libGDX is running, and every getter
 * returns null before that. The lobby is not set by Init and stays null until SetLobby is called.
 */
package com.synoza.great_slots;

import com.badlogic.gdx.Gdx;
import com.synoza.great_slots.data.Data;
import com.synoza.great_slots.lobby.Lobby;
import com.synoza.items.Screens;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.stubs.Chartboost;
import com.synoza.stubs.CucBanner;
import com.synoza.stubs.Market;
import com.synoza.stubs.ShareList;

/** Общая точка доступа к ресурсам, экранам, данным игрока и внешним службам */
public class Cuc
{
    private static Root root;
    private static ResourceManager resources;
    private static Screens screens;
    private static Dialogs dialogs;
    private static Prefs prefs;
    private static Data data;
    private static DailyBonus dailyBonus;
    private static Lobby lobby;
    private static Market market;
    private static CucBanner banner;
    private static Chartboost chartboost;

    /**
     * Prefs opens libGDX preferences when it is built, so Init must run after the application has
     * started, as Root.create does.
     */
    public static void Init(Root root, ResourceManager resources, Market market, CucBanner banner,
                            Chartboost chartboost, ShareList shareList)
    {
        Cuc.root = root;
        Cuc.resources = resources;
        Cuc.market = market;
        Cuc.banner = banner;
        Cuc.chartboost = chartboost;
        screens = new Screens();
        dialogs = new Dialogs(shareList);
        prefs = new Prefs();
        data = new Data();
        dailyBonus = new DailyBonus();
    }

    public static ResourceManager Resources()
    {
        return resources;
    }

    public static Screens GetScreens()
    {
        return screens;
    }

    public static Dialogs Dialogs()
    {
        return dialogs;
    }

    public static Prefs Prefs()
    {
        return prefs;
    }

    public static Data GetData()
    {
        return data;
    }

    public static DailyBonus DailyBonus()
    {
        return dailyBonus;
    }

    public static Lobby GetLobby()
    {
        return lobby;
    }

    public static void SetLobby(Lobby lobby)
    {
        Cuc.lobby = lobby;
    }

    public static Market Market()
    {
        return market;
    }

    public static CucBanner GetCucBanner()
    {
        return banner;
    }

    public static Chartboost GetChartboost()
    {
        return chartboost;
    }

    /**
     * Delegates to Root.SetCamera, so calling it before Init fails on a null root.
     */
    public static void ChangeCamera(Camera camera)
    {
        root.SetCamera(camera);
    }

    /** Выполняет callback в начале следующего кадра, не задерживая текущий */
    public static void LoadInBackground(final ItemCallback callback)
    {
        // The callback runs on the rendering thread, not on a separate thread, and always receives
        // 0 as its parameter.
        Gdx.app.postRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                callback.Event(0);
            }
        });
    }
}
