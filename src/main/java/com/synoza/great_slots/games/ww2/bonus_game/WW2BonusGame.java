/*
 * Runs the torpedo bonus round as a scene: a ship patrols, the player presses a blinking fire
 * button, and once the ship crosses a firing point a torpedo is launched. When the torpedo
 * animation ends, BonusGameLogic supplies the next prize. A positive prize plays the win animation
 * and adds prize times bet; any other value plays the loss animation and ends the round after the
 * result pause. Item callbacks set boolean flags that the Logic state machine polls through
 * CreateEvents, while the methods from CreateCallback act on the ship, torpedo and prize. Exit
 * calls Back on the screens and hands the accumulated prize to the Game.
 */
package com.synoza.great_slots.games.ww2.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.BlinkingItem;
import com.synoza.items.ClickableItem;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;

public class WW2BonusGame extends Scene implements IBonusGame {

    private final int ITEMS_NUM = 4;

    private StaticItem back;
    private TextItem betText, prizeText;
    private int bet;
    private long prize;
    private Game game;
    private String packName;
    private BonusGameLogic logic;
    /**
     * Result of the last explosion, read by IsWin; Start clears it and Explode sets it.
     */
    private boolean loss = false;

    private float[] coords;
    private PauseItem resultPause;

    private final BlinkingItem fireButton;
    private final Torpedo torpedo;
    private final Ship ship;
    private final Logic stateMachine;

    private ItemCallback pauseCallback;

    /**
     * Raised by item callbacks and read through the Logic events; the Reset callback clears all
     * four at the start of each shot.
     */
    private boolean onResultPause = false;
    private boolean onShipReady = false;
    private boolean onFireButton = false;
    private boolean onExploded = false;

    private void OnFireButton() {
        onFireButton = true;
    }

    public WW2BonusGame(Game game, String packName) {
        logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
        this.game = game;
        this.packName = packName;

        coords = new float[]{
                77,  100,
                170, 100,
                216, 100,
                263, 100};

        back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
        StaticItem sideLeft = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem sideRight = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        sideLeft.GetSprite().flip(true, false);

        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));

        resultPause = new PauseItem();

        StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        // Both button frames share this callback, so pressing either visible frame counts as
        // firing.
        ItemCallback fireCallback = new ItemCallback() {
            @Override
            public void Event(long time) {
                OnFireButton();
            }
        };

        final ClickableItem fireButtonFrame1 = new ClickableItem(Cuc.Resources().GetSprite("local/ww2", "bonus-fire-button", 1), fireCallback);
        final ClickableItem fireButtonFrame2 = new ClickableItem(Cuc.Resources().GetSprite("local/ww2", "bonus-fire-button", 2), fireCallback);
        fireButton = new BlinkingItem(fireButtonFrame1, fireButtonFrame2);
        fireButton.StartBlink();

        // The end of the torpedo animation is treated as the explosion, which moves the state
        // machine on to showing results.
        torpedo = new Torpedo(new ItemCallback() {
            @Override
            public void Event(long time) {
                onExploded = true;
            }
        });

        // Patrols between X 40 and 249, starting at the left limit set below and moving right.
        ship = new Ship(40, 249);

        // Built after ship and torpedo, because the events and callbacks refer to both.
        stateMachine = new Logic(CreateEvents(), CreateCallback());

        AddItem(back);
        AddItem(sideLeft);
        AddItem(sideRight);
        AddItem(bottomPanel);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(fireButton);
        AddItem(torpedo);
        AddItem(ship);
        AddItem(stateMachine);
        AddItem(resultPause);

        back.y = 36;
        sideLeft.y = 36;
        sideRight.y = 36;
        // Places the side pieces just outside the visible width, one on each side.
        sideLeft.x = -sideLeft.GetWidth();
        sideRight.x = Root.WIDTH;

        float width = bottomPanel.GetSprite().getWidth();
        // Widens the bottom panel by the screen ratio and shifts it left by half the extra width
        // so it stays centred; for example, a width of 320 and a ratio of 0.8 give a panelWidth of
        // 400 and an x of -40.
        float panelWidth = width / Root.ratio.h;
        float panelHeight = bottomPanel.GetSprite().getHeight() + 2;
        bottomPanel.GetSprite().setSize(panelWidth, panelHeight);
        bottomPanel.x = -(panelWidth - width) / 2;
        betText.x = 10;
        betText.y = 21;
        prizeText.x = 10;
        prizeText.y = 3;

        betText.SetColor(new Color(1, 1, 0.8f, 1));
        prizeText.SetColor(new Color(1, 1, 0.8f, 1));

        fireButton.x = 153;
        fireButton.y = 42;

        ship.x = 40;
        ship.y = 98;

        torpedo.x = 145;
        torpedo.y = 70;

        pauseCallback = new ItemCallback() {
            @Override
            public void Event(long time) {
                onResultPause = true;
            }
        };
    }

    private Logic.Events CreateEvents() {
        return new Logic.Events() {
            @Override
            public boolean OnExploded() {
                return onExploded;
            }

            @Override
            public boolean OnFireButton() {
                return onFireButton;
            }

            @Override
            public boolean OnResultPause() {
                return onResultPause;
            }

            @Override
            public boolean OnShipReady() {
                // Reads the ship directly instead of a flag; it is true on the Update where the
                // ship crosses X 90 moving right or X 200 moving left, and that fires the torpedo.
                return ship.IsReady(90, 200);
            }
        };
    }

    private Logic.Callback CreateCallback() {
        return new Logic.Callback() {
            @Override
            public void Reset() {
                onResultPause = false;
                onShipReady = false;
                onFireButton = false;
                onExploded = false;

                ship.Reset();
                System.out.println("Reset");
            }

            @Override
            public void Shoot() {
                torpedo.Launch();
                System.out.println("Shoot");
            }

            @Override
            public void ShowResults() {
                torpedo.Reset();
                Explode();
                System.out.println("Show results");
            }

            @Override
            public boolean IsWin() {
                return !loss;
            }

            @Override
            public void NextStep() {
                System.out.println("NextStep");
            }

            @Override
            public void FinishGame() {
                System.out.println("FinishGame");
                Exit();
            }
        };
    }

    /**
     * Prepares a new round by restarting the state machine from START, whose next Update clears
     * the flags and resets the ship.
     */
    @Override
    public void Start(int bet) {
        loss = false;
        this.bet = bet;
        betText.SetValue(bet + "");
        SetPrize(0);

        stateMachine.Start();

        logic.Reset();
    }

    private void SetPrize(int prize) {
        this.prize = prize;
        prizeText.SetValue("PRIZE: " + prize);
    }

    private void AddPrize(int add) {
        prize += add;
        prizeText.SetValue("PRIZE: " + prize);
    }

    public long GetPrize() {
        return prize;
    }

    private void Exit() {
        // Goes back through the screens before reporting the total prize, which includes every win
        // added since Start.
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

    private void Explode() {

        // A next prize above zero counts as a hit; for example, a prize of 3 with a bet of 10 adds
        // 30 to the displayed total. Either branch starts the result pause, whose callback later
        // raises onResultPause.
        int prize = logic.GetNextPrize();

        if (prize > 0) {
            Cuc.Resources().PlaySound("bonus-won");

            loss = false;

            ship.Win();
            AddPrize(prize * bet);
            resultPause.Pause(3000, pauseCallback);
        } else {
            Cuc.Resources().PlaySound("bonus-loss");
            loss = true;

            ship.Loss();
            resultPause.Pause(3000, pauseCallback);
        }
    }

    @Override
    public boolean Back() {
        return false;
    }
}
