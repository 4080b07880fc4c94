/*
 * Counts down a delay through Update and fires its callback once with 0. Stop cancels the pending
 * callback.
 */
package com.synoza.items;

import com.synoza.items.types.ItemCallback;

/** Вызывает callback один раз, когда пройдет заданное время обновлений */
public class PauseItem extends Item
{
    private float left = 0;
    private ItemCallback callback = null;

    public void Pause(int ms, ItemCallback callback)
    {
        left = ms / 1000.0f;
        this.callback = callback;
    }

    public void Stop()
    {
        callback = null;
    }

    @Override
    public void Update(float deltaTime)
    {
        if (callback == null)
            return;
        left -= deltaTime;
        if (left <= 0)
        {
            ItemCallback cb = callback;
            // The callback is cleared before the call, so the callback may call Pause again to
            // schedule a new wait.
            callback = null;
            cb.Event(0);
        }
    }
}
