/*
 * Manages downloaded model files in an app-private directory. collectModelsJson reports each
 * current .bin model as a name-to-digest JSON map. downloadModel fetches a zip over HTTP, writes
 * it to destZip, unpacks it into destZip's parent with unzipModels, and reports the outcome to the
 * listener on the UI thread. unzipModels first deletes the existing .bin files and then extracts
 * only the .bin entries under their base names. On any error it deletes the .bin files again, so
 * no partial set is left.
 */
package com.didichuxing.diface.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didichuxing.dfbasesdk.utils.IoUtils;
import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.dfbasesdk.utils.UiThreadHandler;
import com.didichuxing.diface.core.FaceSdkCore;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模型文件更新的工具类
 */
public class ModelFileUpdateUtils {

    static boolean isBinFile(@NonNull String name) {
        // Hidden names are excluded: model.bin passes, but .model.bin and model.bin.old do not.
        return !name.startsWith(".") && name.endsWith(".bin");
    }

    static boolean isOldFile(@NonNull String name) {
        return name.endsWith(".old");
    }

    /**
     * 收集当前模型文件，并返回json格式
     * @return
     */
    public static String collectModelsJson() {
        // Mode 0 is private mode, and getDir creates the directory if it does not exist.
        File modelDir = FaceSdkCore.getInstance().getAppContext().getDir("dfalpha_models", 0);
        // 添加过滤条件，不以.开头且满足后缀.bin
        File[] fileList = modelDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return isBinFile(filename);
            }
        });
        // listFiles gives null when the directory cannot be listed; in that case an empty string
        // is returned rather than an empty JSON object.
        if (fileList == null) {
            return "";
        }

        JSONObject models = new JSONObject();
        for (final File fileEntry : fileList) {
            try {
                String content = FileUtils.getFileDigest(fileEntry);
                models.put(fileEntry.getName(), content);
            } catch (JSONException e) {
                LogUtils.logError(e);
            }
        }
        return models.toString();
    }

    /**
     * 删除目录下所有模型文件，除了.old
     * @param dir
     */
    @SuppressWarnings("all")
    private static void deleteModelFiles(File dir) {
        // Only visible .bin names are removed, so .old files and anything else survive.
        File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                return isBinFile(name);
            }
        });
        if (files != null) {
            FileDeleteUtils.deleteFiles(Arrays.asList(files));
        }
    }

    public static void downloadModel(Context ctx, String url, final File destZip, final IDownloadUnzipListener listener) {
        HttpRpcClient rpc = (HttpRpcClient) new RpcServiceFactory(ctx).getRpcClient("http");
        HttpRpcRequest request = new HttpRpcRequest.Builder().get(url).build();
        rpc.newRpc(request).enqueue(new HttpRpc.Callback() {

            @SuppressWarnings("all")
            @Override
            public void onSuccess(HttpRpcResponse httpRpcResponse) {
                InputStream is = null;
                FileOutputStream fos = null;
                boolean success = false;

                try {
                    is = httpRpcResponse.getEntity().getContent();
                    fos = new FileOutputStream(destZip);
                    byte[] buf = new byte[4096];
                    int len = 0;
                    // Copies the body to destZip in 4 KB chunks. Any IOException marks the
                    // download as failed, and both streams are closed either way.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        fos.flush();
                    }
                    success = true;
                } catch (IOException e) {
                    LogUtils.logError(e);
                } finally {
                    IoUtils.closeQuietly(fos);
                    IoUtils.closeQuietly((Closeable) is);
                }
                if (success) {
                    FaceSdkCore.getInstance().reportEvent("55");// 下载全部成功的情况
                    // 执行解压操作，并回调处理
                    final boolean result = unzipModels(destZip, destZip.getParentFile());
                    UiThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadUnzipDone(result);
                        }
                    });
                } else {
                    FaceSdkCore.getInstance().reportEvent("56");// 下载未成功的情况
                    // 回调false
                    UiThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadUnzipDone(false);
                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpRpcRequest httpRpcRequest, IOException e) {
                // 在主线程回调
                UiThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        FaceSdkCore.getInstance().reportEvent("56");// 下载未成功的情况
                        listener.onDownloadUnzipDone(false);
                    }
                });
            }
        });
    }

    /**
     * 模型文件更新结果监听器
     */
    public interface IDownloadUnzipListener {

        /**
         * 模型文件下载和unzip完成后的回调
         *
         * @param success
         */
        void onDownloadUnzipDone(boolean success);
    }

    /**
     * Returns true when every entry is read without an exception; a zip with no .bin entries still
     * returns true, after the old models have been deleted.
     */
    public static boolean unzipModels(File zipFile, File targetDir) {
        InputStream stream = null;
        ZipInputStream zis = null;
        FileOutputStream outputStream = null;
        boolean result = true;

        // 1 del all model files
        LogUtils.log("step1, del all old model files in dir=" + targetDir.getPath());
        // Deleting before extracting means a failed unzip leaves no models behind rather than a
        // mix of old and new.
        deleteModelFiles(targetDir);

        try {
            // 2 unzip to targetDir
            LogUtils.log("step2, unzip to target dir...");
            stream = new BufferedInputStream(new FileInputStream(zipFile));
            zis = new ZipInputStream(stream);
            byte[] tmp = new byte[1024];// 预设1k大小的buffer
            int len;
            ZipEntry entry;

            while ((entry = zis.getNextEntry()) != null) {
                String fileName = entry.getName();

                if (entry.isDirectory()) {
                    continue;
                }

                // 判定文件后缀匹配结果来决定是否保存文件
                int lastIndexOf = fileName.lastIndexOf("/");
                // Entries are reduced to their last path segment, so models/v2/face.bin becomes
                // face.bin, and a later entry overwrites an earlier one with the same base name.
                if (lastIndexOf != -1) {
                    fileName = fileName.substring(lastIndexOf + 1);
                }
                if (isBinFile(fileName)) {
                    outputStream = new FileOutputStream(new File(targetDir, fileName));
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry.
                    while ((len = zis.read(tmp)) != -1) {
                        outputStream.write(tmp, 0, len);
                    }
                    outputStream.close();

                    LogUtils.log(fileName + " unzip ok...");
                }

                zis.closeEntry();
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            // Any failure, including a corrupt zip, clears the .bin files again so a partly
            // extracted set is removed.
            result = false;
            // 出现异常时，直接删除bin文件
            deleteModelFiles(targetDir);
        } finally {
            // Closing the ZipInputStream also closes the buffered file stream it wraps.
            FileUtils.closeQuietly(zis);
        }

        if (result) {
            LogUtils.log("step3, all unzip done...");
        }
        return result;
    }
}
