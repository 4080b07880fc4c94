/*
 * STAND-IN for the system's social share list, which this build does not have.
 * It keeps the last message and picture handed to it and prints them.
 */
package com.synoza.stubs;

public class ShareList
{
    public String message, picture;

    public void Share(String message, String picture)
    {
        this.message = message;
        this.picture = picture;
        System.out.println("Share: " + message + " " + picture);
    }
}
