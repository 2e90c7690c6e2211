// Test-only stand-in for the SDK 36 type that Robolectric's WallpaperManager shadow names; android-all 15 lacks it,
// so WallpaperManager could not even load under the tests.
package android.app.wallpaper;

public final class WallpaperDescription {
}
