package com.lanvolin.wallpaper;

import java.io.Serializable;

public class AppConfig
    implements Serializable
{

    public AppConfig()
    {
    }

    /**
     * Static, so shared across the process and null until set. Serialization does not write static
     * fields.
     */
    public static String serverUrl;
    public static String storagePath;
}
