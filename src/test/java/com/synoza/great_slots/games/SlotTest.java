package com.synoza.great_slots.games;

import com.synoza.great_slots.AppTest;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Item;

import java.util.concurrent.Callable;

/** Opens games from the lobby and plays them with reels the test chooses */
public abstract class SlotTest extends AppTest
{
    protected abstract static class Job implements Callable<Object>
    {
        protected abstract void Do() throws Exception;

        @Override
        public Object call() throws Exception
        {
            Do();
            return null;
        }
    }

    /** A fresh start at the given exp and money, then the game at index idx of the strip */
    protected static Game Open(final int idx, final long exp, final long money) throws Exception
    {
        Run(new Job()
        {
            @Override
            protected void Do()
            {
                Restart(true);
                Cuc.GetData().exp.Set(exp);
                Cuc.GetData().money.Set(money);
            }
        });
        return OpenGame(idx);
    }

    /** Every reel gets one symbol only, so the spin stops on it wherever it stops */
    protected static void SetReels(Game game, String... reels) throws Exception
    {
        Object[] wheels = Get(game.slot, "wheels");
        for (int i = 0; i < wheels.length; i++)
        {
            Set(wheels[i], "symbols", reels[i]);
            Set(wheels[i], "currentSymbol", 0);
        }
    }

    protected static Item Button(String name) throws Exception
    {
        return Get(Get(Get(Cuc.GetLobby(), "generalPanel"), "bottomPanel"), name);
    }

    protected static String PanelText(String name) throws Exception
    {
        return ((com.synoza.items.TextItem) Button(name)).GetValue();
    }

    /** Presses START and runs frames until the reels stop, not further */
    protected static void Spin() throws Exception
    {
        Click(Button("startButton"));
        UntilStopped();
    }

    /** Only the reels move, so what follows their stop (the lines' callback) waits for the next frame */
    protected static void UntilStopped()
    {
        Slot slot = ((Game) Top()).slot;
        for (int i = 0; i < 400 && slot.NowRotate(); i++)
            slot.Update(0.05f);
    }
}
