/*
 * Keeps a boolean feature switch stable for a whole process by caching the remote Apollo value in
 * a one-byte file under the app cache directory. Subclasses supply the remote value and the file
 * name. The first isToggleOn call reads the file, or falls back to the default, and fixes the
 * in-memory value from then on. Apollo cache-loaded and state-change callbacks rewrite the file,
 * so later remote changes take effect on the next launch; a callback arriving before any read sets
 * the in-memory value directly.
 */
package com.didi.rider.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

@SuppressLint({"HideUtilityClassConstructor", "Log"})
public abstract class PersistentToggle {
    // Used when the cache file is missing, empty or unreadable.
    private final boolean defaultValue;
    // Once true, neither reads nor callbacks change toggleOn again; both paths set it under this
    // object's monitor.
    private boolean loaded = false;
    private boolean toggleOn;
    private File localCacheFile;

    private Executor executor = ShadowExecutors.c("\u200bcom.didi.rider.util.PersistentToggle");

    protected abstract boolean getApolloToggle();

    @NonNull
    protected abstract String getCacheFileName();

    public PersistentToggle(boolean defaultValue) {
        Log.d("PersistentToggle", "-------- " + this.getClass().getSimpleName() + " Create with DefaultValue: " + defaultValue + " --------");
        this.defaultValue = defaultValue;

        ApolloSdk.addOnCacheLoadedListener(new OnCacheLoadedListener() {
            @Override
            public void onCacheAlreadyLoaded() {
                writeLocalState("onCacheAlreadyLoaded");
            }
        });

        ApolloSdk.addToggleStateChangeListener(new OnToggleStateChangeListener() {
            @Override
            public void onStateChanged() {
                writeLocalState("onStateChanged");
            }
        });
    }

    public boolean isToggleOn(Context context) {
        // Only the first call reaches the file; every later call returns the cached value at once.
        readLocalState(context);
        Log.i("PersistentToggle", "--> isToggleOn: " + toggleOn);
        return toggleOn;
    }

    private synchronized void readLocalState(Context context) {
        if (loaded) {
            return;
        }

        boolean state = defaultValue;
        FileInputStream fis = null;
        long s = System.currentTimeMillis();
        try {
            fis = new FileInputStream(getLocalCacheFile(context));
            // A freshly created empty file yields the default; otherwise a first byte of 1 means
            // on and any other byte means off.
            if (fis.available() > 0) {
                state = fis.read() == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PersistentToggle", "<== readLocalState error: " + e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("PersistentToggle", "<== readLocalState error: " + e);
            }
        }

        toggleOn = state;
        Log.i("PersistentToggle", "<== readLocalState mToggleOn: " + toggleOn + " time cost: " + (System.currentTimeMillis() - s) + "ms");
        loaded = true;
    }

    private synchronized void writeLocalState(String tag) {
        // The application context is fetched here because the callbacks carry none; without it
        // nothing is written.
        Context context = FoundationApplicationListener.getApplication();
        if (context == null) {
            Log.e("PersistentToggle", "==> writeLocalState error: context is null!");
            return;
        }

        final boolean isApolloToggleOn = getApolloToggle();
        Log.i("PersistentToggle", "==> writeLocalState isApolloToggleOn: " + isApolloToggleOn + " " + tag);

        // A remote value arriving before the first read becomes the in-memory value; after a read
        // it is left alone, so the toggle never flips mid-process.
        if (!loaded) {
            toggleOn = isApolloToggleOn;
            Log.i("PersistentToggle", "==> writeLocalState update [memory] toggle");
            loaded = true;
        }

        // The file write runs on the executor with the value captured above, so the callback
        // returns without waiting for disk; this method does not order writes from separate
        // callbacks.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!Thread.currentThread().getName().contains("-PersistentToggle-WriteLocal")) {
                    Thread.currentThread().setName(com.didiglobal.booster.instrument.i.a(
                            Thread.currentThread().getName() + "-PersistentToggle-WriteLocal",
                            "\u200bcom.didi.rider.util.PersistentToggle$3"));
                }
                Log.i("PersistentToggle", "==> writeLocalState update toggle into file: " + getCacheFileName() + " ThreadName: " + Thread.currentThread().getName());
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(getLocalCacheFile(context));
                    // Stores one byte, 1 for on and 0 for off, replacing any earlier content.
                    fos.write(isApolloToggleOn ? 1 : 0);
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("PersistentToggle", "==> writeLocalState error: " + e);
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("PersistentToggle", "==> writeLocalState error: " + e);
                    }
                }
            }
        });
    }

    @Nullable
    private File getLocalCacheFile(Context context) {
        // The file is resolved once and reused; a null context skips resolving and returns
        // whatever is cached, possibly null.
        if (localCacheFile == null && context != null) {
            File cacheFile = null;
            try {
                cacheFile = new File(context.getCacheDir(), getCacheFileName());
                if (!cacheFile.exists()) {
                    cacheFile.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("PersistentToggle", "getLocalCacheFile error: " + e);
            }
            localCacheFile = cacheFile;
        }
        return localCacheFile;
    }
}
