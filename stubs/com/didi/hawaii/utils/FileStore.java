// Stand-in for the map SDK's small-file store (maker's code, not available): a named text file in the app's private files.
package com.didi.hawaii.utils;

import android.content.Context;

import com.didi.hawaii.basic.HWContextProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileStore {

    private FileStore() {
    }

    /** The file's text, or "" when there is none. */
    public static String read(String name) {
        Context context = HWContextProvider.getContext();
        if (context == null || !context.getFileStreamPath(name).exists()) {
            return "";
        }
        try (InputStream in = context.openFileInput(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    public static void write(String name, String content) {
        Context context = HWContextProvider.getContext();
        if (context == null) {
            return;
        }
        try (OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
