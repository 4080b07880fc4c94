/*
 * Shows a download bar with a centered label of the form "file N / total"; SetValue updates both,
 * and a file number of zero blanks the label while still setting the bar.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;

public class DownloadProgress extends ItemsContainer
{
private HorizontalProgress progress = new HorizontalProgress(Cuc.Resources(),
            Cuc.Resources().GetSprite("lobby", "download-progress-bg"),
            Cuc.Resources().GetSprite("lobby", "download-progress-fg"),
            0);

private CenteredText text = new CenteredText(Cuc.Resources().GetFont("f-normal"));


    public DownloadProgress()
    {
        text.SetColor(Color.WHITE);
        text.x = 90;
        text.y = 25;

        AddItem(progress);
        AddItem(text);
    }

    /**
     * value goes straight to the bar, while file and files only feed the label; for example file 2
     * of 5 gives the text ending in "2 / 5".
     */
    public void SetValue(int file, int files, float value)
    {
        if (file == 0)
        {
            text.SetText("");
        }
        else
        {
            text.SetText("Файл " + file + " / " + files);
        }

        progress.SetValue(value);
    }
}
