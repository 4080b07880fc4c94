package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/** Фон, который сообщает о протаскивании пальца от точки нажатия */
public class TouchScroller extends StaticItem
{
    public interface DragCallback
    {
        void Drag(float dx, float dy);
    }

    private ItemCallback click;
    private DragCallback drag;
    private boolean pressed = false;
    private boolean moved = false;
    private float startX, startY;

    public TouchScroller(Sprite sprite)
    {
        super(sprite);
    }

    public void SetCallbacks(ItemCallback click, DragCallback drag)
    {
        this.click = click;
        this.drag = drag;
    }

    /** Прерывает текущее протаскивание до следующего нажатия */
    public void Reset()
    {
        pressed = false;
    }

    /** Фон принимает нажатие в любом месте своей сцены; его передает Screens, не контейнер */
    public void ProcessPressed(float absX, float absY)
    {
        pressed = true;
        moved = false;
        startX = absX;
        startY = absY;
    }

    public void ProcessDragged(float absX, float absY)
    {
        if (pressed && drag != null)
        {
            moved = true;
            drag.Drag(absX - startX, absY - startY);
        }
    }

    public void ProcessUp(float absX, float absY)
    {
        if (pressed && !moved && click != null)
            click.Event(0);
        pressed = false;
    }
}
