/*
 * Runs a four-alien pick round. Start resets the bet, the prize, the prize logic and the aliens.
 * Each click on an alien calls Open, which draws the next value from BonusGameLogic, shows a win
 * or a loss on that alien, and adds value times bet to the prize. A loss blocks all further picks
 * and, like opening all four aliens, schedules Exit through exitPause. Exit pops this scene and
 * hands the total to the owning Game.
 */
package com.synoza.great_slots.games.ufo.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class UfoBonusGame extends Scene implements IBonusGame {
    private final int ITEMS_NUM = 4;

    private int bet;
    /**
     * Running total in credits, already multiplied by the bet, reported to the game on exit.
     */
    private long prize;
    /**
     * Set on the first losing pick so that Open ignores every later click until Start clears it.
     */
    private boolean loss = false;
    private Game game;
    private String packName;
    /**
     * Sized to the same ITEMS_NUM as the alien array, so it yields one value per possible pick.
     */
    private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());

    private StaticItem back;
    private TextItem betText, prizeText;
    private PauseItem exitPause;
    private TieWinLoss pickLabel;
    private CenteredText hint;
    private Alien[] items = new Alien[ITEMS_NUM];

    public UfoBonusGame(Game game, String commonPackName) {
        this.game = game;
        packName = commonPackName;
        back = new StaticItem(Cuc.Resources().GetSprite(commonPackName, "bonus-back"));
        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(commonPackName, "side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(commonPackName, "side"));
        // Mirrors the left side piece horizontally so the two copies of the same sprite face each
        // other.
        leftSide.GetSprite().flip(true, false);
        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        exitPause = new PauseItem();
        pickLabel = new TieWinLoss();
        StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(bottomPanel);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(pickLabel);
        AddItem(hint);

        InitAliens();

        AddItem(exitPause);

        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260;
        hint.y = 20;
        back.y = 36;
        leftSide.y = rightSide.y = 36;
        // Places the side pieces just outside the screen, one ending at x 0 and the other starting
        // at Root.WIDTH.
        leftSide.x = -leftSide.GetWidth();
        rightSide.x = Root.WIDTH;
        // Widens the bottom panel by dividing by Root.ratio.h and shifts it left by half the extra
        // width to keep it centred; for example, width 320 with ratio 0.8 gives 400 and x -40.
        float sideSize = bottomPanel.GetSprite().getWidth(),
                scaledSize = sideSize / Root.ratio.h,
                height = bottomPanel.GetSprite().getHeight() + 2;
        bottomPanel.GetSprite().setSize(scaledSize, height);
        bottomPanel.x = -(scaledSize - sideSize) / 2;

        betText.x = 10;
        betText.y = 21;
        prizeText.x = 10;
        prizeText.y = 3;
        betText.SetColor(new Color(1f, 1f, 0.8f, 1f));
        prizeText.SetColor(new Color(1f, 1f, 0.8f, 1f));

        pickLabel.Hide();
        pickLabel.y = 165;
    }

    private void InitAliens() {
        ItemCallback onclick = new ItemCallback() {
            @Override
            public void Event(long itemPos) {
                Open((int)itemPos);
            }
        };

        // Aliens sit 56 apart from x 66, giving 66, 122, 178 and 234.
        float step = 56, x = 66;
        for (int i = 0; i < ITEMS_NUM; i++) {
            items[i] = new Alien(i, onclick);
            AddItem(items[i]);
            items[i].x = x;
            items[i].y = 45;
            x += step;
        }
    }

    private boolean AllOpenned() {
        for (int i = 0; i < items.length; i++) {
            if (!items[i].IsOpen())
                return false;
        }
        return true;
    }

    /**
     * A value above zero is a win worth value times bet, for example 3 at bet 5 adds 15; zero or
     * less ends the round.
     */
    private void Open(int pos) {
        if (items[pos].IsOpen() || loss)
            return;
        int winnings = logic.GetNextPrize();
        // Moves the shared win/loss label over the picked alien.
        pickLabel.x = items[pos].x + 26;
        if (winnings > 0) {
            Cuc.Resources().PlaySound("bonus-won");
            items[pos].Win(winnings);
            pickLabel.Win();
            AddPrize(winnings * bet);
            // Exits early only when the last alien is opened on a win; the loss branch below
            // always exits.
            if (AllOpenned())
                exitPause.Pause(1500, pauseCallback);
        }
        else {
            Cuc.Resources().PlaySound("bonus-loss");
            items[pos].Loss();
            pickLabel.Loss();
            loss = true;
            exitPause.Pause(2500, pauseCallback);
        }
    }

    private ItemCallback pauseCallback = new ItemCallback() {
        @Override
        public void Event(long itemPos) {
            Exit();
        }
    };

    @Override
    public void Start(int bet) {
        pickLabel.Hide();
        loss = false;
        this.bet = bet;
        betText.SetValue("" + bet);
        SetPrize(0);
        logic.Reset();
        for (int i = 0; i < items.length; i++) {
            items[i].Reset();
        }
    }

    private void SetPrize(int prize) {
        this.prize = prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    private void AddPrize(int newPrize) {
        prize += newPrize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    public long GetPrize() {
        return prize;
    }

    /**
     * Leaves the screen first and then reports the prize to the game.
     */
    private void Exit() {
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

    @Override
    public boolean Back() {
        return false;
    }
}
