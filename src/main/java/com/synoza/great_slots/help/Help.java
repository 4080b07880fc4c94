/*
 * Builds a paged help scene: a background, two arrow buttons that step a shared Pager backward and
 * forward, and nine page containers added to the Pager in a fixed order (pages one to three, two
 * instances of Page_04, then pages five to eight). The Pager is sent to index 0 once every page is
 * added. The public setters pass game-specific sprites and numbers to the page object that shows
 * them, so they only work after the constructor has created those pages.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.Pager;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class Help extends Scene
{
    private final int PAGES = 10;

    private StaticItem background;
    private Pager pager;
    private ClickableItem leftArrow, rightArrow;

    private Page_01 page_01;
    private Page_02 page_02;
    private Page_03 page_03;

    /**
     * Two instances, added back to back, so they take pager indices 3 and 4; SetSymbol picks
     * between them with its page argument.
     */
    private Page_04 page_04[] = new Page_04[2];

    private Page_05 page_05;
    private Page_06 page_06;
    private Page_07 page_07;
    private Page_08 page_08;

    public Help()
    {
        background = new StaticItem(null);
        pager = new Pager();

        // The left arrow uses the same image name as the right arrow, mirrored horizontally by
        // flip(true, false).
        Sprite ls = Cuc.Resources().GetSprite("lobby", "help-arrow");
        ls.flip(true, false);
        leftArrow = new ClickableItem(ls, new ItemCallback() {
            @Override
            public void Event(long id) {
                pager.PrevPage();
            }
        });

        rightArrow = new ClickableItem(Cuc.Resources().GetSprite("lobby", "help-arrow"), new ItemCallback() {
            @Override
            public void Event(long id) {
                pager.NextPage();
            }
        });

        page_01 = new Page_01();
        pager.AddPage(page_01);

        page_02 = new Page_02();
        pager.AddPage(page_02);

        page_03 = new Page_03();
        pager.AddPage(page_03);

        for (int i = 0; i < page_04.length; i++)
        {
            page_04[i] = new Page_04();
            pager.AddPage(page_04[i]);
        }

        page_05 = new Page_05();
        pager.AddPage(page_05);

        page_06 = new Page_06();
        pager.AddPage(page_06);

        page_07 = new Page_07();
        pager.AddPage(page_07);

        page_08 = new Page_08();
        pager.AddPage(page_08);

        // Runs after every AddPage call, so index 0 refers to page_01.
        pager.GoToPage(0);

        AddItem(background);
        AddItem(leftArrow);
        AddItem(rightArrow);
        AddItem(pager);

        background.y = 37;
        rightArrow.x = 330;
        // The chained assignment puts both arrows on the same row; only the right arrow gets an x
        // here.
        rightArrow.y = leftArrow.y = 133;
    }

    public void SetBackground(Sprite s)
    {
        background.SetSprite(s);
    }

    //Page 01
    public void SetWildSymbol(Sprite s)
    {
        page_01.SetWildSymbol(s);
    }

    public void SetWildMul(int mul)
    {
    	// Goes to page_05, which shows the multiplier line only when mul is above 1.
    	page_05.SetWildMul(mul);
    }

    public void SetWildPrizes(int quant5, int quant4, int quant3, int quant2)
    {
        page_01.SetPrizes(quant5, quant4, quant3, quant2);
    }

    public void SetNonWildSymbols(Sprite s0, Sprite s1, Sprite s2)
    {
        page_01.SetNonWildSymbols(s0, s1, s2);
    }

    //Page 02
    public void SetBonusSymbols(Sprite s)
    {
        page_02.SetBonusSymbol(s);
    }

    //Page 03
    public void SetScatterSymbol(Sprite s)
    {
    	page_03.SetScatterSymbol(s);
    }

    public void SetScatterPrizes(int prizeQuant5, int prizeQuant4, int prizeQuant3, int prizeQuant2)
    {
    	page_03.SetPrizes(prizeQuant5, prizeQuant4, prizeQuant3, prizeQuant2);
    }

    public void SetScatterParams(int quant, int mul)
    {
    	page_03.SetParams(quant, mul);
    }

    //Page 04
    public void SetSymbol(int page, int pos, Sprite s, int prize3, int prize4, int prize5)
    {
        // page must be 0 or 1 and pos 0 to 3, or an ArrayIndexOutOfBoundsException is thrown; the
        // three prizes fill that symbol's column for 3, 4 and 5 matches.
        page_04[page].SetSymbol(pos, s, prize3, prize4, prize5);
    }

    public void Reset()
    {
    }
}
