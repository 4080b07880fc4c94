/*
 * Holds a display title and a lowercase id for each of 23 games, plus appList, which builds one
 * AppData per game in a fixed order. GetApp gives index-based access to that list and returns null
 * outside its range. The integer passed third to each AppData never decreases along the list,
 * going from 1 up to 49. Both boolean arguments are true for every entry.
 */
package com.synoza.resource;

import com.synoza.great_slots.data.AppData;

public class Apps
{
    /**
     * Each line declares a title and an id together. They do not always match as words:
     * NEW_CAMELOT pairs "New Camelot" with "camelot", RACING pairs "Race" with "racing", and USA
     * pairs "Usa" with "usa".
     */
    public static final String MUSIC_TITLE = "Music",       MUSIC_ID = "music";
    public static final String CHESS_TITLE = "Chess",       CHESS_ID = "chess";
    public static final String WANTED_TITLE = "Wanted",     WANTED_ID = "wanted";
    public static final String JAPAN_TITLE = "Japan",       JAPAN_ID = "japan";
    public static final String GREECE_TITLE = "Greece",     GREECE_ID = "greece";
    public static final String EGYPT_TITLE = "Egypt",       EGYPT_ID = "egypt";
    public static final String NEW_CAMELOT_TITLE = "New Camelot", NEW_CAMELOT_ID = "camelot";
    public static final String FARM_TITLE = "Farm",         FARM_ID = "farm";
    public static final String UFO_TITLE = "UFO",           UFO_ID = "ufo";
    public static final String ZOMBIE_TITLE = "Zombie",     ZOMBIE_ID = "zombie";
    public static final String HALLOWEEN_TITLE = "Halloween", HALLOWEEN_ID = "halloween";
    public static final String MAYA_TITLE = "Maya",         MAYA_ID = "maya";
    public static final String PIRATES_TITLE = "Pirates",   PIRATES_ID = "pirates";
    public static final String CIRCUS_TITLE = "Circus",     CIRCUS_ID = "circus";
    public static final String SEA_TITLE = "Sea",           SEA_ID = "sea";
    public static final String USA_TITLE = "Usa",           USA_ID = "usa";
    public static final String RACING_TITLE = "Race",       RACING_ID = "racing";
    public static final String CHRISTMAS_TITLE = "Christmas", CHRISTMAS_ID = "christmas";
    public static final String RESORT_TITLE = "Resort",     RESORT_ID = "resort";
    public static final String FRUIT_TITLE = "Fruit",       FRUIT_ID = "fruit";
    public static final String VALENTINE_TITLE = "Valentine", VALENTINE_ID = "valentine";
    public static final String VIKINGS_TITLE = "Vikings",   VIKINGS_ID = "vikings";
    public static final String WW2_TITLE = "WW2",           WW2_ID = "ww2";
    
    public static AppData GetApp(int index)
    {
        // The check covers both ends. With 23 entries, index 22 gives the WW2 entry, while 23 or
        // -1 give null, so callers must handle null. Direct reads of the public appList skip this
        // check and would throw instead.
        return (index>=0&&index<appList.length)? appList[index] : null;
    }

    /**
     * Position in this array is the index GetApp uses, so inserting or removing an entry shifts
     * every later game's index. The constants it reads are compile-time String constants, so their
     * textual order relative to this array does not matter.
     */
    public static final AppData[] appList = new AppData[]{
            new AppData(MUSIC_TITLE, MUSIC_ID, 1, true, true),
            new AppData(CHESS_TITLE, CHESS_ID, 1, true, true),
            new AppData(WANTED_TITLE, WANTED_ID, 1, true, true),
            new AppData(JAPAN_TITLE, JAPAN_ID, 2, true, true),
            new AppData(GREECE_TITLE, GREECE_ID, 4, true, true),
            new AppData(EGYPT_TITLE, EGYPT_ID, 6, true, true),
            new AppData(NEW_CAMELOT_TITLE, NEW_CAMELOT_ID, 8, true, true),
            new AppData(FARM_TITLE, FARM_ID, 10, true, true),
            new AppData(UFO_TITLE, UFO_ID, 12, true, true),
            new AppData(ZOMBIE_TITLE, ZOMBIE_ID, 14, true, true),
            new AppData(HALLOWEEN_TITLE, HALLOWEEN_ID, 16, true, true),
            new AppData(MAYA_TITLE, MAYA_ID, 18, true, true),
            new AppData(PIRATES_TITLE, PIRATES_ID, 20, true, true),
            new AppData(CIRCUS_TITLE, CIRCUS_ID, 23, true, true),
            new AppData(SEA_TITLE, SEA_ID, 26, true, true),
            new AppData(USA_TITLE, USA_ID, 29, true, true),
            new AppData(RACING_TITLE, RACING_ID, 32, true, true),
            new AppData(CHRISTMAS_TITLE, CHRISTMAS_ID, 34, true, true),
            new AppData(RESORT_TITLE, RESORT_ID, 37, true, true),
            new AppData(FRUIT_TITLE, FRUIT_ID, 40, true, true),
            new AppData(VALENTINE_TITLE, VALENTINE_ID, 43, true, true),
            new AppData(VIKINGS_TITLE, VIKINGS_ID, 46, true, true),
            new AppData(WW2_TITLE, WW2_ID, 49, true, true)
    };
}
