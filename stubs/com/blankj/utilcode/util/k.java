// Stand-in for a short name of blankj utilcode's FileUtils; hands on to the real FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public final class k {
    public static int a;

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static ArrayList<File> l(File dir, FileFilter filter, boolean isRecursive) {
        return new ArrayList<>(FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive));
    }

    public static boolean e(File dir) {
        return FileUtils.deleteAllInDir(dir);
    }
}
