/*
 * Builds small item trees and single items by hand and checks the item engine's rules by reading
 * an event log. The log is the shared static events list, which Record's callbacks append to and
 * which OnGl clears before running each body through Run. Touches go through ProcessDown, and time
 * goes through Update with seconds. The checks cover draw and hit order, enable and disable,
 * toggling, pauses, animation frames, paging and publishing. Sprites come from the program's
 * ResourceManager, so every test that creates items goes through OnGl.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.great_slots.AppTest;
import com.synoza.great_slots.Cuc;
import com.synoza.items.resources.AnimationRes;
import com.synoza.items.types.ItemCallback;
import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The item engine's rules, on the program's own ResourceManager */
public class ItemsTest extends AppTest
{
    /**
     * Static and shared by all tests, so every test that reads it must start through OnGl, which
     * empties it.
     */
    private static final ArrayList<String> events = new ArrayList<String>();

    /**
     * Each event logs the name followed by the callback's parameter; the button with id 2 and name
     * "click-" logs "click-2".
     */
    private static ItemCallback Record(final String name)
    {
        return new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                events.add(name + param);
            }
        };
    }

    private static Sprite Sprite()
    {
        return Cuc.Resources().GetSprite("lobby", "any");
    }

    /**
     * Clearing before Run makes each test's assertions see only its own events.
     */
    private static <T> T OnGl(Callable<T> code) throws Exception
    {
        events.clear();
        return Run(code);
    }

    @Test
    public void DrawAndTouchGoInOrderSkippingHiddenItems() throws Exception
    {
        OnGl(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                ItemsContainer root = new ItemsContainer();
                ItemsContainer inner = new ItemsContainer();
                root.x = 100;
                inner.x = 10;
                String[] names = {"a", "b", "c"};
                ClickableItem[] buttons = new ClickableItem[3];
                for (int i = 0; i < 3; i++)
                {
                    final String name = names[i];
                    buttons[i] = new ClickableItem(i, Sprite(), Record("click-")) {
                        @Override
                        public void Draw(SpriteBatch batch, float absX, float absY)
                        {
                            events.add(name + "@" + (int) absX);
                        }
                    };
                    inner.AddItem(buttons[i]);
                }
                root.AddItem(inner);
                buttons[1].visible = false;
                // Draw passes absolute positions down the tree: root at 100 plus inner at 10 gives
                // 110 for each button. The hidden "b" is neither drawn nor logged.
                root.Draw(null, root.x, root.y);
                assertEquals("[a@110, c@110]", events.toString());

                events.clear();
                // all three overlap: the topmost visible one takes the touch, once
                assertTrue(root.ProcessDown(111, 1));
                assertEquals("[click-2]", events.toString());
                buttons[2].visible = false;
                events.clear();
                assertTrue(root.ProcessDown(111, 1));
                assertEquals("[click-0]", events.toString());
                events.clear();
                // 105 lies left of the 110 origin of every button, so nothing is hit and
                // ProcessDown returns false.
                assertFalse(root.ProcessDown(105, 1));
                assertTrue(events.isEmpty());
                return null;
            }
        });
    }

    @Test
    public void ClickCallsBackWithItsIdButNotWhileDisabled() throws Exception
    {
        OnGl(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                ClickableItem button = new ClickableItem(7, new StaticItem(Sprite()), Record("c"));
                DisabledClickableItem dis = new DisabledClickableItem(Sprite(), new StaticItem(Sprite()), Record("d"));
                dis.x = 100;
                // The enabled button logs its id, giving "c7"; the press after Disable logs
                // nothing. The disabled-style item is placed at x 100, so presses at 101 hit it.
                // It returns false while disabled and logs "d0" once enabled.
                button.ProcessDown(1, 1);
                button.Disable();
                button.ProcessDown(1, 1);
                dis.Disable();
                assertFalse(dis.ProcessDown(101, 1));
                dis.Enable();
                dis.ProcessDown(101, 1);
                assertEquals("[c7, d0]", events.toString());
                return null;
            }
        });
    }

    @Test
    public void ToggleFlipsAndReportsOneForOnZeroForOff() throws Exception
    {
        OnGl(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                ToggleButton toggle = new ToggleButton(Sprite(), Sprite(), Record("t"));
                // The first press logs 0 and the second logs 1. After ToggleOff, the next press
                // flips it back on and logs 1 again.
                toggle.ProcessDown(1, 1);
                toggle.ProcessDown(1, 1);
                toggle.ToggleOff();
                toggle.ProcessDown(1, 1);
                assertEquals("[t0, t1, t1]", events.toString());
                return null;
            }
        });
    }

    @Test
    public void PauseFiresOnceAndNotAfterStop() throws Exception
    {
        OnGl(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                PauseItem pause = new PauseItem();
                // After 0.6 seconds nothing fires, and by 1.2 seconds in all it has fired. The
                // extra 5 seconds add no second event. A pause stopped before its time never
                // fires.
                pause.Pause(1000, Record("p"));
                pause.Update(0.6f);
                assertTrue(events.isEmpty());
                pause.Update(0.6f);
                pause.Update(5);
                assertEquals("[p0]", events.toString());
                pause.Pause(100, Record("q"));
                pause.Stop();
                pause.Update(1);
                assertEquals("[p0]", events.toString());
                return null;
            }
        });
    }

    @Test
    public void AnimationStopsOnItsLastFrameAndCallsBack() throws Exception
    {
        OnGl(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                // Four frames at 10 frames per second. Update does nothing before Play. At 0.25
                // seconds the animation is 2.5 frames in, so on frame 2. A further 1.2 seconds
                // would pass the end, but it holds on frame 3 and fires the end callback once;
                // Reset returns it to frame 0.
                Animation anim = new Animation(Cuc.Resources().GetAnimation("lobby", new AnimationRes("a", new int[] {0, 1, 2, 3})));
                anim.SetFPS(10);
                anim.SetEndCallback(true, Record("end"));
                anim.Update(1);
                assertEquals(0, anim.GetCurrentFrame());
                anim.Play();
                anim.Update(0.25f);
                assertEquals(2, anim.GetCurrentFrame());
                assertTrue(events.isEmpty());
                anim.Update(0.2f);
                anim.Update(1);
                assertEquals(3, anim.GetCurrentFrame());
                assertEquals("[end0]", events.toString());
                anim.Reset();
                assertEquals(0, anim.GetCurrentFrame());
                return null;
            }
        });
    }

    @Test
    public void PublisherNotifiesEverySubscriber() throws Exception
    {
        // An array so that the anonymous subscribers can change the count. This test creates no
        // items, so it runs without OnGl.
        final int[] count = new int[1];
        Publisher publisher = new Publisher();
        for (int i = 0; i < 2; i++)
        {
            publisher.Subscribe(new Publisher.Notification()
            {
                @Override
                public void Notify()
                {
                    count[0]++;
                }
            });
        }
        publisher.Publish();
        assertEquals(2, count[0]);
    }

    @Test
    public void PagerShowsOnePageAndStopsAtBothEnds() throws Exception
    {
        OnGl(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                Pager pager = new Pager();
                Item[] pages = {new Item(), new Item(), new Item()};
                for (Item page : pages)
                    pager.AddPage(page);
                // PrevPage on the first page keeps page 0 shown. Three NextPage calls from page 0
                // stop on the last page, 2. GoToPage then shows only page 1.
                pager.PrevPage();
                assertTrue(pages[0].visible && !pages[1].visible && !pages[2].visible);
                pager.NextPage();
                pager.NextPage();
                pager.NextPage();
                assertTrue(!pages[0].visible && !pages[1].visible && pages[2].visible);
                pager.GoToPage(1);
                assertTrue(!pages[0].visible && pages[1].visible && !pages[2].visible);
                return null;
            }
        });
    }
}
