/*
 * Loads a native library by name, and retries from the application's native library directory when
 * the normal lookup fails.
 */
package com.didichuxing.sdk.alphaface.utils;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.sdk.alphaface.AlphaFace;

import java.io.File;

public class NativeLibLoader {

    public static void loadNativeLibrary(String libName) {
        try {
            System.loadLibrary(libName);
        } catch (Throwable throwable) {
            try {
                // 回退：直接从应用的 native 库目录加载 .so 文件
                throwable.printStackTrace();

                // This fallback needs AlphaFace.init to have set the context; without it, or when
                // the file is absent, nothing is loaded and nothing is reported.
                Context context = AlphaFace.appContext;
                if (context != null) {
                    String libDir = context.getApplicationInfo().nativeLibraryDir;
                    if (!TextUtils.isEmpty(libDir)) {
                        // For libName "foo", this builds nativeLibraryDir + "/libfoo.so".
                        String path = libDir + File.separator + "lib" + libName + ".so";
                        if (new File(path).exists()) {
                            System.load(path);
                        }
                    }
                }
            } catch (Throwable throwable2) {
                throwable2.printStackTrace();
                // Only a failure inside the fallback reaches the error callback; the first
                // loadLibrary failure is just printed.
                AlphaFace.reportError(throwable2);
            }
        }
    }
}
