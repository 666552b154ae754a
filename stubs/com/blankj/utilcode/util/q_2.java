// Stand-in for a short name of blankj utilcode's PathUtils; hands on to the real PathUtils.
package com.blankj.utilcode.util;

public final class q_2 {
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
