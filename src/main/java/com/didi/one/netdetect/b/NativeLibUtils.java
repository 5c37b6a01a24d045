/*
 * Looks up a native library by file name in the app's native library directory.
 */
package com.didi.one.netdetect.b;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class NativeLibUtils {

    /**
     * 检查应用的native库目录中是否存在此native库
     */
    public static boolean isLibraryAvailable(Context ctx, String libName) {
        String libPath = getLibraryPath(ctx, libName);
        return !TextUtils.isEmpty(libPath);
    }

    /**
     * 获得native库的路径，不存在时返回null
     */
    public static String getLibraryPath(Context ctx, String libName) {
        // 检查库文件是否存在
        String libFileName = "lib" + libName + ".so";
        // For libName "foo" the file checked is libfoo.so in nativeLibraryDir; a missing file
        // gives null, which isLibraryAvailable reports as false.
        File libFile = new File(ctx.getApplicationInfo().nativeLibraryDir, libFileName);
        return libFile.exists() ? libFile.getAbsolutePath() : null;
    }
}
