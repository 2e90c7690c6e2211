/*
 * Checks three small rules of the wallpaper code without any server: how list lines become
 * WallpaperItem objects, what the category and wallpaper databases return after inserts and a
 * delete, and that StreamUtils copies a stream byte for byte.
 */
package com.lanvolin.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperRulesTest {
    @Test
    public void listLinesAreNameTabPathUnderTheServerUrl() {
        // Each url is this address followed directly by the line's path, as the expected values
        // show.
        AppConfig.serverUrl = "http://h/";
        // The empty line between the entries yields no item, and the space in "b c.png" is kept as
        // is rather than percent-encoded.
        List<WallpaperItem> items = WallpaperItem.parse("City\timages/City/a.png\n\nNature\timages/Nature/b c.png\n");
        assertEquals(2, items.size());
        assertEquals("City", items.get(0).category);
        assertEquals("http://h/images/City/a.png", items.get(0).url);
        assertEquals("http://h/images/Nature/b c.png", items.get(1).url);
    }

    @Test
    public void databasesKeepWhatIsInsertedWhileTheHelperLives() {
        CategoryDatabase categories = new CategoryDatabase(RuntimeEnvironment.getApplication());
        categories.insertCategory(new CategoryModel("City", "u1"));
        categories.insertCategory(new CategoryModel("Nature", "u2"));
        List<CategoryModel> all = categories.getAllCategories();
        assertEquals(2, all.size());
        // Rows come back in insertion order, so the second category inserted is item 1.
        assertEquals("u2", all.get(1).thumbnail);

        WallpaperDatabase wallpapers = new WallpaperDatabase(RuntimeEnvironment.getApplication());
        wallpapers.insertWallpaper(new WallpaperItem("City", "a"));
        wallpapers.insertWallpaper(new WallpaperItem("City", "b"));
        wallpapers.insertWallpaper(new WallpaperItem("Nature", "c"));
        assertEquals(3, wallpapers.getAllWallpapers().size());
        assertEquals(2, wallpapers.getWallpapersByCategory("City").size());
        // Deleting an item with the same category and url removes only that row; the other City
        // row and the Nature row stay.
        wallpapers.deleteWallpaper(new WallpaperItem("City", "a"));
        List<WallpaperItem> city = wallpapers.getWallpapersByCategory("City");
        assertEquals(1, city.size());
        assertEquals("b", city.get(0).url);
        assertEquals(2, wallpapers.getAllWallpapers().size());
    }

    @Test
    public void streamUtilsCopiesEveryByteInKilobyteReads() throws Exception {
        // 2500 bytes is two full 1024-byte blocks plus 452, so a copy done in kilobyte reads must
        // also handle a short last read; the byte values wrap every 256.
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamUtils.copyStream(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
    }
}
