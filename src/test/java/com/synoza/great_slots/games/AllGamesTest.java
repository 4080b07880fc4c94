/*
 * Walks every entry of Apps.appList through the lobby. OpenGame opens each game, and the check
 * confirms its id and that each reel's symbol string holds the game's scatter. One spin must stop
 * and cost one credit, and the back button must return to the lobby, so the next round starts from
 * there.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Item;
import com.synoza.resource.Apps;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Each of the 23 games opens from the lobby, holds its scatter on every reel and spins its own reels to a stop */
public class AllGamesTest extends SlotTest
{
    @Test
    public void EveryGameOpensAndSpinsToAStop() throws Exception
    {
        // Experience 200000 and 100000 credits, so the one-credit stakes of every game in the loop
        // are covered.
        Open(0, 200000, 100000);
        for (int i = 0; i < Apps.appList.length; i++)
        {
            final Game game = OpenGame(i);
            final String id = Apps.appList[i].Id();
            Run(new Job()
            {
                @Override
                protected void Do() throws Exception
                {
                    assertEquals(id, game.GetAppId());
                    // every reel can show the scatter that the game's help pays
                    char scatter = (Character) Get(Get(game, "linePatterns"), "scatter");
                    for (Item wheel : game.slot.items)
                        assertTrue(id, ((String) Get(wheel, "symbols")).indexOf(scatter) >= 0);
                    long money = Cuc.GetData().money.Get();
                    Spin();
                    assertFalse(id, game.slot.NowRotate());
                    // The default single line at bet 1 costs exactly one credit.
                    assertEquals(id, money - 1, Cuc.GetData().money.Get());
                    root.render();
                    // Any windows the spin or the back button opened are closed, so the lobby ends
                    // as the top scene with nothing over it.
                    while (TopWindow() != null)
                        Cuc.GetScreens().Back();
                    Click(Button("backButton"));
                    while (TopWindow() != null)
                        Cuc.GetScreens().Back();
                    assertSame(Cuc.GetLobby(), Top());
                }
            });
        }
    }
}
