/*
 * FilenameFilter accepting names ending in .old, using ModelFileUpdateUtils.isOldFile.
 */
package com.didichuxing.diface.utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 遍历文件夹中以.old结尾的文件
 */
final class OldFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String filename) {
        return ModelFileUpdateUtils.isOldFile(filename);
    }
}
