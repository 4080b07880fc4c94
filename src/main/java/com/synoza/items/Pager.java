/*
 * Pages share one index: only the page at current is visible. AddPage shows a page only if its
 * index equals current, so the first page added starts visible.
 */
package com.synoza.items;

/** Страницы, из которых видна одна */
public class Pager extends ItemsContainer
{
    private int current = 0;

    public void AddPage(Item page)
    {
        AddItem(page);
        page.visible = items.size() - 1 == current;
    }

    public void GoToPage(int page)
    {
        // Out-of-range requests are ignored, so NextPage on the last page and PrevPage on the
        // first do nothing.
        if (page < 0 || page >= items.size())
            return;
        current = page;
        for (int i = 0; i < items.size(); i++)
            items.get(i).visible = i == current;
    }

    public void NextPage()
    {
        GoToPage(current + 1);
    }

    public void PrevPage()
    {
        GoToPage(current - 1);
    }
}
