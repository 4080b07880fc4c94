/*
 * Builds modal windows from sprites and text items and shows them through the screen stack: an
 * info window frame with centered white text, plus one OK button or a yes and a no button. Each
 * button closes the window with Screens.Back before running its own callback. Sharing goes
 * straight to the ShareList given at construction.
 */
package com.synoza.great_slots;

import com.badlogic.gdx.graphics.Color;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.stubs.ShareList;

/** Диалоги игры, нарисованные элементами; список "поделиться" отдается заглушке */
public class Dialogs
{
    private ShareList shareList;

    public Dialogs(ShareList shareList)
    {
        this.shareList = shareList;
    }

    /** Кнопка-картинка с подписью */
    public static ClickableItem Button(String caption, float x, float y, ItemCallback callback)
    {
        ItemsContainer button = new ItemsContainer();
        button.AddItem(new StaticItem(Cuc.Resources().GetSprite("lobby", "button-dialog")));
        CenteredText text = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        text.SetText(caption);
        // Centers the caption on the button sprite, which must be the container's first item; the
        // text sits 4 units above the bottom.
        text.x = button.items.get(0).GetWidth() / 2;
        text.y = 4;
        button.AddItem(text);
        ClickableItem item = new ClickableItem(0, button, callback);
        item.x = x;
        item.y = y;
        return item;
    }

    private ClickableItem CloseButton(String caption, float x, final ItemCallback callback)
    {
        // Every close button sits at y 20 inside the window.
        return Button(caption, x, 20, new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                // Back runs before the caller's callback, so the callback acts after the dialog
                // close was requested; a null callback, as OK uses, only closes.
                Cuc.GetScreens().Back();
                if (callback != null)
                    callback.Event(0);
            }
        });
    }

    private Window Dialog(String text)
    {
        Window window = new Window();
        window.AddItem(new StaticItem(Cuc.Resources().GetSprite("lobby", "info-window")));
        CenteredText info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        info.SetColor(Color.WHITE);
        info.SetText(text);
        // The text is centered at 145, 110 inside the frame, and the window itself is placed at
        // 35, 42 on the field.
        info.x = 145;
        info.y = 110;
        window.AddItem(info);
        window.x = 35;
        window.y = 42;
        return window;
    }

    public void ShowYesNoDialog(String text, ItemCallback yes, ItemCallback no)
    {
        Window window = Dialog(text);
        window.AddItem(CloseButton(Strings.Get("yes"), 60, yes));
        window.AddItem(CloseButton(Strings.Get("no"), 190, no));
        Cuc.GetScreens().ShowWindow(window);
    }

    public void ShowOkDialog(String text)
    {
        Window window = Dialog(text);
        window.AddItem(CloseButton("OK", 125, null));
        Cuc.GetScreens().ShowWindow(window);
    }

    public void ShowShareList(String message, String picture)
    {
        shareList.Share(message, picture);
    }
}
