/*
 * Runs a bonus round played on a wheel: Start takes the bet and picks a random script from Scripts
 * for the wheel, and each click on the go button hides it and asks the wheel for its next
 * rotation. When the wheel stops, its callback either adds the stopped value times the bet to the
 * prize and shows the button again, or marks a loss, shows the loss label and starts a
 * three-second pause whose callback calls Exit. Exit leaves the screen and hands the prize back to
 * the owning Game. The loss flag and the button's visibility are shared between the two callbacks.
 */
package com.synoza.great_slots.games.chess.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.great_slots.wheel_of_fortune.WheelOfFortune;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;

public class ChessBonusGame extends Scene implements IBonusGame {

    /**
     * Stake from the latest Start call; each positive wheel stop pays its value multiplied by
     * this.
     */
    private int bet;
    /**
     * Running total of the round, shown in prizeText and passed to the game on exit.
     */
    private long prize;
    /**
     * Set when the wheel stops on a value of zero or less; while set, a click on the go button
     * does not spin, and only Start clears it.
     */
    private boolean loss = false;
    private final float SPEED = 300;
    /**
     * Runs when the exit pause ends and closes the bonus round.
     */
    private ItemCallback pauseCallback = new ItemCallback() {
        public void Event(long data) {
            Exit();
        }
    };


    private Game game;

    private StaticItem back;
    private TextItem betText;
    private TextItem prizeText;
    private PauseItem exitPause;
    private CenteredText hint;

    private final WheelOfFortune wheel;
    private ClickableItem buttonGo;
    private BlinkingItem arrow;
    private CenteredText currentPrizeText;

    private TieWinLoss lossLabel;

    public ChessBonusGame(Game g, String pack) {
        super();

        game = g;

        back = new StaticItem(Cuc.Resources().GetSprite(pack, "bonus-back"));
        StaticItem left_side = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
        StaticItem right_side = new StaticItem(Cuc.Resources().GetSprite(pack, "side"));
        left_side.GetSprite().flip(true, false);
        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        exitPause = new PauseItem();
        StaticItem bottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        Sprite gear = Cuc.Resources().GetSprite(pack, "gear-extern");
        gear.setOrigin(gear.getWidth()/2, gear.getHeight()/2);
        // The rotation callback is left empty, so the wheel item turns itself and nothing else
        // follows its angle.
        wheel = new WheelOfFortune(new StaticItem(gear), SPEED, 180,
                new WheelOfFortune.RotationCallback() {
                    public void SetRotation(float r) {
                    }
                },
                new ItemCallback() {
                    // Example: a stop value of 3 with bet 10 shows "+30", raises the prize by 30
                    // and brings back the button; a value of 0 shows "LOSS" and exits after 3000.
                    public void Event(long data) {
                        Cuc.Resources().PlaySound("spin_stop");
                        if (data > 0) {
                            int win = (int) data * bet;
                            currentPrizeText.SetText("+" + win);
                            AddPrize(win);
                            buttonGo.visible = true;
                        }
                        else {
                            loss = true;
                            lossLabel.visible = true;
                            currentPrizeText.SetText("LOSS");
                            exitPause.Pause(3000, pauseCallback);
                        }
                    }
                }
        );

        buttonGo = new ClickableItem(Cuc.Resources().GetSprite(pack, "button-bonus"),
                new ItemCallback() {
                    public void Event(long data) {
                        // Hiding the button first leaves one spin per click, and it stays hidden
                        // until the next positive stop.
                        buttonGo.visible = false;
                        if (!loss) {
                            currentPrizeText.SetText("");
                            wheel.NextRotation();
                        }
                    }
                }
        );

        arrow = new BlinkingItem(
                new StaticItem(Cuc.Resources().GetSprite("local/chess", "bonus-arrow", 1)),
                new StaticItem(Cuc.Resources().GetSprite("local/chess", "bonus-arrow", 2)));

        currentPrizeText = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        currentPrizeText.SetColor(Color.WHITE);

        lossLabel = new TieWinLoss();
        // The label is set to its loss look once here, and from then on only its visibility
        // changes.
        lossLabel.Loss();

        AddItem(back);
        AddItem(left_side);
        AddItem(right_side);
        AddItem(bottomPanel);
        AddItem(wheel);
        AddItem(buttonGo);
        AddItem(currentPrizeText);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(hint);
        AddItem(arrow);
        AddItem(lossLabel);

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        AddItem(hint);
        hint.SetColor(Color.WHITE);
        hint.x = 260;
        hint.y = 20;

        AddItem(exitPause);

        back.y = 36;
        left_side.y = 36;
        right_side.y = 36;
        // Each side panel sits just outside the screen, one ending at x = 0 and the other starting
        // at the screen width.
        left_side.x = -left_side.GetWidth();
        right_side.x = Root.WIDTH;
        float width = bottomPanel.GetSprite().getWidth();
        // The panel is widened by the inverse of the height ratio and shifted left by half the
        // extra width to stay centred, so width 480 with ratio 0.8 gives w = 600 and x = -60.
        float w = width / Root.ratio.h;
        float h = bottomPanel.GetSprite().getHeight() + 2;
        bottomPanel.GetSprite().setSize(w, h);
        bottomPanel.x = -(w - width) / 2;

        betText.x = 10; betText.y = 21;
        prizeText.x = 10; prizeText.y = 3;

        betText .SetColor(new Color(1,1,.8f,1));
        prizeText.SetColor(new Color(1,1,.8f,1));

        wheel.x = 92; wheel.y = 47;

        buttonGo.x = 164; buttonGo.y = 119;

        currentPrizeText.x = 180;
        currentPrizeText.y = 85;

        arrow.x = 160;
        arrow.y= 223;
        arrow.StartBlink();

        lossLabel.x = 180;
        lossLabel.y = 130;

    }

    /**
     * Resets everything a previous round changed, so it must run before each bonus round; the
     * wheel script is chosen afresh each time.
     */
    public void Start(int _bet) {
        loss = false;
        lossLabel.visible = false;

        bet = _bet;
        wheel.SetScript(Scripts.GetRandomScript());
        betText.SetValue(bet + "");
        SetPrize(0);
        buttonGo.visible = true;
        currentPrizeText.SetText("");
    }

    private void SetPrize(int p) {
        prize = p;
        prizeText.SetValue("PRIZE: " + prize);
    }

    private void AddPrize(int p) {
        prize += p;
        prizeText.SetValue("PRIZE: " + prize);
    }

    public long GetPrize() {
        return prize;
    }

    /**
     * Goes back a screen first and then reports the accumulated prize to the game.
     */
    private void Exit() {
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

    public boolean Back() {
        return false;
    }

}
