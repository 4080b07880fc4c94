/*
 * Loads a rigged class for each pairing of a game id with one rule name and spins it once. The
 * class name is built from the id and the rule, the class is created by reflection, and it is
 * handed to the lobby's non-public AddGame. Each pairing runs in its own Job, after a fresh
 * restart with 1000 money. After the stop, the test checks the free spins and, for the two wild
 * rules, the total prize text. Then, 1.5 seconds on, it checks whether the bonus game or the game
 * itself is on top.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.lobby.Lobby;
import org.junit.Test;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** The rigged games under games/<id>/test, each put in place of its game and spun once */
public class RiggedGamesTest extends SlotTest
{
    /**
     * IDS and WILD_PRIZES are parallel arrays: WILD_PRIZES[i] is the prize expected for IDS[i], so
     * both need the same length and order.
     */
    private static final String[] IDS = {"egypt", "ufo", "wanted"};
    private static final String[] WILD_PRIZES = {"400", "400", "800"};

    @Test
    public void EachRiggedGameShowsItsRuleOnTheFirstSpin() throws Exception
    {
        for (int i = 0; i < IDS.length; i++)
            for (final String rule : new String[] {"Prize", "Bonus", "Scatters", "FreeSpinsAfterBonus", "Wild", "NonWild"})
            {
                // Final copies so that the anonymous Job can capture the values of this iteration.
                final String id = IDS[i], wildPrize = WILD_PRIZES[i];
                Run(new Job()
                {
                    @Override
                    protected void Do() throws Exception
                    {
                        Restart(true);
                        Cuc.GetData().money.Set(1000);
                        // as a developer does: the class created where GamesFactory creates the game
                        Cuc.Resources().LoadAndProcessPack("local/" + id);
                        // For example, id "egypt" with rule "Wild" gives
                        // com.synoza.great_slots.games.egypt.test.EgyptWildTest. Every id and rule
                        // pair must name a class that can be loaded, or forName throws and the
                        // test fails.
                        String name = "com.synoza.great_slots.games." + id + ".test."
                                + Character.toUpperCase(id.charAt(0)) + id.substring(1) + rule + "Test";
                        Game game = ((Game) Class.forName(name).newInstance()).SetAppId(id);
                        // AddGame is not public, so it is reached by reflection and made
                        // accessible before the call.
                        Method add = Lobby.class.getDeclaredMethod("AddGame", Game.class);
                        add.setAccessible(true);
                        add.invoke(Cuc.GetLobby(), game);
                        Spin();
                        // Spin gives up after 400 updates, so this check proves that the reels
                        // really stopped rather than the loop running out.
                        assertFalse(name, game.slot.NowRotate());
                        int freeSpins = Get(game, "freeSpins");
                        // Only the two scatter-based rules must award exactly the game's
                        // FREE_SPINS; every other rule must leave freeSpins at zero.
                        if (rule.equals("Scatters") || rule.equals("FreeSpinsAfterBonus"))
                            assertEquals(name, (int) Get(game, "FREE_SPINS"), freeSpins);
                        else
                            assertEquals(name, 0, freeSpins);
                        if (rule.equals("Wild"))
                            assertEquals(name, wildPrize, PanelText("totalPrizeText"));
                        // three '1' and the wild: the wild does not play for the highest symbol
                        if (rule.equals("NonWild"))
                            assertEquals(name, "25", PanelText("totalPrizeText"));
                        // The lines' callback waits for a frame after the stop, so frames are
                        // stepped before the top screen is checked. "Bonus" and
                        // "FreeSpinsAfterBonus" both contain "Bonus", so both expect bonusGame on
                        // top.
                        Step(1.5f);
                        if (rule.contains("Bonus"))
                            assertSame(name, Get(game, "bonusGame"), Top());
                        else
                            assertSame(name, game, Top());
                    }
                });
            }
    }
}
