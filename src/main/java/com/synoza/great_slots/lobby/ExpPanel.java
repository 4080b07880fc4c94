/*
 * Shows the player's level next to a star, with an experience bar beside them. The constructor
 * builds and positions the three parts, then subscribes to the shared exp publisher. Each
 * notification reads the current level and progress value and redraws both. The constructor never
 * calls Update itself, so the text and bar change only once a notification arrives.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.StaticItem;

public class ExpPanel extends ItemsContainer
{
    private StaticItem star = new StaticItem(Cuc.Resources().GetSprite("lobby", "exp-star"));
    private CenteredText level;
    private HorizontalProgress progress;

    public ExpPanel()
    {
        Sprite bg = Cuc.Resources().GetSprite("lobby", "exp-progress-bg");
        Sprite fg = Cuc.Resources().GetSprite("lobby", "exp-progress-fg");
        progress = new HorizontalProgress(Cuc.Resources(), bg, fg, 5);
        level = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        level.SetColor(Color.BLACK);

        AddItem(progress);
        AddItem(star);
        AddItem(level);

        progress.x = 25;
        progress.y = 7;

        level.x = 16;
        level.y = 8;

        Cuc.GetData().exp.Subscribe(new Publisher.Notification()
        {
            @Override
            public void Notify()
            {
                Update();
            }
        });
    }

    private void Update()
    {
        int lvl = Cuc.GetData().exp.GetLevel();
        // The ExpProgress result is handed directly to the bar, so its range must match what
        // HorizontalProgress.SetValue expects.
        float percent = Cuc.GetData().exp.ExpProgress();
        level.SetText(lvl + "");
        progress.SetValue(percent);
    }
}
