/*
 * FilenameFilter accepting only names that end in .bin and do not begin with a dot.
 */
package com.didichuxing.diface.utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 遍历文件夹中.bin结尾且不以.开头的文件
 */
final class BinFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String filename) {
        return ModelFileUpdateUtils.isBinFile(filename);
    }
}
