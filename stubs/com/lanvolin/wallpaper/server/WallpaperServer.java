// Stand-in for the wallpaper server behind AppConfig.serverUrl: serves the categories, items, latest list and images of a folder.
package com.lanvolin.wallpaper.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Serves on 127.0.0.1 from a folder with one subfolder of PNG images per category. Lists are plain text,
 * one "name TAB path" line per entry, the path relative to the server's root URL:
 *   GET /categories        category name, its first image
 *   GET /category/NAME     category name, image; the images of one category
 *   GET /latest            category name, image; the newest images (file time) of all categories
 *   GET /images/NAME/FILE  the image file
 */
public class WallpaperServer implements HttpHandler
{
    public static final String FOLDER = "stubs/com/lanvolin/wallpaper/server/wallpapers";
    static final int LATEST = 4;
    final File dir;
    final HttpServer server;

    public WallpaperServer(File dir, int port) throws IOException
    {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop()
    {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        File file = new File(dir, path.replaceFirst("^/(category|images)/", ""));
        List<File> images = new ArrayList<>();
        byte[] body = null;
        if (path.equals("/categories") || path.equals("/latest"))
            for (File category : sorted(dir))
                images.addAll(path.equals("/latest") ? Arrays.asList(sorted(category)) : Arrays.asList(sorted(category)[0]));
        else if (path.startsWith("/category/") && file.isDirectory())
            images.addAll(Arrays.asList(sorted(file)));
        else if (path.startsWith("/images/") && file.isFile())
            body = Files.readAllBytes(file.toPath());
        if (path.equals("/latest"))
        {
            images.sort(new Comparator<File>()
            {
                @Override
                public int compare(File a, File b)
                {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            images = images.subList(0, Math.min(LATEST, images.size()));
        }
        if (!images.isEmpty())
        {
            StringBuilder text = new StringBuilder();
            for (File image : images)
                text.append(image.getParentFile().getName()).append("\timages/").append(image.getParentFile().getName()).append('/').append(image.getName()).append('\n');
            body = text.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", path.startsWith("/images/") ? "image/png" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            if (body != null)
                out.write(body);
        }
    }

    static File[] sorted(File folder)
    {
        File[] files = folder.listFiles();
        Arrays.sort(files);
        return files;
    }

    /** Arguments: [folder [port]]; defaults: the shipped folder (run from the project root) and 8765. */
    public static void main(String[] args) throws IOException
    {
        WallpaperServer server = new WallpaperServer(new File(args.length > 0 ? args[0] : FOLDER), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("Wallpaper server at " + server.url());
    }
}
