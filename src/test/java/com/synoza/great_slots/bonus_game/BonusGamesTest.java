/*
 * Drives each bonus game from the slot spin to its return. StartBonus opens a slot game by its
 * index in Apps.appList and forces three bonus symbols onto the reels. Each test then fixes the
 * bonus game's random results by reflection. PlayToTheEnd clicks until the slot game is back and
 * compares the credited sum with the bet times the fixed wins. Every step goes through Run, so it
 * executes on the render thread.
 */
package com.synoza.great_slots.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.SlotTest;
import com.synoza.great_slots.lobby.windows.ShareWindow;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Scene;
import com.synoza.great_slots.wheel_of_fortune.Rpoint;
import com.synoza.great_slots.wheel_of_fortune.WheelOfFortune;
import com.synoza.resource.Apps;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Every bonus game, reached from its slot game's bonus line and played to its end */
public class BonusGamesTest extends SlotTest
{
    /**
     * Finds the game's position in Apps.appList, which is the index Open takes. An unknown id
     * fails the test with the id as its message.
     */
    private static int Index(String id)
    {
        for (int i = 0; i < Apps.appList.length; i++)
            if (Apps.appList[i].Id().equals(id))
                return i;
        throw new AssertionError(id);
    }

    private static void Collect(Item item, ArrayList<ClickableItem> res)
    {
        // A hidden item is skipped together with its whole subtree, so only clickables the player
        // can see are gathered.
        if (!item.visible)
            return;
        if (item instanceof ClickableItem)
            res.add((ClickableItem) item);
        if (item instanceof ItemsContainer)
            for (Item child : ((ItemsContainer) item).items)
                Collect(child, res);
    }

    /**
     * Opens the game at bet 2, spins three bonus symbols onto the first line, lets the lines show
     * and returns the bonus game it starts.
     */
    private static Scene StartBonus(String id, final String bonus) throws Exception
    {
        // Sets experience 200000 and 1000 credits, the same order of arguments GameTest uses with
        // its level-6 experience value.
        final Game game = Open(Index(id), 200000, 1000);
        return Run(new java.util.concurrent.Callable<Scene>()
        {
            @Override
            public Scene call() throws Exception
            {
                Click(Button("betButton"));
                // Bonus symbols fill the three leftmost reels. GameTest's CheckBonus case shows
                // that three of them from the left start the bonus.
                SetReels(game, bonus, bonus, bonus, "2", "3");
                Spin();
                // The bonus does not replace the slot game at once. The game is still on top right
                // after the spin and gone after 1.5 seconds of frames.
                assertSame(game, Top());
                Step(1.5f);
                assertNotSame(game, Top());
                return Top();
            }
        });
    }

    /** Clicks what can be clicked, one thing at a time, until the bonus game has left */
    private static long PlayToTheEnd(final Scene bonusGame) throws Exception
    {
        return Run(new java.util.concurrent.Callable<Long>()
        {
            @Override
            public Long call() throws Exception
            {
                // The balance before play, so that only what the bonus game credits is measured.
                long before = Cuc.GetData().money.Get();
                // At most 60 rounds of 4 seconds, so a bonus game that never ends fails the
                // instanceof check instead of hanging. Cycling the index with i lets a different
                // item be tried when a click changes nothing.
                for (int i = 0; i < 60 && Top() == bonusGame; i++)
                {
                    ArrayList<ClickableItem> items = new ArrayList<ClickableItem>();
                    Collect(bonusGame, items);
                    if (!items.isEmpty())
                        Click(items.get(i % items.size()));
                    Step(4);
                }
                assertTrue(Top() instanceof Game);
                long paid = Cuc.GetData().money.Get() - before;
                // Leaving the bonus game puts the share window over the slot game.
                assertSame(ShareWindow.class, TopWindow().getClass());
                // Ten more seconds must leave the balance unchanged, so the win is credited once,
                // on leaving.
                Step(10);
                assertEquals(paid, Cuc.GetData().money.Get() - before);
                return paid;
            }
        });
    }

    private static void PickGame(String id, String bonus) throws Exception
    {
        final Scene bonusGame = StartBonus(id, bonus);
        Run(new java.util.concurrent.Callable<Object>()
        {
            @Override
            public Object call() throws Exception
            {
                BonusGameLogic logic = Get(bonusGame, "logic");
                // Forces the picks. The test expects the outcomes to be read from index next: 2
                // and 3 as wins, then 0 as the loss that ends the game.
                Set(logic, "outcomes", new int[] {2, 3, 0});
                Set(logic, "next", 0);
                return null;
            }
        });
        // Bet 2 times the two wins: 2 x (2 + 3) = 10 credits.
        assertEquals(id, 2 * (2 + 3), PlayToTheEnd(bonusGame));
    }

    @Test
    public void PickGamesPayTheirWinsUntilTheLoss() throws Exception
    {
        for (String id : new String[] {"christmas", "circus", "halloween", "japan", "pirates", "resort", "sea",
                "ufo", "valentine", "wanted", "zombie"})
            PickGame(id, "B");
        // Camelot's bonus symbol is 'O' rather than 'B'.
        PickGame("camelot", "O");
    }

    @Test
    public void GamesThatReopenOrShootPayTheirWinsUntilTheLoss() throws Exception
    {
        // Egypt and Vikings reopen two items after each win; Greece and Racing have three;
        // Usa shoots an arrow and WW2 a torpedo at the picked target
        for (String id : new String[] {"egypt", "vikings", "greece", "racing", "usa", "ww2"})
            PickGame(id, "B");
    }

    @Test
    public void WheelsOfFortunePayWhereTheWheelStops() throws Exception
    {
        for (String id : new String[] {"chess", "fruit", "maya", "music"})
        {
            final Scene bonusGame = StartBonus(id, "B");
            Run(new java.util.concurrent.Callable<Object>()
            {
                @Override
                public Object call() throws Exception
                {
                    WheelOfFortune wheel = Get(bonusGame, "wheel");
                    // Scripts two stops of the wheel. The test expects the middle values, 7 and
                    // 10, to be paid at bet 2: 2 x (7 + 10) = 34.
                    wheel.SetScript(new Rpoint[] {new Rpoint(90, 7, 1), new Rpoint(180, 10, 1)});
                    return null;
                }
            });
            assertEquals(id, 2 * (7 + 10), PlayToTheEnd(bonusGame));
        }
    }
}
