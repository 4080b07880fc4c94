/*
 * STAND-IN for the Chartboost interstitial ad service, which this build cannot reach.
 * It shows no ad; it is also called from a java.util.Timer thread, and it touches no game state.
 */
package com.synoza.stubs;

public class Chartboost
{
    public void LoadAndShow()
    {
    }
}
