/*
 * Holds static settings: the server address the load tasks read and the folder downloads are
 * written to.
 */
package com.lanvolin.wallpaper;

import java.io.Serializable;

public class AppConfig
    implements Serializable
{

    public AppConfig()
    {
    }

    public static String serverUrl = System.getProperty("wallpaper.server", "http://127.0.0.1:8765/");
    public static String storagePath;
}
