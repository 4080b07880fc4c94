package com.synoza.great_slots;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.synoza.great_slots.games.Game;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.Window;
import com.synoza.stubs.Chartboost;
import com.synoza.stubs.CucBanner;
import com.synoza.stubs.Market;
import com.synoza.stubs.ShareList;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the program's Root in one hidden LWJGL3 window for all tests. Frames advance only when a
 * test steps them, so time in the game is the test's own; each step runs on the render thread.
 */
public abstract class AppTest
{
    protected static Root root;
    protected static ShareList share = new ShareList();
    private static volatile boolean started = false;

    /** Hands create and resize to Root; render only runs when a test steps a frame */
    private static class Host extends ApplicationAdapter
    {
        CountDownLatch ready = new CountDownLatch(1);

        @Override
        public void create()
        {
            ClearPrefs();
            root = new Root(new Market(), new CucBanner(), new Chartboost(), share);
            root.create();
            ready.countDown();
        }

        @Override
        public void resize(int width, int height)
        {
            root.resize(width, height);
        }
    }

    protected static synchronized void StartApp() throws Exception
    {
        if (started)
            return;
        final Host host = new Host();
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(720, 480);
        config.setInitialVisible(false);
        config.disableAudio(true);
        // the tests' preferences stay apart from the player's saved game
        config.setPreferencesConfig("target/test-prefs/", Files.FileType.Local);
        Thread thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                new Lwjgl3Application(host, config);
            }
        });
        thread.setDaemon(true);
        thread.start();
        if (!host.ready.await(60, TimeUnit.SECONDS))
            throw new IllegalStateException("the application did not start");
        started = true;
    }

    /** Runs the code on the render thread and returns its result */
    protected static <T> T Run(final Callable<T> code) throws Exception
    {
        StartApp();
        final Object[] result = new Object[1];
        final Exception[] error = new Exception[1];
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    result[0] = code.call();
                }
                catch (Exception e)
                {
                    error[0] = e;
                }
                catch (Throwable e)
                {
                    error[0] = new RuntimeException(e);
                }
                done.countDown();
            }
        });
        if (!done.await(120, TimeUnit.SECONDS))
            throw new IllegalStateException("the render thread did not answer");
        if (error[0] != null)
            throw error[0];
        @SuppressWarnings("unchecked")
        T res = (T) result[0];
        return res;
    }

    private static void ClearPrefs()
    {
        com.badlogic.gdx.Preferences prefs = Gdx.app.getPreferences(Prefs.NAME);
        prefs.clear();
        prefs.flush();
    }

    /** A start of the program over the saved preferences; clear wipes them first */
    protected static void Restart(boolean clear)
    {
        if (clear)
            ClearPrefs();
        root.create();
    }

    /** Advances the game by seconds of frames, drawing the last one */
    protected static void Step(float seconds)
    {
        for (float t = 0; t < seconds; t += 0.05f)
            Cuc.GetScreens().Update(0.05f);
        root.render();
    }

    /** Runs the frame the render thread starts with, so posted work (LoadInBackground) is done */
    protected static void NextFrame() throws Exception
    {
        Run(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                return null;
            }
        });
    }

    /** A touch in the middle of the item, as a player would make it */
    protected static void Click(Item item)
    {
        float x = item.GetAbsoluteX() + item.GetWidth() / 2, y = item.GetAbsoluteY() + item.GetHeight() / 2;
        if (item instanceof ClickableItem)
        {
            x += ((ClickableItem) item).GetItem().x;
            y += ((ClickableItem) item).GetItem().y;
        }
        Cuc.GetScreens().ProcessDown(x, y);
    }

    protected static Scene Top()
    {
        return Cuc.GetScreens().GetTopScene();
    }

    protected static Window TopWindow()
    {
        return Cuc.GetScreens().GetTopWindow();
    }

    /** Reads a private field of the program's own classes */
    @SuppressWarnings("unchecked")
    protected static <T> T Get(Object obj, String name) throws Exception
    {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass())
        {
            try
            {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(obj);
            }
            catch (NoSuchFieldException e)
            {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    protected static void Set(Object obj, String name, Object value) throws Exception
    {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass())
        {
            try
            {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(obj, value);
                return;
            }
            catch (NoSuchFieldException e)
            {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Opens a game from the lobby's strip as a player does: the arrow to its page, then its icon */
    protected static Game OpenGame(final int idx) throws Exception
    {
        Run(new Callable<Object>()
        {
            @Override
            public Object call() throws Exception
            {
                Object list = Get(Cuc.GetLobby(), "gamesList");
                while ((Integer) Get(list, "currentGame") + 2 < idx)
                {
                    Click((Item) Get(Cuc.GetLobby(), "rightArrow"));
                    Step(1);
                }
                Object[] icons = Get(list, "list");
                Click((Item) Get(icons[idx], "icon"));
                return null;
            }
        });
        return Run(new Callable<Game>()
        {
            @Override
            public Game call()
            {
                Step(0.1f);
                return (Game) Top();
            }
        });
    }
}
