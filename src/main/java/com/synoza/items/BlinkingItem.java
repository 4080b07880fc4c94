/*
 * Shows first and hides second at construction. Once StartBlink runs, every PERIOD seconds it
 * flips first and sets second to the opposite, so exactly one of them is visible.
 */
package com.synoza.items;

/** Два элемента, показываемые по очереди после StartBlink */
public class BlinkingItem extends ItemsContainer
{
    private static final float PERIOD = 0.4f;

    private Item first, second;
    private boolean blink = false;
    private float time = 0;

    public BlinkingItem(Item first, Item second)
    {
        this.first = first;
        this.second = second;
        AddItem(first);
        AddItem(second);
        second.visible = false;
    }

    public void StartBlink()
    {
        blink = true;
        time = 0;
    }

    @Override
    public void Update(float deltaTime)
    {
        // The container updates only the visible child, so the hidden one's own updates pause
        // while it is hidden.
        super.Update(deltaTime);
        if (blink)
        {
            time += deltaTime;
            if (time >= PERIOD)
            {
                // Subtracting PERIOD instead of zeroing keeps the rhythm steady when frames
                // overshoot.
                time -= PERIOD;
                first.visible = !first.visible;
                second.visible = !first.visible;
            }
        }
    }
}
