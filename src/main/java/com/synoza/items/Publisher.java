/*
 * Calls every subscriber's Notify in subscription order on each Publish. Subscribing twice means
 * being notified twice.
 */
package com.synoza.items;

import java.util.ArrayList;

/** Значение, о смене которого узнают подписчики */
public class Publisher
{
    public interface Notification
    {
        void Notify();
    }

    private ArrayList<Notification> subscribers = new ArrayList<Notification>();

    public void Subscribe(Notification notification)
    {
        subscribers.add(notification);
    }

    public void Publish()
    {
        // The size is read on each pass, so a subscriber added during Publish is notified in the
        // same round.
        for (int i = 0; i < subscribers.size(); i++)
            subscribers.get(i).Notify();
    }
}
