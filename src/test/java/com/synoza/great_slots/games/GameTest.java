/*
 * Exercises the Egypt slot game through its buttons and by reflection into its fields. Open puts
 * it on top with a given experience and credit balance. SetReels fixes the symbols later spins
 * land on, and Spin, Step or UntilStopped run the frames. The line patterns are also checked
 * directly on hand-built reel windows. Two tests leave and reopen the game with OpenGame to see
 * what persists.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.camelot.CamelotLinePatterns;
import com.synoza.great_slots.games.egypt.EgyptLinePatterns;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.patterns.ScattersPattern;
import com.synoza.great_slots.help.Help;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.Window;
import com.synoza.great_slots.lobby.windows.NewLevelWindow;
import com.synoza.great_slots.lobby.windows.RateWindow;
import com.synoza.great_slots.lobby.windows.ShareWindow;
import com.synoza.great_slots.lobby.windows.FreeSpinsInfoWindow;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The slot game's jobs, in Egypt (index 5, level 6: '1' pays 25/90/750, free spins 15 at x2) */
public class GameTest extends SlotTest
{
    /**
     * Egypt's position in Apps.appList, as Open and OpenGame take it.
     */
    private static final int EGYPT = 5;
    /**
     * Experience that places the player at level 6. Each staked credit adds to it, as the START
     * test checks with 1500 + 40.
     */
    private static final long LEVEL_6 = 1500;

    private static char[][] Window(String... reels)
    {
        char[][] res = new char[5][];
        for (int i = 0; i < 5; i++)
            res[i] = reels[i].toCharArray();
        return res;
    }

    @Test
    public void OpenedGameShowsItsReelsAndBothPanels() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 100);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                assertEquals("egypt", game.GetAppId());
                // Five reels, each holding five symbol items.
                assertEquals(5, game.slot.items.size());
                for (Item wheel : game.slot.items)
                    assertTrue(wheel.visible && ((ItemsContainer) wheel).items.size() == 5);
                assertTrue(Button("startButton").visible);
                assertTrue(((Item) Get(game, "generalPanel")).visible);
                assertTrue(((Item) Get(Get(game, "generalPanel"), "topPanel")).visible);
                assertTrue(((Item) Get(Get(game, "generalPanel"), "bottomPanel")).visible);
                // The bet field shows lines times bet: 1 x 1 right after opening.
                assertEquals("1", PanelText("betText"));
            }
        });
    }

    @Test
    public void LineAndBetStepAndTheFieldShowsTheirProduct() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 100);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                // Starting from one line, 19 clicks give 20 lines. Two bet clicks step the bet 1,
                // 2, 5, so the field shows 20 x 5 = 100.
                for (int i = 0; i < 19; i++)
                    Click(Button("lineButton"));
                Click(Button("betButton"));
                Click(Button("betButton"));
                assertEquals("100", PanelText("betText"));
                // One more line click wraps back to a single line: 1 x 5 = 5.
                Click(Button("lineButton"));
                assertEquals("5", PanelText("betText"));
            }
        });
    }

    @Test
    public void StartChargesSpinsAndPaysAsTheHelpSays() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 1000);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                // 20 lines at bet 2: START takes 40 at once and adds the same 40 to experience.
                for (int i = 0; i < 19; i++)
                    Click(Button("lineButton"));
                Click(Button("betButton"));
                SetReels(game, "1", "1", "1", "1", "1");
                Click(Button("startButton"));
                assertEquals(1000 - 40, Cuc.GetData().money.Get());
                assertEquals(LEVEL_6 + 40, (long) Get(Cuc.GetData().exp, "value"));
                // The reels are still turning right after the click; UntilStopped runs frames
                // until they stop.
                assertTrue(game.slot.NowRotate());
                UntilStopped();
                assertFalse(game.slot.NowRotate());
                // 20 lines of five '1': 750 each at bet 2
                assertEquals("30000", PanelText("totalPrizeText"));
                // A win leaves the double button visible and puts the share window on top. Back
                // closes that window before the next spin.
                assertTrue(Button("doubleButton").visible);
                assertSame(ShareWindow.class, TopWindow().getClass());
                Cuc.GetScreens().Back();

                // the next START banks the win before it charges
                SetReels(game, "2", "3", "4", "5", "6");
                Spin();
                // 1000 - 40 + 30000 - 40 = 30920: the held win is banked, then the same 40 is
                // charged again.
                assertEquals(1000 - 40 + 30000 - 40, Cuc.GetData().money.Get());
            }
        });
    }

    @Test
    public void TooLittleMoneyAsksToBuyAndYesOpensTheStore() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 0);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                // With 0 credits, START charges nothing and opens the buy dialog. Item 1 is its
                // text, and item 2 is the answer that leads to the store message.
                Click(Button("startButton"));
                Window dialog = TopWindow();
                assertEquals("Not enough credits.\nBuy more?", ((TextItem) dialog.items.get(1)).GetValue());
                Click(dialog.items.get(2));
                assertEquals("The store is not available.", ((TextItem) TopWindow().items.get(1)).GetValue());
                assertEquals(0, Cuc.GetData().money.Get());

                // AUTO asks the same and stays off
                while (TopWindow() != null)
                    Cuc.GetScreens().Back();
                Click(Button("autoButton"));
                assertEquals("Not enough credits.\nBuy more?", ((TextItem) TopWindow().items.get(1)).GetValue());
                // autoMode stays false, so no automatic spin follows the refused one.
                assertFalse((Boolean) Get(game, "autoMode"));
            }
        });
    }

    @Test
    public void LinesPayFromTheLeftWithWildsAsTheHelpSays() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 100);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                Lines lines = game.lines;
                lines.SetLinesNum(20);
                // A fresh pattern object is checked directly, outside any spin. 'W', 'B' and 'S'
                // are the wild, bonus and scatter chars the windows below use.
                LinePatterns egypt = new EgyptLinePatterns(new char[] {}, 'W', new char[] {}, 'B', 'S');
                // line 0 is the middle row
                egypt.SetSymbols(Window("717", "717", "717", "717", "727"));
                assertEquals(90, egypt.CheckLine(0));
                assertEquals(4, egypt.GetPrizeCombination());
                egypt.SetSymbols(Window("727", "111", "111", "111", "111"));
                // A '2' on the first reel breaks the line even though the other four reels show
                // '1', because lines count only from the left.
                assertEquals(0, egypt.CheckLine(0));
                // the wild stands in for '2' but not for the top symbol '1'
                egypt.SetSymbols(Window("7W7", "727", "727", "777", "777"));
                // The wild and two '2' make three '2', which pay 15.
                assertEquals(15, egypt.CheckLine(0));
                egypt.SetSymbols(Window("7W7", "717", "717", "777", "777"));
                assertEquals(0, egypt.CheckLine(0));
                egypt.SetSymbols(Window("7W7", "7W7", "7W7", "7W7", "717"));
                // Four wilds followed by '1' pay 2000, the largest sum in these cases.
                assertEquals(2000, egypt.CheckLine(0));
                // scatters pay anywhere, bonus symbols start the bonus game from the left
                egypt.SetSymbols(Window("S77", "7S7", "77S", "B7B", "7B7"));
                // Three 'S' on different reels and rows pay 10 through CheckScatters, with no line
                // needed.
                assertEquals(10, egypt.CheckScatters(lines));
                egypt.SetSymbols(Window("7B7", "7B7", "7B7", "727", "777"));
                assertTrue(egypt.CheckBonus(0, lines));
                assertEquals(3, egypt.GetBonusCombination());
                assertFalse(egypt.CheckBonus(1, lines));
                lines.SetLinesNum(0);
                assertEquals(1, lines.LinesNum());
                assertFalse(egypt.CheckBonus(1, lines));

                // Camelot's letters: a wild doubles a line it completes, and 'B' is its top symbol
                LinePatterns camelot = new CamelotLinePatterns(new char[] {}, 'W', new char[] {}, 'O', 'S');
                camelot.SetSymbols(Window("7W7", "7C7", "7C7", "797", "797"));
                // The wild and two 'C' pay 30. With two 'B', the wild adds nothing and the line
                // pays 0, while three real 'B' pay 25.
                assertEquals(30, camelot.CheckLine(0));
                camelot.SetSymbols(Window("7W7", "7B7", "7B7", "797", "797"));
                assertEquals(0, camelot.CheckLine(0));
                camelot.SetSymbols(Window("7B7", "7B7", "7B7", "797", "797"));
                assertEquals(25, camelot.CheckLine(0));

                ScattersPattern scatters = new ScattersPattern('S');
                scatters.SetSymbols(Window("S77", "7S7", "777", "777", "777"));
                // Two scatters give no free spins. A third one on the last reel does, so the
                // scatters need not be adjacent.
                assertFalse(scatters.FreeSpins());
                scatters.SetSymbols(Window("S77", "7S7", "777", "777", "77S"));
                assertTrue(scatters.FreeSpins());
            }
        });
    }

    @Test
    public void FreeSpinsRunAtTheMultiplierAndResumeWhenReopened() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 1000);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                // The free-spins counter in the top panel.
                Item label = Get(Get(Get(game, "generalPanel"), "topPanel"), "freeSpins");
                SetReels(game, "S", "S", "S", "1", "1");
                Spin();
                // Three 'S' start a series of 15, and the counter shows it.
                assertEquals(15, (int) Get(game, "freeSpins"));
                assertEquals("15", ((TextItem) Get(label, "value")).GetValue());
                assertTrue(label.visible);
                // fifteen scatters pay 100 times the total bet of 1, kept for the next start
                assertEquals("100", PanelText("totalPrizeText"));
                // Only the stake of 1 has left the balance; the 100 waits for the next start to
                // bank it.
                assertEquals(999, Cuc.GetData().money.Get());

                // the series plays by itself and charges nothing; three '1' pay 25 x2 each spin
                SetReels(game, "1", "1", "1", "2", "3");
                // Runs at most 2000 frames of 0.05 seconds, 100 seconds of game time, while the
                // series plays by itself with no clicks.
                for (int i = 0; i < 2000 && (Boolean) Get(game, "freeSpinsMode"); i++)
                    Cuc.GetScreens().Update(0.05f);
                // 999 + 100 banked + 15 spins x 50 = 1849. No stake was taken during the series.
                assertEquals(999 + 100 + 15 * 50, Cuc.GetData().money.Get());
                assertFalse(label.visible);
                assertSame(FreeSpinsInfoWindow.class, TopWindow().getClass());
                // 850 is the 750 from the spins plus the 100 scatter win.
                assertEquals("15 free spins x 2 = 850", ((TextItem) Get(TopWindow(), "totalPrize")).GetValue());
                Cuc.GetScreens().Back();

                // a series won at 3 lines of bet 2 and left unfinished resumes on the next opening
                Click(Button("lineButton"));
                Click(Button("lineButton"));
                Click(Button("betButton"));
                assertEquals("6", PanelText("betText"));
                SetReels(game, "S", "S", "S", "1", "1");
                Step(1);
                Spin();
                // Leaving before any free spin has played stores all 15 under free-spins-egypt.
                Click(Button("backButton"));
                assertSame(Cuc.GetLobby(), Top());
                assertEquals(15, Cuc.Prefs().GetLong("free-spins-egypt", 0));
                // more money than on entering: the rate window is offered
                assertSame(RateWindow.class, TopWindow().getClass());
                Cuc.GetScreens().Back();
            }
        });
        final Game again = OpenGame(EGYPT);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                assertTrue((Boolean) Get(again, "freeSpinsMode"));
                // On reopening, the series resumes at once. One spin is already taken, leaving 14
                // both in the game and in the stored value. Bet index 1 and 3 lines come back with
                // it, so the field again shows 6.
                assertEquals(14, (int) Get(again, "freeSpins"));
                assertEquals(14, Cuc.Prefs().GetLong("free-spins-egypt", 0));
                assertEquals(1, ((Bets) Get(again, "bets")).GetBetIdx());
                assertEquals(3, ((Lines) Get(again, "lines")).LinesNum());
                assertEquals("6", PanelText("betText"));
                assertTrue(again.slot.NowRotate());
            }
        });
    }

    @Test
    public void AutoSpinsOnUntilSwitchedOff() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 1000);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                SetReels(game, "2", "3", "4", "5", "6");
                Click(Button("autoButton"));
                // 30 seconds of losing spins under AUTO must charge at least five stakes of 1.
                Step(30);
                long spent = 1000 - Cuc.GetData().money.Get();
                assertTrue("spins: " + spent, spent >= 5);
                Click(Button("stopButton"));
                // Six seconds let a spin already under way finish. After that, 30 more seconds
                // must charge nothing and START is offered again.
                Step(6);
                long after = Cuc.GetData().money.Get();
                Step(30);
                assertEquals(after, Cuc.GetData().money.Get());
                assertTrue(Button("startButton").visible);
            }
        });
    }

    @Test
    public void PaytableShowsTheGamesSymbolsAndPrizesAndTurnsPages() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 100);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                ItemsContainer helpLayer = Get(game, "helpLayer");
                Click(Button("paytableButton"));
                assertTrue(helpLayer.visible);
                Help help = Get(game, "help");
                Object[] pages = Get(help, "page_04");
                StaticItem[] symbols = Get(pages[0], "symbols");
                // The first symbol on page_04 is the same sprite as frame 0 of Egypt's '1'
                // animation. Its prize row starts at 25 and ends at 750.
                assertSame(game.GetAnimation('1').GetFrame(0), symbols[0].GetSprite());
                TextItem[][] prizes = Get(pages[0], "prizes");
                assertEquals("25", prizes[0][0].GetValue());
                assertEquals("750", prizes[0][2].GetValue());
                Object pager = Get(help, "pager");
                assertTrue(((Item) Get(help, "page_01")).visible);
                // The arrows move between page_01 and page_02, and only one of them is visible at
                // a time.
                Click((Item) Get(help, "rightArrow"));
                assertTrue(((Item) Get(help, "page_02")).visible);
                assertFalse(((Item) Get(help, "page_01")).visible);
                Click((Item) Get(help, "leftArrow"));
                assertTrue(((Item) Get(help, "page_01")).visible);
                assertNotNull(pager);
                // A second press of the paytable button hides the help layer.
                Click(Button("paytableButton"));
                assertFalse(helpLayer.visible);
            }
        });
    }

    @Test
    public void PassingALevelPaysAndShowsTheGameItOpens() throws Exception
    {
        // level 8 (Camelot) starts at 2800 exp
        final Game game = Open(EGYPT, 2799, 100);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                SetReels(game, "2", "3", "4", "5", "6");
                // The one-credit stake lifts experience from 2799 to 2800, which is level 8 and
                // pays 800: 100 - 1 + 800 = 899.
                Click(Button("startButton"));
                assertEquals(8, Cuc.GetData().exp.GetLevel());
                assertEquals(100 - 1 + 800, Cuc.GetData().money.Get());
                NewLevelWindow window = (NewLevelWindow) TopWindow();
                assertTrue(((Item) Get(window, "newGame")).visible);
                assertEquals("You have reached level 8!\nYou get 800 credits!", ((TextItem) Get(window, "info")).GetValue());
                Cuc.GetScreens().Back();

                // a free spin that passes a level pays too; level 9 starts at 3600
                Cuc.GetData().exp.Set(3598);
                // The paid spin that starts the series brings experience to 3599. The last point
                // toward 3600 comes from a free spin, so the level window opens while the series
                // is still running.
                SetReels(game, "S", "S", "S", "1", "1");
                Spin();
                SetReels(game, "2", "3", "4", "5", "6");
                // At most 200 frames, 10 seconds of game time.
                for (int i = 0; i < 200 && Cuc.GetData().exp.GetLevel() < 9; i++)
                    Cuc.GetScreens().Update(0.05f);
                assertTrue((Boolean) Get(game, "freeSpinsMode"));
                assertTrue(TopWindow() instanceof NewLevelWindow);
                assertEquals("You have reached level 9!\nYou get 900 credits!", ((TextItem) Get(TopWindow(), "info")).GetValue());
            }
        });
    }

    @Test
    public void BackReturnsToTheLobbyAndOffersTheRateWindowAfterAGain() throws Exception
    {
        final Game game = Open(EGYPT, LEVEL_6, 100);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                // Leaving without a gain opens no window over the lobby.
                Click(Button("backButton"));
                assertSame(Cuc.GetLobby(), Top());
                assertNull(TopWindow());
            }
        });
        final Game again = OpenGame(EGYPT);
        Run(new Job()
        {
            @Override
            protected void Do() throws Exception
            {
                SetReels(again, "1", "1", "1", "2", "3");
                // The first spin charges 1 and holds the 25 won, and the second spin banks it. The
                // balance then ends above the 100 held on entering, so the rate window follows the
                // back button.
                Spin();
                Spin();
                Click(Button("backButton"));
                assertSame(Cuc.GetLobby(), Top());
                assertSame(RateWindow.class, TopWindow().getClass());
            }
        });
    }
}
