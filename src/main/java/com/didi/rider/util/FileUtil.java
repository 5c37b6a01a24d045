/*
 * Static file helpers that work independently of each other, and each one reports its own I/O
 * failure as false or null instead of throwing. uriToFile reads through the content resolver of
 * the application that FoundationApplicationListener returns, so it needs no Context from the
 * caller.
 */
package com.didi.rider.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: create a file with its parent folders, find the file behind a media uri, read an
 * asset as text.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * True when the file exists afterwards, whether it was made now or before.
     */
    public static boolean createFile(File file) {
        try {
            File parent = file.getParentFile();
            // A parent that already exists, or a bare file name with no parent, skips mkdirs; when
            // mkdirs fails, the method returns false before createNewFile is tried.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            // The exists() check short-circuits, so an existing file is left untouched and counts
            // as success; createNewFile returns false if the file appears in between.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A file uri gives its path; a content uri gives the file its DATA column names. Null when
     * neither is known.
     */
    public static File uriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri needs no query, because its path already names the file.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor when the block ends, and a null cursor from query
        // is allowed because close is simply skipped.
        try (Cursor cursor = FoundationApplicationListener.getApplication().getContentResolver()
                .query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no DATA column, and the catch
                // below turns that into a null result.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                return path == null ? null : new File(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The asset's text in UTF-8, or null when it cannot be read.
     */
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The loop reads 4096-byte chunks until read returns -1, so an asset of any size is
            // read whole.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // The bytes are decoded only after the whole stream is read, so a multi-byte character
            // split across two chunks still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
