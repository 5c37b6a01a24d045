/*
 * Reads and writes whole files as UTF-8 text for the traceroute cache.
 */
package com.didi.one.netdetect.b;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Replaces the file's contents. An IOException while opening or writing is printed and not
     * rethrown, so only a failure in close reaches the caller.
     */
    public static void writeText(File file, String content) throws IOException {
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buf = content.getBytes("UTF-8");
            bos.write(buf);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                bos.close();
            }
        }
    }

    public static String readText(File file) throws IOException {
        String content = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read; on an open or read
            // error, null is returned.
            byte[] buf = new byte[fis.available()];
            fis.read(buf);
            //必须指定“UTF-8”否则会出现乱码。
            content = new String(buf, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return content;
    }
}
