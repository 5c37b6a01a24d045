/*
 * Deletes each listed file and ignores the boolean result, so a failed delete passes silently.
 */
package com.didichuxing.diface.utils;

import java.io.File;
import java.util.List;

public final class FileDeleteUtils {

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
