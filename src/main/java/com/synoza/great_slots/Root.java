/*
 * Runs the libGDX application: it loads the lobby and lang packs, initializes Cuc and pushes the
 * lobby scene, then each frame updates and draws the screen stack through one orthographic camera
 * over a 360x240 field. Touches are converted to field coordinates and passed to the screen stack,
 * and Escape or Back goes back one screen. The camera either stretches the field to the window or
 * keeps its height and widens the view to the window's aspect, publishing the scale in ratio.
 */
package com.synoza.great_slots;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.synoza.great_slots.lobby.Lobby;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.stubs.Chartboost;
import com.synoza.stubs.CucBanner;
import com.synoza.stubs.Market;
import com.synoza.stubs.ShareList;

/** Приложение: поле 360x240, стек экранов, ввод */
public class Root extends InputAdapter implements ApplicationListener
{
    public static final float WIDTH = 360, HEIGHT = 240;

    /** Отношение ширины поля к видимой ширине в режиме ORIGIN */
    public static class Ratio
    {
        public float h = 1;
    }

    /**
     * Shared and mutable: SetCamera rewrites h on every camera change and on every resize.
     */
    public static final Ratio ratio = new Ratio();

    private Market market;
    private CucBanner banner;
    private Chartboost chartboost;
    private ShareList shareList;

    private SpriteBatch batch;
    private OrthographicCamera camera = new OrthographicCamera();
    private Camera mode = Camera.STRETCHED;
    private Vector3 touch = new Vector3();

    public Root(Market market, CucBanner banner, Chartboost chartboost, ShareList shareList)
    {
        this.market = market;
        this.banner = banner;
        this.chartboost = chartboost;
        this.shareList = shareList;
    }

    @Override
    public void create()
    {
        batch = new SpriteBatch();
        ResourceManager resources = new ResourceManager();
        resources.LoadAndProcessPack("lobby");
        resources.LoadAndProcessPack("lang");
        // Cuc must be initialized before the lobby is built, because scenes and dialogs fetch
        // resources through Cuc.
        Cuc.Init(this, resources, market, banner, chartboost, shareList);
        Gdx.input.setInputProcessor(this);
        // Catching Back makes the Android back key reach keyDown instead of leaving the app.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        SetCamera(Camera.STRETCHED);

        Lobby lobby = new Lobby(resources);
        lobby.Init();
        Cuc.GetScreens().AddScene(lobby);
    }

    public void SetCamera(Camera mode)
    {
        this.mode = mode;
        float w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
        // Example for ORIGIN: a 960x480 window gives a viewport 480 wide and 240 high, so ratio.h
        // is 360 / 480 = 0.75. The size check avoids dividing by a zero height, for instance while
        // the window is minimized.
        if (mode == Camera.ORIGIN && w > 0 && h > 0)
            camera.setToOrtho(false, HEIGHT * w / h, HEIGHT);
        else
            camera.setToOrtho(false, WIDTH, HEIGHT);
        // The camera always centers on the field, so any extra width is split evenly between left
        // and right.
        camera.position.set(WIDTH / 2, HEIGHT / 2, 0);
        camera.update();
        ratio.h = WIDTH / camera.viewportWidth;
    }

    @Override
    public void resize(int width, int height)
    {
        SetCamera(mode);
    }

    @Override
    public void render()
    {
        // Delta is capped at 0.1, so a long stall does not push animations and timers forward by
        // one huge step.
        Cuc.GetScreens().Update(Math.min(Gdx.graphics.getDeltaTime(), 0.1f));
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        Cuc.GetScreens().Draw(batch);
        batch.end();
    }

    private Vector3 Unproject(int screenX, int screenY)
    {
        // Writes into the reused touch vector, which is why the handlers read touch instead of the
        // returned reference.
        return camera.unproject(touch.set(screenX, screenY, 0));
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        Unproject(screenX, screenY);
        Cuc.GetScreens().ProcessDown(touch.x, touch.y);
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        Unproject(screenX, screenY);
        Cuc.GetScreens().ProcessDragged(touch.x, touch.y);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        Unproject(screenX, screenY);
        Cuc.GetScreens().ProcessUp(touch.x, touch.y);
        return true;
    }

    @Override
    public boolean keyDown(int keycode)
    {
        if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK)
        {
            Cuc.GetScreens().Back();
            return true;
        }
        return false;
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void resume()
    {
    }

    @Override
    public void dispose()
    {
        batch.dispose();
    }
}
