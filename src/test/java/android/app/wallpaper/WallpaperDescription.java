// Test-only stand-in for Android 16's WallpaperDescription, absent from the SDK 35 android-all jar but named by Robolectric's ShadowWallpaperManager.
package android.app.wallpaper;

public final class WallpaperDescription {
}
