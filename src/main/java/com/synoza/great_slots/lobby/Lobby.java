/*
 * The lobby scene builds the menu of game icons, arrows, sound and share buttons, and bonus and
 * progress panels, and it starts games. Init must run after construction; it creates and lays out
 * everything, restores saved money and experience, and checks the daily bonus and the sound
 * setting. A click on an icon goes through GameIconsList to StartGame. StartGame checks the game's
 * state and level, loads its resource pack in the background when it differs from the last game,
 * and hands the Game to AddGame. AfterBackFromGame runs the checks that follow a return from a
 * game.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.GamesFactory;
import com.synoza.great_slots.help.Help;
import com.synoza.great_slots.lobby.panels.BonusPanel;
import com.synoza.great_slots.lobby.panels.GeneralPanel;
import com.synoza.great_slots.lobby.windows.RateWindow;
import com.synoza.great_slots.lobby.windows.ShareWindow;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.ToggleButton;
import com.synoza.items.TouchScroller;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;

import java.util.Timer;
import java.util.TimerTask;

public class Lobby extends Scene
{
    private TouchScroller background;

    private ShareWindow shareWindow;

    private ClickableItem leftArrow;
    private ClickableItem rightArrow;
    private GameIconsList gamesList;

    private ToggleButton buttonSound;
    private ClickableItem buttonLike;

    private DownloadProgress downloadProgress;

    private GeneralPanel generalPanel;

    private BonusPanel bonusPanel;

    private ResourceManager resources;

    private ItemsContainer lobby;
    private ItemsContainer game;

    private Help help;

    /**
     * Id of the last game whose load was started; a match with it skips reloading the pack.
     */
    private String lastGameId = "";
    /**
     * Key of the resource pack currently loaded, disposed before the next one is loaded; empty
     * means none.
     */
    private String lastPackId = "";
    private Game currentGame = null;
    private Lobby self = null;
    /**
     * Money recorded when a game is added; it is compared after the return to decide on the rate
     * window.
     */
    private long creditsBeforeGame = 0;
    private RateWindow rateWindow;


    /**
     * The constructor only stores the resources and registers this instance with Cuc; nothing
     * visible exists until Init runs.
     */
    public Lobby(ResourceManager res)
    {
        resources = res;
        self = this;

        Cuc.SetLobby(this);
    }

    public void Init()
    {
        final Sprite bg = resources.GetSprite("lobby", "background");
        Sprite larrow = resources.GetSprite("lobby", "arrow-left");
        Sprite rarrow = resources.GetSprite("lobby", "arrow-right");
        Sprite prefs = resources.GetSprite("lobby", "button-prefs");
        Sprite likeSprite = resources.GetLangSprite("button-like");
        Sprite border = resources.GetSprite("lobby", "black-border");
        Sprite soundOn = resources.GetSprite("lobby", "button-sound", 1);
        Sprite soundOff = resources.GetSprite("lobby", "button-sound", 2);

        background = new TouchScroller(bg);
        // Only the drag callback is set. A horizontal drag beyond 100 units pages the list, with
        // positive dx going Left, and then the scroller is reset. For example, dx 120 calls Left,
        // while dx -80 does nothing.
        background.SetCallbacks(null, new TouchScroller.DragCallback()
        {
            @Override
            public void Drag(float dx, float dy)
            {
                if (Math.abs(dx) > 100)
                {
                    if (dx > 0)
                    {
                        gamesList.Left();
                    }
                    else
                    {
                        gamesList.Right();
                    }

                    background.Reset();
                }
            }
        });

        Cuc.GetScreens().AddNonBlockedItem(background);

        leftArrow = new ClickableItem(larrow, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                gamesList.Left();
            }
        });
        rightArrow = new ClickableItem(rarrow, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                gamesList.Right();
            }
        });
        // An icon is created for every entry in Apps.appList, and a click index goes straight to
        // StartGame.
        gamesList = new GameIconsList(Apps.appList.length, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                int idx = (int) param;
                StartGame(idx);
            }
        });

        buttonSound = new ToggleButton(soundOn, soundOff, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                // param 0 means switched off. The choice is saved under sound-on as 0 or 1, and
                // CheckSound reads it back at the next Init.
                if (param == 0)
                {
                    Cuc.Resources().SoundOn(false);
                    Cuc.Prefs().PutLong("sound-on", 0);
                }
                else
                {
                    Cuc.Resources().SoundOn(true);
                    Cuc.Prefs().PutLong("sound-on", 1);
                }
            }
        });

        this.buttonLike = new ClickableItem(likeSprite, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                Cuc.GetLobby().GetShareWindow().Share_Tell();
            }
        });

        downloadProgress = new DownloadProgress();

        bonusPanel = new BonusPanel();


        // Marks each icon as installed or not before the first display; later updates come from
        // the gamesListChanged subscription.
        gamesList.UpdateAppList(Apps.appList);
        lobby = new ItemsContainer();
        game = new ItemsContainer();

        generalPanel = new GeneralPanel();

        StaticItem leftBorder = new StaticItem(border);
        StaticItem rightBorder = new StaticItem(border);

        rateWindow = new RateWindow();
        shareWindow = new ShareWindow();

        AddItem(lobby);
        AddItem(game);

        AddItem(leftBorder);
        AddItem(rightBorder);

        lobby.AddItem(background);
        lobby.AddItem(gamesList);
        lobby.AddItem(leftArrow);
        lobby.AddItem(rightArrow);
        lobby.AddItem(buttonSound);
        lobby.AddItem(buttonLike);
        lobby.AddItem(bonusPanel);
        lobby.AddItem(downloadProgress);
        lobby.AddItem(generalPanel);

        leftArrow.x = 0;
        // Aligns the right arrow to the right edge: x is the screen width minus the arrow's width.
        rightArrow.x = Root.WIDTH - rightArrow.GetItem().GetWidth();
        leftArrow.y = rightArrow.y = 56;
        gamesList.x = 30;
        gamesList.y = 75;
        buttonSound.x = 338;
        buttonSound.y = 161;
        buttonLike.x = 5;
        buttonLike.y = 5;
        bonusPanel.x = 216;
        bonusPanel.y = 12.5f;
        downloadProgress.x = 90;
        downloadProgress.y = 110;
        // The progress bar starts hidden and cleared; StartDownload shows it.
        downloadProgress.visible = false;
        downloadProgress.SetValue(0, 0, 0);
        // The two borders sit just outside the left and right edges of the Root.WIDTH area.
        leftBorder.x = -leftBorder.GetWidth();
        rightBorder.x = Root.WIDTH;
        generalPanel.SetBottomPanelVisiblity(false);

        RestoreData();

        help = new Help();
        CheckBonusTime();
        CheckSound();
        AddBonusTimer();

    }

    private void AddBonusTimer()
    {
        PauseItem pause = new PauseItem();
        AddItem(pause);
        // When the pause ends, this shows the banner and loads and shows an ad.
        pause.Pause(3000, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                Cuc.GetCucBanner().ShowBanner();
                Cuc.GetChartboost().LoadAndShow();
            }
        });
    }

    private void RestoreData()
    {
        // Experience defaults to 0 when nothing is saved; pending store purchases are then checked
        // and consumed.
        Cuc.GetData().money.Set(Cuc.Prefs().GetLong("money-value", 100)); //начальные 100 монет дает
        Cuc.GetData().exp.Set(Cuc.Prefs().GetLong("exp-value", 0));

        Cuc.Market().CheckAndConsumeProducts();
    }

    @Override
    public boolean Back()
    {
        Cuc.Dialogs().ShowYesNoDialog(Strings.Get("exit-dialog"), new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                Gdx.app.exit();
            }
        }, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {

            }
        });
        return false;
    }

    /**
     * Hides the game list and both arrows while the bar is shown; StopDownload restores exactly
     * these four visibility flags.
     */
    public void StartDownload()
    {
        downloadProgress.SetValue(0, 0, 0);
        downloadProgress.visible = true;
        gamesList.visible = false;
        leftArrow.visible = false;
        rightArrow.visible = false;
    }

    public void StopDownload()
    {
        downloadProgress.visible = false;
        gamesList.visible = true;
        leftArrow.visible = true;
        rightArrow.visible = true;
    }

    public void UpdateDownloadProgress(float value)
    {
    }

    /**
     * Registers the game as a scene and wires the shared general panel, icons list and help into
     * it. It then switches to the origin camera and restores free spins.
     */
    private void AddGame(Game game)
    {
        creditsBeforeGame = Cuc.GetData().money.Get();
        Cuc.GetScreens().AddScene(game);
        generalPanel.SetButtonsCallbacks(game);
        game.AddPanel(generalPanel, gamesList, help);
        Cuc.ChangeCamera(Camera.ORIGIN);
        game.RestoreFreeSpins();
    }

    private void StartGame(int idx)
    {
        // Out-of-range, inactive or uninstalled games are ignored silently. A level that is too
        // low shows a dialog with {1} replaced by a space and the required level, such as " 5".
        if (idx < Apps.appList.length)
        {
            if (Apps.appList[idx].Active() && Apps.appList[idx].Installed())
            {
                if (Apps.appList[idx].Level() > Cuc.GetData().exp.GetLevel())
                {
                    Cuc.Dialogs().ShowOkDialog(Strings.Get("not-enough-level-for-running").replace("{1}", " " + Apps.appList[idx].Level()));
                }
                else
                {
                    final String id = Apps.appList[idx].Id();
                    final String path = Apps.appList[idx].Path();
                    final boolean local = Apps.appList[idx].Local();

                    // The id matches the last started load, so the pack is taken as still loaded
                    // and only a new Game is created, directly on this call.
                    if (id.equals(lastGameId)) //уже загружено
                    {
                        currentGame = GamesFactory.Create(id);
                        AddGame(currentGame);
                    }
                    else
                    {
                        // Local packs are keyed "local/" plus the id, while remote ones use the
                        // bare id. Both paths dispose the previous pack before loading the next
                        // one.
                        if (local)
                        {
                            Cuc.LoadInBackground(new ItemCallback()
                            {
                                @Override
                                public void Event(long param)
                                {
                                    if (lastPackId.length() > 0)
                                    {
                                        Cuc.Resources().DisposePack(lastPackId);
                                    }

                                    lastPackId = "local/" + id;
                                    Cuc.Resources().LoadAndProcessPack(lastPackId);

                                    Game game = GamesFactory.Create(id);
                                    AddGame(game);
                                }
                            });

                            // lastGameId is set right after LoadInBackground returns, outside the
                            // callback, so the next click on the same game takes the direct path.
                            lastGameId = id;
                        }
                        else
                        {
                            if (path.length() > 0)
                            {
                                // Remote packs are keyed by id and loaded from path. An empty path
                                // starts no load and leaves the game not loaded.
                                Cuc.LoadInBackground(new ItemCallback()
                                {
                                    @Override
                                    public void Event(long param)
                                    {
                                        if (lastPackId.length() > 0)
                                        {
                                            Cuc.Resources().DisposePack(lastPackId);
                                        }

                                        lastPackId = id;
                                        Cuc.Resources().LoadAbsolutePack(id, path);

                                        Game game = GamesFactory.Create(id);
                                        AddGame(game);
                                    }
                                });

                                lastGameId = id;
                            }
                        }
                    }
                }
            }
        }
    }

    public void StartBonusTimer(long time)
    {
        bonusPanel.StartBonusTimer(time);
    }

    /**
     * A positive time from the daily bonus starts the countdown; zero or less shows the panel
     * instead.
     */
    public void CheckBonusTime()
    {
        long time = Cuc.DailyBonus().CheckBonusTime();
        if (time > 0)
        {
            StartBonusTimer(time);
        }
        else
        {
            bonusPanel.ShowPanel();
        }
    }

    /**
     * Rechecks the bonus after a game. It offers the rate window only if money grew and
     * show-rate-window is not 0 (the default is 1): 500 before and 650 after shows it, the reverse
     * does not. An ad then follows after 200 ms on a java.util.Timer thread.
     */
    public void AfterBackFromGame()
    {
        Cuc.GetLobby().CheckBonusTime();
        if (Cuc.GetData().money.Get() > creditsBeforeGame)
        {
            if (Cuc.Prefs().GetLong("show-rate-window", 1) > 0)
            {
                Cuc.GetScreens().ShowWindow(rateWindow);
            }
        }

        new Timer().schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                Cuc.GetChartboost().LoadAndShow();
            }
        }, 200);

    }

    public ShareWindow GetShareWindow()
    {
        return shareWindow;
    }

    /**
     * Sound defaults to on; only a saved 0 turns the toggle off and mutes the resources.
     */
    private void CheckSound()
    {
        if (Cuc.Prefs().GetLong("sound-on", 1) == 0)
        {
            buttonSound.ToggleOff();
            Cuc.Resources().SoundOn(false);
        }
    }
}
