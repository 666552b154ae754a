// Stand-in for a short name of a blankj utilcode file filter: accepts plain files.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class j implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
