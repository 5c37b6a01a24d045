/*
 * Builds download engines bound to the context given at construction. Each createEngine call
 * returns a new inner engine. That engine wraps its own DownloadFileManager, backed by a GreenDao
 * store, and forwards every call to it unchanged.
 */
package com.didichuxing.download.engine;

import android.content.Context;

import com.didichuxing.download.engine.load.DownloadFileManager;
import com.didichuxing.download.engine.load.DownloadRequest;
import com.didichuxing.download.greendao.GreenDaoDownloadDao;

import java.io.File;

public class DownloadFactory {
    private Context context;

    public DownloadFactory(final Context context) {
        this.context = context;
    }

    public DownloadEngine createEngine() {
        return new DefaultDownloadEngine(context);
    }

    private class DefaultDownloadEngine implements DownloadEngine {

        private DownloadFileManager mManager;

        /**
         * Only the context and the DAO are set, so the builder fills in its defaults: one thread,
         * the HttpURLConnection client and the shared default file provider. Building the manager
         * starts its queue dispatchers at once; release() cancels them.
         */
        DefaultDownloadEngine(Context context) {
            mManager = new DownloadFileManager.Builder()
                    .context(context)
                    .downloadDao(new GreenDaoDownloadDao(context))
                    .builder();
        }

        public void cancelAll() {
            mManager.cancelAll();
        }

        public File getDownloadFile(String url) {
            return mManager.getDownloadFile(url);
        }

        @Override
        public void downloadFile(DownloadRequest request) {
            mManager.downloadFile(request);
        }

        @Override
        public void release() {
            mManager.release();
        }
    }
}
