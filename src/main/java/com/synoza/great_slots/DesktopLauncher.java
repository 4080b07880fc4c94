package com.synoza.great_slots;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.synoza.stubs.Chartboost;
import com.synoza.stubs.CucBanner;
import com.synoza.stubs.Market;
import com.synoza.stubs.ShareList;

/** Запуск на компьютере: окно 720x480 */
public class DesktopLauncher
{
    public static void main(String[] args)
    {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Great Slots");
        config.setWindowedMode(720, 480);
        new Lwjgl3Application(new Root(new Market(), new CucBanner(), new Chartboost(), new ShareList()), config);
        // The lobby's java.util.Timer thread would keep the JVM alive after the window closes.
        System.exit(0);
    }
}
