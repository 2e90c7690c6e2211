package com.lanvolin.wallpaper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class StreamUtils
{

    public StreamUtils()
    {
    }

    /**
     * Neither stream is closed here, so the caller owns both streams and must close them. A failed
     * read or write reaches the caller.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException
    {
        try
        {
            byte[] buffer = new byte[1024];
            while (true)
            {
                // A read may return fewer than 1024 bytes. Only that count is written: reading 300
                // writes 300.
                int read = in.read(buffer, 0, 1024);
                if (read == -1)
                {
                    return;
                }
                out.write(buffer, 0, read);
            }
        }
        catch (IOException e)
        {
            throw e;
        }
    }

    /** The whole body at the URL as text, or null when it cannot be read (the load tasks' step). */
    static String readText(String url)
    {
        try (InputStream in = new URL(url).openStream())
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            return out.toString("UTF-8");
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
