/*
 * Keeps a stack of scenes and a list of windows above them. Only the top scene and the top window
 * are updated, while every window is drawn over the top scene in list order. A press goes only to
 * the top window if there is one; otherwise it goes to the active scrollers and then the top
 * scene. Drag and release events reach only the active scrollers.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/** Стек сцен и окна поверх верхней сцены */
public class Screens
{
    private ArrayList<Scene> scenes = new ArrayList<Scene>();
    private ArrayList<Window> windows = new ArrayList<Window>();
    private ArrayList<TouchScroller> nonBlocked = new ArrayList<TouchScroller>();

    public void AddScene(Scene scene)
    {
        scenes.add(scene);
    }

    public void ShowWindow(Window window)
    {
        // Removing first moves an already shown window to the top instead of listing it twice.
        windows.remove(window);
        windows.add(window);
    }

    /** Закрывает верхнее окно или покидает верхнюю сцену, если она это разрешает */
    public void Back()
    {
        Back(false);
    }

    /** force: покинуть верхнюю сцену, не спрашивая ее */
    public void Back(boolean force)
    {
        // Without force, an open window is closed first and the scene stays.
        if (!force && !windows.isEmpty())
        {
            windows.remove(windows.size() - 1);
            return;
        }
        Scene top = GetTopScene();
        // The scene decides through its own Back whether it may leave; force skips that check.
        if (top != null && (force || top.Back()))
            scenes.remove(top);
    }

    /** Элемент получает нажатия своей сцены, даже когда их берет элемент над ним */
    public void AddNonBlockedItem(TouchScroller item)
    {
        nonBlocked.add(item);
    }

    public Scene GetTopScene()
    {
        return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
    }

    public Window GetTopWindow()
    {
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    public void Update(float deltaTime)
    {
        Scene top = GetTopScene();
        if (top != null)
            top.Update(deltaTime);
        Window window = GetTopWindow();
        if (window != null)
            window.Update(deltaTime);
    }

    public void Draw(SpriteBatch spriteBatch)
    {
        Scene top = GetTopScene();
        if (top != null)
            top.Draw(spriteBatch, top.x, top.y);
        // All windows are drawn, not just the top one, so lower windows stay visible beneath it.
        for (Window window : windows)
            window.Draw(spriteBatch, window.x, window.y);
    }

    public void ProcessDown(float x, float y)
    {
        Window window = GetTopWindow();
        if (window != null)
        {
            // A window takes every press, even one outside its area, so nothing beneath it
            // receives the press.
            window.ProcessDown(x, y);
            return;
        }
        // Scrollers record the press before the scene handles it, so they see it whether or not an
        // item above them consumes it.
        for (TouchScroller item : ActiveNonBlocked())
            item.ProcessPressed(x, y);
        Scene top = GetTopScene();
        if (top != null)
            top.ProcessDown(x, y);
    }

    public void ProcessDragged(float x, float y)
    {
        for (TouchScroller item : ActiveNonBlocked())
            item.ProcessDragged(x, y);
    }

    public void ProcessUp(float x, float y)
    {
        for (TouchScroller item : ActiveNonBlocked())
            item.ProcessUp(x, y);
    }

    /** Незаблокированные элементы верхней сцены, пока нет окна */
    private ArrayList<TouchScroller> ActiveNonBlocked()
    {
        ArrayList<TouchScroller> res = new ArrayList<TouchScroller>();
        if (!windows.isEmpty())
            return res;
        for (TouchScroller item : nonBlocked)
        {
            Item root = item;
            boolean shown = true;
            // Visibility is combined over the item and each ancestor below the root. The loop
            // stops at the root, whose own visible flag is not checked. The item counts only if
            // that root is the current top scene.
            while (root.parent != null)
            {
                shown &= root.visible;
                root = root.parent;
            }
            if (shown && root == GetTopScene())
                res.add(item);
        }
        return res;
    }
}
