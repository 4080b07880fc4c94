/*
 * Keeps the player's money and experience as saved values: every change writes the number to
 * preferences under its own key and then notifies subscribers through Publisher. Experience also
 * yields a level and the progress within it. gamesListChanged is a plain publisher with no stored
 * number.
 */
package com.synoza.great_slots.data;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Publisher;

/** Деньги и опыт игрока; каждое изменение сохраняется и рассылается подписчикам */
public class Data
{
    /** Число, которое сохраняется под своим ключом при каждом изменении */
    public static class SavedValue extends Publisher
    {
        protected long value = 0;
        private String key;

        SavedValue(String key)
        {
            this.key = key;
        }

        public void Set(long value)
        {
            // The number is stored before it is saved and before subscribers are notified, so a
            // subscriber reading Get sees the new value.
            this.value = value;
            Cuc.Prefs().PutLong(key, value);
            Publish();
        }

        public void Add(long value)
        {
            // Add goes through Set, so additions are saved and published as well.
            Set(this.value + value);
        }
    }

    public static class Money extends SavedValue
    {
        Money()
        {
            super("money-value");
        }

        public long Get()
        {
            return value;
        }

        public boolean Check(long amount)
        {
            return value >= amount;
        }
    }

    /** Уровень L начинается с 50 * L * (L - 1) опыта: 2 - со 100, 3 - с 300 */
    public static class Exp extends SavedValue
    {
        Exp()
        {
            super("exp-value");
        }

        private static long LevelStart(int level)
        {
            return 50L * level * (level - 1);
        }

        public int GetLevel()
        {
            int level = 1;
            // Example: value 250 reaches LevelStart(2) = 100 but not LevelStart(3) = 300, so the
            // level is 2.
            while (LevelStart(level + 1) <= value)
                level++;
            return level;
        }

        /** Доля пройденного в текущем уровне, от 0 до 1 */
        public float ExpProgress()
        {
            int level = GetLevel();
            // For 250 at level 2: (250 - 100) / (300 - 100) = 0.75.
            return (float) (value - LevelStart(level)) / (LevelStart(level + 1) - LevelStart(level));
        }
    }

    public final Money money = new Money();
    public final Exp exp = new Exp();
    public final Publisher gamesListChanged = new Publisher();
}
