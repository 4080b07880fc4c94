/*
 * Paytable page laid out as a grid: four symbol slots across the top, row labels "3:", "4:" and
 * "5:" on the left, and a 4 by 3 block of prize texts under the symbols. SetSymbol fills one
 * column at a time.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;

public class Page_04 extends ItemsContainer
{
    private StaticItem symbols[];
    /**
     * prizes is indexed [column][row], matching symbols by column and labels by row.
     */
    private TextItem prizes[][], labels[];

    public Page_04()
    {
        symbols = new StaticItem[4];
        labels = new TextItem[3];
        prizes = new TextItem[4][3];

        float x = 50, y = 140;
        for (int i = 0; i < symbols.length; i++)
        {
            symbols[i] = new StaticItem(null);
            symbols[i].x = x;
            symbols[i].y = y;
            AddItem(symbols[i]);

            // Symbols land at x 50, 120, 190 and 260.
            x += 70;
        }

        Font f = Cuc.Resources().GetFont("f-normal");
        x = 10;
        y = 105;

        for (int i = 0; i < labels.length; i++)
        {
            labels[i] = new TextItem(f);
            labels[i].SetScale(1.5f);
            labels[i].SetValue((i + 3) + ":");
            labels[i].x = x;
            labels[i].y = y;
            AddItem(labels[i]);

            // Rows step downward: y is 105, 75 and 45 for the 3, 4 and 5 labels.
            y -= 30;
        }

        x = 70;
        for (int j = 0; j < prizes.length; j++)
        {
            y = 105;
            for (int i = 0; i < prizes[j].length; i++)
            {
                prizes[j][i] = new TextItem(f);
                prizes[j][i].SetScale(1.5f);
                AddItem(prizes[j][i]);
                prizes[j][i].x = x;
                prizes[j][i].y = y;
                y -= 30;
            }
            x += 70;
        }
    }

    public void SetSymbol(int pos, Sprite s, int prize3, int prize4, int prize5)
    {
        symbols[pos].SetSprite(s);
        // Row 0 is the "3:" row, so prize3 goes there and prize5 ends up in the bottom row.
        prizes[pos][0].SetValue(prize3 + "");
        prizes[pos][1].SetValue(prize4 + "");
        prizes[pos][2].SetValue(prize5 + "");
    }
}
