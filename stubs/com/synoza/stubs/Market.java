/*
 * STAND-IN for the app store and its billing service, which this build cannot reach.
 * It always answers unpaid: no purchase ever completes and money is never changed.
 */
package com.synoza.stubs;

import com.synoza.great_slots.Cuc;
import com.synoza.resource.strings.StringId;
import com.synoza.resource.strings.Strings;

public class Market
{
    /** The store cannot be reached: the player is told so, and nothing is bought. */
    public void ShowProductsList()
    {
        Cuc.Dialogs().ShowOkDialog(Strings.Get(StringId.BILLING_NOT_FOUND));
    }

    /** No purchase was ever made, so there is nothing to consume. */
    public void CheckAndConsumeProducts()
    {
    }

    /** There is no store page to open. */
    public void GoToAppPage()
    {
    }
}
