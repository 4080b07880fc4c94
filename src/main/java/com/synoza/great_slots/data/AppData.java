/*
 * Describes one lobby game entry with a title, id, level and active and installed flags. Every
 * entry reports itself as local and maps its id to a pack path under local/.
 */
package com.synoza.great_slots.data;

/** Игра из списка лобби; все игры - локальные паки local/<id> */
public class AppData
{
    private String title, id;
    private int level;
    private boolean active, installed;

    public AppData(String title, String id, int level, boolean active, boolean installed)
    {
        this.title = title;
        this.id = id;
        this.level = level;
        this.active = active;
        this.installed = installed;
    }

    public boolean Active()
    {
        return active;
    }

    public boolean Installed()
    {
        return installed;
    }

    public boolean Local()
    {
        return true;
    }

    public String Path()
    {
        // Example: id slots1 gives local/slots1.
        return "local/" + id;
    }

    public String Id()
    {
        return id;
    }

    public int Level()
    {
        return level;
    }
}
