/*
 * Represents one pick target in the USA bonus game: a clickable window over a bouncing arrow, plus
 * win and loss animations, a prize text and a loss label. Reset returns it to the closed state
 * with only the arrow showing. Win or Loss marks it open, hides the arrow and plays the matching
 * animation. IsOpen lets the bonus scene skip targets that have already been picked.
 */
package com.synoza.great_slots.games.usa.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Usa;

public class Target extends ItemsContainer {
    private ClickableItem window;
    private BouncingArrow arrow;
    private Animation win;
    private Animation loss;
    private StaticItem lossLabel;
    private CenteredText prize;

    private boolean open = false;
    private boolean isWin = false;

    public Target(int id, ItemCallback callback)
    {
        arrow = new BouncingArrow();

        win = new Animation(Cuc.Resources().GetAnimation("local/usa",Animations_Usa.BONUS_TARGET_WIN));
        loss = new Animation(Cuc.Resources().GetAnimation("local/usa",Animations_Usa.BONUS_TARGET_LOSS));

        // The window sprite is hidden but wrapped in a ClickableItem with the id, and
        // UsaBonusGame's callback casts the event data to an index into its targets.
        StaticItem wnd = new StaticItem(Cuc.Resources().GetSprite("local/usa","bonus-window"));
        wnd.visible = false;
        window = new ClickableItem(id,wnd,callback);

        prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        prize.SetColor(Color.WHITE);

        lossLabel = new StaticItem(Cuc.Resources().GetSprite("local/usa","bonus-loss"));

        AddItem(window);
        AddItem(arrow);
        AddItem(prize);
        AddItem(loss);
        AddItem(win);
        AddItem(lossLabel);

        win.x = 18;
        win.y = -3;

        loss.x = 13;

        prize.x = 16;
        prize.y = 20;

        arrow.x = 5;
        arrow.y = 35;

        lossLabel.x = -30;
        lossLabel.y = 7;

        win.x = -30;
        loss.x = -30;
        win.y = -10;
        loss.y = -10;

        win.SetFPS(10);
        // When each animation ends, win just hides itself, while loss hides itself and reveals
        // lossLabel. The label therefore appears only after the loss animation finishes.
        win.SetEndCallback(true, new ItemCallback() {
            @Override
            public void Event(long data) {
                win.visible = false;
            }
        });

        loss.SetFPS(10);
        loss.SetEndCallback(true, new ItemCallback() {
            @Override
            public void Event(long data) {
                loss.visible = false;
                lossLabel.visible = true;
            }
        });
    }

    public void Reset()
    {
        isWin = false;
        arrow.visible = true;
        win.visible = false;
        loss.visible = false;
        lossLabel.visible = false;
        // Rewinds both animations so that the next Win or Loss plays from the start.
        win.Reset();
        loss.Reset();
        open = false;
        prize.visible = false;
    }

    public void Win(int p)
    {
        open = true;
        arrow.visible = false;
        win.visible = true;
        win.Play();
        isWin = true;
        prize.visible = true;
        // Shows the raw prize passed in, before UsaBonusGame multiplies it by the bet.
        prize.SetText(p+"");
    }

    public void Loss()
    {
        open = true;
        isWin = false;
        arrow.visible = false;
        loss.visible = true;
        loss.Play();
    }

    public boolean IsOpen()
    {
        return open;
    }
}
