/*
 * Reads and writes long values in the libGDX preferences store named great-slots; every write is
 * flushed at once, so it is kept even if the app stops right after.
 */
package com.synoza.great_slots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/** Сохраненные числа игрока (libGDX Preferences) */
public class Prefs
{
    public static final String NAME = "great-slots";

    private Preferences prefs = Gdx.app.getPreferences(NAME);

    public long GetLong(String key, long defValue)
    {
        return prefs.getLong(key, defValue);
    }

    public void PutLong(String key, long value)
    {
        prefs.putLong(key, value);
        prefs.flush();
    }
}
