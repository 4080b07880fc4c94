/*
 * STAND-IN for the banner ad service, which this build cannot reach. It shows no ad.
 */
package com.synoza.stubs;

public class CucBanner
{
    public void ShowBanner()
    {
    }
}
