/*
 * A free-spins badge made of a label sprite and a count. It starts hidden, and Set shows it only
 * for a positive count while still writing any count into the text.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class FreeSpinsLabel extends ItemsContainer
{
    private CenteredText value = new CenteredText(Cuc.Resources().GetFont("f-normal"));
    private StaticItem label = new StaticItem(Cuc.Resources().GetSprite("lobby", "free-spins-label"));

    public FreeSpinsLabel()
    {
        value.SetColor(Color.WHITE);

        AddItem(label);
        AddItem(value);

        label.y = 15;

        value.x = 13;

        visible = false;
    }

    public void Set(int cnt)
    {
        // Zero or a negative count hides the badge; Set(0), for example, hides it but still sets
        // the text to "0".
        if (cnt > 0)
        {
            visible = true;
        }
        else
        {
            visible = false;
        }

        value.SetText(cnt + "");
    }
}
