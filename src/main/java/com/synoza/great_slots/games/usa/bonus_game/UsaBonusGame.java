/*
 * Runs the USA bonus round, a scene with four targets that the player opens one at a time. Start
 * stores the bet, zeroes the prize and resets BonusGameLogic and every target. Each click reaches
 * Open with the target's index, and BonusGameLogic (built with DistributeLogic_4) supplies the
 * next prize. A positive prize adds prize times bet; a non-positive one ends the round. Once all
 * four targets are open or a loss occurs, exitPause waits, then Exit leaves the scene and passes
 * the accumulated prize to the game.
 */
package com.synoza.great_slots.games.usa.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class UsaBonusGame extends Scene implements IBonusGame {
    private StaticItem back;
    private TextItem betText;
    private TextItem prizeText;
    private PauseItem exitPause;
    private CenteredText hint;

    private Target[] items;
    /**
     * Holds x, y pairs per target: target i sits at coords[2i], coords[2i+1], so target 2 is at
     * (216, 100).
     */
    private float[] coords;

    private final int ITEMS_NUM = 4;
    private BonusGameLogic logic;

    private ItemCallback pauseCallback;
    private Game game;

    private long prize;
    private int bet;
    /**
     * Set by the first losing pick, it blocks further opens until Start clears it.
     */
    private boolean loss = false;
    private String packName;

    public UsaBonusGame(Game game, String packName)
    {
        logic = new BonusGameLogic(ITEMS_NUM,new DistributeLogic_4());
        items = new Target[ITEMS_NUM];
        this.coords = new float[]{
                77,100,
                170,100,
                216,100,
                263,100
        };
        this.pauseCallback = new ItemCallback() {
            @Override
            public void Event(long data) {
                Exit();
            }
        };

        this.game = game;
        this.packName = packName;
        back = new StaticItem(Cuc.Resources().GetSprite(packName,"bonus-back"));
        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName,"side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName,"side"));
        leftSide.GetSprite().flip(true,false);

        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        exitPause = new PauseItem();
        StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby","bottom-panel"));
        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));


        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(bottomPanel);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(hint);

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        AddItem(hint);
        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260;
        hint.y = 20;

        InitItems();
        AddItem(exitPause);

        back.y = 36;
        leftSide.y = 36;
        rightSide.y = 36;

        // The right edge of leftSide lands on x = 0 and rightSide starts at Root.WIDTH, so the two
        // sides frame the area between them.
        leftSide.x = -leftSide.GetWidth();
        rightSide.x = Root.WIDTH;

        // Stretches the panel width by 1 / Root.ratio.h and shifts it left by half the growth so
        // it stays centred. For a width of 480 and a ratio.h of 0.8, w is 600 and x is -60. The
        // height grows by 2.
        float width = bottomPanel.GetSprite().getWidth();
        float w = width / Root.ratio.h;
        float h = bottomPanel.GetSprite().getHeight()+2;
        bottomPanel.GetSprite().setSize(w,h);

        bottomPanel.x = -(w - width)/2;
        betText.x = 10;
        betText.y = 21;

        prizeText.x = 10;
        prizeText.y = 3;

        betText.SetColor(new Color(1,1,0.8f,1));
        prizeText.SetColor(new Color(1,1,0.8f,1));
    }

    private void InitItems()
    {
        ItemCallback callback = new ItemCallback() {
            @Override
            public void Event(long data) {
                // The event data is the id each Target was built with, which equals its index in
                // items.
                Open((int)data);
            }
        };

        for (int i=0;i<ITEMS_NUM;i++)
        {
            items[i] = new Target(i,callback);
            AddItem(items[i]);
            items[i].x = coords[i*2];
            items[i].y = coords[i*2+1];
        }
    }

    private boolean AllOpenned()
    {
        for (int i=0;i<items.length;i++)
        {
            if (!items[i].IsOpen()) return false;
        }
        return true;
    }

    private void Open(int index)
    {
        System.out.println("Open: " + index);
        // Clicks on an open target, and any click after a loss, do nothing, so each target yields
        // at most one prize per round.
        if ( (!items[index].IsOpen()) && (!loss))
        {
            int won = logic.GetNextPrize();
            if (won > 0)
            {
                Cuc.Resources().PlaySound("bonus-won");
                items[index].Win(won);
                // The logic's prize is scaled by the bet, so winning 20 at bet 5 adds 100. The
                // last winning pick also starts the exit pause.
                AddPrize(won*bet);
                if (AllOpenned()) exitPause.Pause(3000,pauseCallback);
            } else
            {
                Cuc.Resources().PlaySound("bonus-loss");
                items[index].Loss();
                // A loss ends the round at once, even while other targets are still closed.
                loss = true;
                exitPause.Pause(3000,pauseCallback);
            }
        }
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

    /**
     * Runs before each round and clears the loss flag, prize, logic and every target, so a
     * replayed bonus starts fresh.
     */
    @Override
    public void Start(int bet) {
        loss = false;
        this.bet = bet;
        betText.SetValue(bet+"");
        SetPrize(0);
        logic.Reset();
        for (int i=0;i<items.length;i++) items[i].Reset();
    }

    private void SetPrize(int p)
    {
        prize = p;
        prizeText.SetValue("PRIZE: " + prize);
    }

    private void AddPrize(int p)
    {
        prize += p;
        prizeText.SetValue("PRIZE: " + prize);
    }

    public long GetPrize() {
        return prize;
    }

    /**
     * Goes back first and then reports the total, which by then includes the last pick's win.
     */
    private void Exit()
    {
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    @Override
    public boolean Back() {
        return false;
    }
}
