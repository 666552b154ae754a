// Stand-in for a short name of blankj utilcode's Utils/ImageUtils/SPStaticUtils bridge; hands on to
// the real utilcodex classes.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

public final class i_2 {
    public static void K(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    public static void L(String key, String value) {
        SPStaticUtils.put(key, value, true);
    }

    public static String z(String key) {
        return SPStaticUtils.getString(key);
    }

    public static Bitmap T(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static boolean N(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    public static Application o() {
        return Utils.getApp();
    }

    public static void Q(Uri uri) {
        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
