/*
 * Shares straight through the system share sheet. intercept picks one path: a local image file, an
 * image URL that is downloaded, compressed to PNG and saved on a background thread, or text built
 * from title, content and link. A spinner dialog held in a field covers the download and is
 * dismissed on the UI thread on success or failure. The saved file is shared only if the activity
 * is still alive.
 */
package com.didi.onekeyshare.callback.intercept.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.onekeyshare.R;

import com.didi.onekeyshare.callback.intercept.DownloadCallback;
import com.didi.onekeyshare.callback.intercept.ImageCompressor;
import com.didi.onekeyshare.callback.intercept.ShareInterceptor;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.util.StreamUtils;
import com.didi.sdk.util.UiThreadUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;

public class DefaultShareInterceptor implements ShareInterceptor {
    /**
     * Always returns true, so the share counts as handled even when nothing could be shared. info
     * must not be null, since its fields are read directly.
     */
    @Override
    public boolean intercept(FragmentActivity activity, OneKeyShareInfo info) {
        // Title and content are each followed by a newline, then the link is added; for example,
        // title A, empty content and link u give A, newline, u.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(info.title)) {
            stringBuilder.append(info.title).append("\n");
        }
        if (!TextUtils.isEmpty(info.content)) {
            stringBuilder.append(info.content).append("\n");
        }
        if (!TextUtils.isEmpty(info.url)) {
            stringBuilder.append(info.url);
        }
        boolean needImage = !TextUtils.isEmpty(info.imageUrl) || !TextUtils.isEmpty(info.imagePath);
        boolean needText = !TextUtils.isEmpty(stringBuilder.toString());

        // An image wins over text, and a local path wins over a URL, so the text is dropped
        // whenever any image is given.
        if (needImage) {
            if (!TextUtils.isEmpty(info.imagePath)) {
                shareImage(activity, info.imagePath);
            } else if (!TextUtils.isEmpty(info.imageUrl)) {
                shareImageFromUrl(activity, info);
            }
        } else if (needText) {
            shareText(activity, stringBuilder);
        }
        return true;
    }

    private void shareText(FragmentActivity activity, StringBuilder stringBuilder) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        intent.setType("text/plain");
        // Without a matching app, the intent is silently skipped instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    private void shareImageFromUrl(FragmentActivity activity, final OneKeyShareInfo info) {
        downloadImage(activity, info.imageUrl, new DownloadCallback() {
            @Override
            public void downloadSuccess(String path) {
                // The download finishes later, so a finished activity is skipped instead of
                // starting an intent from it.
                if (activity != null && !activity.isFinishing()) {
                    shareImage(activity, path);
                }
            }
        });
    }

    private void shareImage(Activity activity, String path) {
        if (!TextUtils.isEmpty(path)) {
            Uri uri;
            // From Android N on, exposing a file URI to another app throws, so a FileProvider
            // content URI is used. Its authority, the package name plus .share.provider, must
            // match a provider declared by the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android N 以上
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".share.provider", new File(path));
            } else {//android N 以下
                uri = Uri.fromFile(new File(path));
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 1、下载图片
     * 2、压缩
     */
    private void downloadImage(final FragmentActivity activity, final String url, final DownloadCallback callback) {
        // Must be called on the UI thread because it creates and shows a dialog; the download
        // itself runs on the AsyncTask thread pool.
        showProgress(activity);
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        executor.execute(new Runnable() {
            public void run() {
                int len;
                URL url_ = null;
                InputStream bis = null;
                OutputStream os = null;
                OutputStream baos = null;
                String saveImgPath;
                try {
                    url_ = new URL(url);
                    bis = new BufferedInputStream(url_.openStream());
                    baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while ((len = bis.read(buffer)) > 0) {
                        baos.write(buffer, 0, len);
                    }
                    byte[] compressData = ImageCompressor.compress(((ByteArrayOutputStream) baos).toByteArray());
                    // Data that cannot be decoded as an image becomes an IOException, so it takes
                    // the same failure path as a network error.
                    if (compressData == null) {
                        throw new IOException("image data could not be compressed");
                    }
                    // Every download writes the same file under the external storage root, so each
                    // one overwrites the last.
                    saveImgPath = Environment.getExternalStorageDirectory() + "/didi/" + "share.png";
                    File file = new File(saveImgPath);
                    // Creates the folder on first use; an existing file is reused and truncated by
                    // the output stream.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    os = new BufferedOutputStream(new FileOutputStream(file));
                    os.write(compressData, 0, compressData.length);

                    // The dialog and the callback touch views and start activities, so they are
                    // posted to the UI thread.
                    UiThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            if (callback != null) {
                                callback.downloadSuccess(saveImgPath);
                            }
                        }
                    });
                } catch (MalformedURLException e) {
                    // Failures only dismiss the spinner; the callback is not invoked, so no share
                    // happens.
                    Log.e("SYNC getUpdate", "malformed url error", e);
                    dismissProgressOnUiThread();
                } catch (FileNotFoundException e) {
                    Log.e("SYNC getUpdate", "fileNotFound error", e);
                    dismissProgressOnUiThread();
                } catch (IOException e) {
                    Log.e("SYNC getUpdate", "io error", e);
                    dismissProgressOnUiThread();
                } finally {
                    StreamUtils.closeQuietly(baos);
                    StreamUtils.closeQuietly(bis);
                    StreamUtils.closeQuietly(os);
                }
            }
        });
    }

    /**
     * Set by showProgress and read by dismissProgress; each download replaces it.
     */
    private ProgressDialog progressDialog;

    public void showProgress(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user can cancel the spinner, but the download keeps running and its callback still
        // fires.
        progressDialog.setCancelable(true);
        Resources res = context.getResources();
        Drawable drawable = res.getDrawable(R.drawable.guarana_share_common_loading_progress_bar);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
    }

    private void dismissProgressOnUiThread() {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        });
    }

    /**
     * Does nothing if no dialog was created or it is already gone, so repeated calls are harmless.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();

        }
    }
}
