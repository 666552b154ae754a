// Stand-in for a short name of blankj utilcode's PermissionUtils; hands on to the real PermissionUtils.
package com.blankj.utilcode.util;

public final class w_2 {
    public static boolean c(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }
}
