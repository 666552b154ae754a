// Stand-in for the stark framework's StkPermissionHelper (outside code): hands on to blankj PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public static abstract class ACallback {
        public void onGranted() {
        }
    }

    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> real = new ArrayList<>();
        for (String p : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                real.add(p);
            } else if (Build.VERSION.SDK_INT >= 33) {
                real.add(Manifest.permission.READ_MEDIA_IMAGES);
                real.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                real.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                real.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        PermissionUtils.permission(real.toArray(new String[0])).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }
}
