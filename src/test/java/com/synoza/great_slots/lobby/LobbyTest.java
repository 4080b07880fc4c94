/*
 * Drives the lobby through its user-facing behaviour: each test runs a Job that restarts the app
 * and then clicks items, steps frames and feeds touches through the screens. Because most lobby
 * fields are not public, the tests read them by name with Get. They also go through the window
 * stack: TopWindow gives the open dialog and Top gives the current screen. Restart(true) opens
 * each test; Restart(false) is used mid-test where stored preferences must carry over into a new
 * lobby. Gdx.app is swapped for a recording proxy only inside one test and is restored in a
 * finally block.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.synoza.great_slots.AppTest;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.DailyBonus;
import com.synoza.great_slots.data.AppData;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.TextItem;
import com.synoza.items.TouchScroller;
import com.synoza.items.Window;
import com.synoza.resource.Apps;
import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The lobby's jobs, from Root's start */
public class LobbyTest extends AppTest
{
    /**
     * Adapts a void Do that may throw to the Callable that Run takes; call always returns null.
     */
    private abstract static class Job implements Callable<Object>
    {
        abstract void Do() throws Exception;

        @Override
        public Object call() throws Exception
        {
            Do();
            return null;
        }
    }

    private static Lobby Lobby()
    {
        return Cuc.GetLobby();
    }

    /**
     * Looks up a named member of the top panel inside the lobby's generalPanel.
     */
    private static Object Panel(String name) throws Exception
    {
        Object top = Get(Get(Lobby(), "generalPanel"), "topPanel");
        return Get(top, name);
    }

    /**
     * Joins the values of the window's text items in item order, skipping everything else, so a
     * dialog with one text item yields exactly its message.
     */
    private static String WindowText(Window window)
    {
        StringBuilder sb = new StringBuilder();
        for (Item item : window.items)
            if (item instanceof TextItem)
                sb.append(((TextItem) item).GetValue());
        return sb.toString();
    }

    /** The button of a dialog whose caption is the given text */
    private static ClickableItem DialogButton(String caption) throws Exception
    {
        // Assumes that each clickable item of the top window wraps a container whose second item
        // is the caption text; other clickable layouts would fail the cast or the index.
        for (Item item : TopWindow().items)
        {
            if (item instanceof ClickableItem)
            {
                ItemsContainer button = (ItemsContainer) ((ClickableItem) item).GetItem();
                if (((TextItem) button.items.get(1)).GetValue().equals(caption))
                    return (ClickableItem) item;
            }
        }
        // When no caption matches, the test fails with the caption named instead of returning
        // null.
        throw new AssertionError("no button " + caption);
    }

    @Test
    public void StartShowsMoneyLevelBonusAndTheLockedStrip() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                Step(0.1f);
                assertSame(Lobby(), Top());
                assertEquals("100", ((TextItem) Get(Panel("moneyInfo"), "moneyValue")).GetValue());
                assertEquals("1", ((TextItem) Get(Panel("expPanel"), "level")).GetValue());
                Object bonus = Get(Lobby(), "bonusPanel");
                assertTrue(((Item) Get(bonus, "button")).visible);
                assertEquals("500", ((TextItem) Get(bonus, "value")).GetValue());

                Object[] icons = Get(Get(Lobby(), "gamesList"), "list");
                // The icon list must match the app list one to one: the lock is shown exactly when
                // the app's level is above 1.
                assertEquals(23, icons.length);
                for (int i = 0; i < icons.length; i++)
                    assertEquals(Apps.appList[i].Level() > 1, ((Item) Get(icons[i], "lock")).visible);

                // a game that is not installed shows the download badge on its icon
                GameIconsList list = Get(Lobby(), "gamesList");
                // Passing a list that holds only the first game's entry, built with these flags,
                // makes that icon show the download badge as a child of the icon. Passing the full
                // Apps.appList again hides the badge.
                list.UpdateAppList(new AppData[]{ new AppData("", Apps.appList[0].Id(), 1, true, false) });
                Item badge = Get(icons[0], "download");
                assertTrue(badge.visible && ((ItemsContainer) icons[0]).items.contains(badge));
                list.UpdateAppList(Apps.appList);
                assertFalse(badge.visible);

                // exp that passes level 2 unlocks the games of level 2 and moves the bar
                Cuc.GetData().exp.Set(150);
                // Icon 3 is a level-2 game, so raising exp past level 2 must drop its lock without
                // any extra frame being stepped.
                assertFalse(((Item) Get(icons[3], "lock")).visible);
                assertEquals("2", ((TextItem) Get(Panel("expPanel"), "level")).GetValue());
                assertEquals(0.25f, Cuc.GetData().exp.ExpProgress(), 1e-6);
            }
        });
    }

    @Test
    public void ArrowsAndDragTurnPagesWithinBothEnds() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                Object list = Get(Lobby(), "gamesList");
                Item left = Get(Lobby(), "leftArrow"), right = Get(Lobby(), "rightArrow");
                // Pressing left on page 0 must leave the index at 0. Ten right presses then ask
                // for more pages than exist, so the index halting at 21, with that icon at x 0,
                // shows the right end holds.
                Click(left);
                Step(2);
                assertEquals(0, (int) Get(list, "currentGame"));
                for (int i = 0; i < 10; i++)
                {
                    Click(right);
                    Step(2);
                }
                assertEquals(21, (int) Get(list, "currentGame"));
                Object[] icons = Get(list, "list");
                assertEquals(0, ((Item) icons[21]).x, 0.01f);

                TouchScroller bg = Get(Lobby(), "background");
                // A drag of only 50 pixels is released with no page change. A later drag that ends
                // 120 pixels to the right of the touch-down, followed by a release, moves back one
                // page from 21 to 18.
                Cuc.GetScreens().ProcessDown(200, 120);
                Cuc.GetScreens().ProcessDragged(150, 120);
                Step(2);
                assertEquals(21, (int) Get(list, "currentGame"));
                Cuc.GetScreens().ProcessDragged(290, 120);
                Cuc.GetScreens().ProcessDragged(320, 120);
                Cuc.GetScreens().ProcessUp(320, 120);
                Step(2);
                assertEquals(18, (int) Get(list, "currentGame"));
                assertEquals(0, ((Item) icons[18]).x, 0.01f);
            }
        });
    }

    @Test
    public void LockedGameNamesItsLevelAndAnOpenOneStarts() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                Object[] icons = Get(Get(Lobby(), "gamesList"), "list");
                // One right press brings icon 3 into view. That game is level 2, so clicking it at
                // level 1 opens the locked-game dialog instead of the game.
                Click((Item) Get(Lobby(), "rightArrow"));
                Step(2);
                Click((Item) Get(icons[3], "icon"));
                assertEquals("This game opens at level 2.", WindowText(TopWindow()));
                Click(DialogButton("OK"));
                assertNull(TopWindow());
                assertSame(Lobby(), Top());
                // With exp at 100 the same click must start the game. The check runs in a separate
                // Job after NextFrame, because the started game is looked for only then.
                Cuc.GetData().exp.Set(100);
                Click((Item) Get(icons[3], "icon"));
            }
        });
        NextFrame();
        Run(new Job()
        {
            @Override
            void Do()
            {
                assertEquals("japan", ((com.synoza.great_slots.games.Game) Top()).GetAppId());
            }
        });
    }

    @Test
    public void SoundToggleIsRememberedAcrossARestart() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                Click((Item) Get(Lobby(), "buttonSound"));
                assertFalse(Cuc.Resources().IsSoundOn());
                // The toggle is stored under "sound-on" as 0 when off; the default of 1 passed
                // here would show up if nothing had been written.
                assertEquals(0, Cuc.Prefs().GetLong("sound-on", 1));
                // Restart(false) must keep the stored preference, as the sound staying off after
                // it shows.
                Restart(false);
                assertFalse(Cuc.Resources().IsSoundOn());
                Click((Item) Get(Lobby(), "buttonSound"));
                assertTrue(Cuc.Resources().IsSoundOn());
                Restart(false);
                assertTrue(Cuc.Resources().IsSoundOn());
            }
        });
    }

    @Test
    public void LikeOpensTheShareWindowWhoseButtonShares() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                // Clearing the recorded message first means the later equality can only pass if
                // the tell button itself shared.
                share.message = null;
                Click((Item) Get(Lobby(), "buttonLike"));
                Window window = TopWindow();
                assertSame(Lobby().GetShareWindow(), window);
                Click((Item) Get(window, "tellButton"));
                assertEquals("Play Great Slots with me!", share.message);
                assertTrue(share.picture.endsWith("share-tell_1.png"));
                Click((Item) Get(window, "closeButton"));
                assertNull(TopWindow());
            }
        });
    }

    @Test
    public void DailyBonusPaysOnceAndCountsDownAcrossARestart() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                Object panel = Get(Lobby(), "bonusPanel");
                Click((Item) Get(panel, "button"));
                // The starting money of 100 plus the bonus of 500 gives 600. After the click, the
                // timer takes the button's place.
                assertEquals(600, Cuc.GetData().money.Get());
                assertTrue(((Item) Get(panel, "bonusTimer")).visible);
                assertFalse(((Item) Get(panel, "button")).visible);
                Cuc.GetScreens().Back();

                // two seconds before the day is over, the restarted lobby still counts down
                Cuc.Prefs().PutLong("daily-bonus-time", System.currentTimeMillis() / 1000 - DailyBonus.PERIOD + 2);
                // The stored time is PERIOD minus 2 seconds ago, so 2 seconds are left. The
                // restart must keep the money at 600 and the button hidden. After 1.1 seconds the
                // timer reads 00:00:01, and after 2.2 seconds the button is back; a second claim
                // adds 500 for 1100.
                Restart(false);
                panel = Get(Lobby(), "bonusPanel");
                assertEquals(600, Cuc.GetData().money.Get());
                assertFalse(((Item) Get(panel, "button")).visible);
                Step(1.1f);
                assertEquals("00:00:01", ((TextItem) Get(Get(panel, "bonusTimer"), "info")).GetValue());
                Step(1.1f);
                assertTrue(((Item) Get(panel, "button")).visible);
                Click((Item) Get(panel, "button"));
                assertEquals(1100, Cuc.GetData().money.Get());
            }
        });
    }

    @Test
    public void BuyAnswersUnpaidAndMoneyStays() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                Click((Item) Get(Panel("moneyInfo"), "buyButton"));
                assertEquals("The store is not available.", WindowText(TopWindow()));
                Click(DialogButton("OK"));
                // Closing the store message must leave the starting 100 untouched.
                assertEquals(100, Cuc.GetData().money.Get());
            }
        });
    }

    @Test
    public void BackAsksToExitNoStaysYesEnds() throws Exception
    {
        Run(new Job()
        {
            @Override
            void Do() throws Exception
            {
                Restart(true);
                // The real app is kept so the proxy can forward every call except exit to it. Exit
                // is only recorded in the flag, so that answering Yes does not end the test run.
                final Application app = Gdx.app;
                final boolean[] exited = new boolean[1];
                Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Application.class},
                        new InvocationHandler()
                        {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                            {
                                if (method.getName().equals("exit"))
                                {
                                    exited[0] = true;
                                    return null;
                                }
                                return method.invoke(app, args);
                            }
                        });
                // The finally block puts the real Gdx.app back even when an assertion fails, so
                // later tests do not inherit the proxy.
                try
                {
                    root.keyDown(com.badlogic.gdx.Input.Keys.ESCAPE);
                    assertEquals("Do you really want to exit?", WindowText(TopWindow()));
                    Click(DialogButton("No"));
                    assertNull(TopWindow());
                    assertSame(Lobby(), Top());
                    assertFalse(exited[0]);
                    // A second ESCAPE must open the question again after No closed it, and this
                    // time Yes must reach exit.
                    root.keyDown(com.badlogic.gdx.Input.Keys.ESCAPE);
                    Click(DialogButton("Yes"));
                    assertTrue(exited[0]);
                }
                finally
                {
                    Gdx.app = app;
                }
            }
        });
    }
}
