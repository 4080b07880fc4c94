/*
 * Checks the card double-up reached from a winning Egypt spin, and the WIN, TIE and LOSS label it
 * shares with Camelot's bonus. Deal overwrites the dealer's card and all four cards, so the card
 * Pick clicks has a known value. Each step then reads the prize, the label and the balance.
 */
package com.synoza.great_slots.double_game;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.SlotTest;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.TextItem;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The card double-up after a win, and the result label it shares with the bonus games */
public class DoubleGameTest extends SlotTest
{
    /**
     * Egypt's index in Apps.appList.
     */
    private static final int EGYPT = 5;

    private static void Deal(DoubleGameScene scene, int dealer, int card)
    {
        scene.dealer = dealer;
        // All four cards get the same value, so the outcome does not depend on which card the
        // click lands on.
        scene.cards = new int[] {card, card, card, card};
    }

    /** Picks the first card; its ClickableItems follow the background and the dealer's card */
    private static void Pick(DoubleGameScene scene)
    {
        Click(scene.items.get(2));
    }

    private static String Result(TieWinLoss label)
    {
        // A hidden label reads as the empty string, so "no result shown" can be asserted as "".
        return label.visible ? ((TextItem) label.items.get(0)).GetValue() : "";
    }

    @Test
    public void HigherDoublesEqualKeepsLowerLosesAndTakePaysOnce() throws Exception
    {
        final Game game = Open(EGYPT, 1500, 1000);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                // one line of three '1' wins 25
                SetReels(game, "1", "1", "1", "2", "3");
                Spin();
                Step(0.1f);
                // One line at bet 1 has cost 1. The 25 won is not yet in the balance; it becomes
                // the scene's starting prize.
                assertEquals(999, Cuc.GetData().money.Get());
                Click(Button("doubleButton"));
                DoubleGameScene scene = (DoubleGameScene) Top();
                TieWinLoss label = Get(scene, "result");
                assertEquals(25, scene.prize);

                // Dealer 5 against card 9: the higher card doubles the prize from 25 to 50.
                Deal(scene, 5, 9);
                Pick(scene);
                assertEquals(50, scene.prize);
                assertEquals("WIN", Result(label));
                // Doubling again hides the previous result before the next card.
                Click((Item) Get(scene, "doubleButton"));
                assertEquals("", Result(label));
                // Equal cards, 5 and 5, keep the prize at 50.
                Deal(scene, 5, 5);
                Pick(scene);
                assertEquals(50, scene.prize);
                assertEquals("TIE", Result(label));
                Click((Item) Get(scene, "takeButton"));
                assertSame(game, Top());
                // Take banks the 50 once, returns to the slot game and hides the double button.
                assertEquals(999 + 50, Cuc.GetData().money.Get());
                assertFalse(Button("doubleButton").visible);

                // the next START has nothing left to bank
                SetReels(game, "2", "3", "4", "5", "6");
                Spin();
                // Only the one-credit stake is charged: 1049 - 1 = 1048.
                assertEquals(999 + 50 - 1, Cuc.GetData().money.Get());

                SetReels(game, "1", "1", "1", "2", "3");
                Step(0.1f);
                Spin();
                Click(Button("doubleButton"));
                scene = (DoubleGameScene) Top();
                // A card of 2 under the dealer's 5 loses. The scene closes by itself within two
                // seconds, and the balance drops only by the stake, since the 25 is gone.
                Deal(scene, 5, 2);
                Pick(scene);
                assertEquals("LOSS", Result((TieWinLoss) Get(scene, "result")));
                Step(2);
                assertSame(game, Top());
                assertEquals(999 + 50 - 1 - 1, Cuc.GetData().money.Get());
            }
        });
    }

    @Test
    public void BonusGamesResultLabelShowsWinAndLoss() throws Exception
    {
        final Game game = Open(6, 200000, 1000);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                // Three 'O' on the leftmost reels start Camelot's bonus, which is Top after 1.5
                // seconds.
                SetReels(game, "O", "O", "O", "2", "3");
                Spin();
                Step(1.5f);
                Scene camelot = Top();
                BonusGameLogic logic = Get(camelot, "logic");
                // Forces a win of 2 for the first knight and the losing 0 for the second.
                Set(logic, "outcomes", new int[] {2, 0});
                Set(logic, "next", 0);
                TieWinLoss label = Get(camelot, "pickLabel");
                Object[] knights = Get(camelot, "knights");
                assertEquals("", Result(label));
                Click((Item) Get(knights[0], "winButton"));
                assertEquals("WIN", Result(label));
                Step(3);
                Click((Item) Get(knights[1], "winButton"));
                assertEquals("LOSS", Result(label));
                // The label has a larger x than the second knight it reports on.
                assertTrue(label.x > ((Item) knights[1]).x);
            }
        });
    }
}
