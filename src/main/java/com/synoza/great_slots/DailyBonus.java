/*
 * Credits a fixed bonus and records in seconds when it was taken; CheckBonusTime counts down from
 * that record, and a player who never took it gets a large negative value.
 */
package com.synoza.great_slots;

import com.synoza.resource.strings.Strings;

/** Ежедневный бонус: 500 кредитов раз в 24 часа */
public class DailyBonus
{
    public static final int BONUS = 500;
    public static final long PERIOD = 60 * 60 * 24;
    private static final String KEY = "daily-bonus-time";

    public void Get()
    {
        Cuc.GetData().money.Add(BONUS);
        Cuc.Prefs().PutLong(KEY, System.currentTimeMillis() / 1000);
        Cuc.Dialogs().ShowOkDialog(Strings.Get("you-got-daily-bonus").replace("{1}", "" + BONUS));
        Cuc.GetLobby().StartBonusTimer(CheckBonusTime());
    }

    /** Секунд до следующего бонуса; 0 и меньше - бонус можно взять */
    public long CheckBonusTime()
    {
        long last = Cuc.Prefs().GetLong(KEY, 0);
        // Example: taken at 1000 and now 4600 gives 1000 + 86400 - 4600 = 82800 seconds left.
        return last + PERIOD - System.currentTimeMillis() / 1000;
    }
}
