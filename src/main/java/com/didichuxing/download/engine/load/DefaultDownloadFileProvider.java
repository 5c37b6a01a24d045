/*
 * Keeps download files in one directory taken from ApkInstaller.getDownloadDir, which setDirectory
 * must supply before any file is built; isReady reports whether it has been. While a tag
 * downloads, its bytes go to "tag.temp", and completeTempFile renames that file to "tag.apk".
 * getVerifiedApk looks for an apk named after an md5 and keeps it only if the file's computed md5
 * equals that name. A single shared instance comes from getInstance.
 */
package com.didichuxing.download.engine.load;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.util.ApkInstaller;
import com.didichuxing.upgrade.util.FileUtil;
import com.didichuxing.upgrade.util.LogUtil;

import java.io.File;
import java.io.IOException;

public class DefaultDownloadFileProvider implements DownloadFileProvider {

    /**
     * Shared instance, created on the first getInstance call and returned from then on.
     */
    private static DefaultDownloadFileProvider instance;
    /**
     * Null until setDirectory runs; isReady and getVerifiedApk check this field.
     */
    private File directory;

    private DefaultDownloadFileProvider() {

    }

    public static DefaultDownloadFileProvider getInstance() {
        if (instance == null) {
            instance = new DefaultDownloadFileProvider();
        }

        return instance;
    }

    public void setDirectory(Context context) {
        directory = ApkInstaller.getDownloadDir(context);
    }

    @Override
    public File getTempFile(String tag) throws IOException {
        // Serializes the existence check and the creation for all threads that share this
        // instance.
        synchronized (this) {
            // For example, tag "abc" gives "abc.temp" inside the download directory.
            File tempFile = new File(directory, tag + ".temp");
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            return tempFile;
        }
    }

    @Override
    public File getApkFile(String tag) {
        // A null or empty tag yields null rather than a file named ".apk".
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        File apkFile = new File(directory, tag + ".apk");
        // Null also means the tag's download has not been completed yet.
        if (!apkFile.exists()) {
            return null;
        }
        return apkFile;
    }

    @Override
    public File completeTempFile(String tag) throws IOException {
        // getTempFile creates an empty temp file when none exists, so this method always has a
        // file to rename.
        File tempFile = getTempFile(tag);
        File apkFile = new File(directory, tag + ".apk");
        tempFile.renameTo(apkFile);

        try {
            // Mode 644 gives the owner read and write access and everyone else read access. A
            // failure here is only logged, and the apk file is still returned.
            String[] command = {"chmod", "644", apkFile.getAbsolutePath()};
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(command);
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("UpgradeSDK_FileProvider", e.getMessage());
        }
        return apkFile;
    }

    @Override
    public File getVerifiedApk(String expectedMd5) {
        if (TextUtils.isEmpty(expectedMd5) || directory == null) {
            return null;
        }

        // The apk is looked up by its md5, for example "<md5>.apk".
        File oldApk = new File(directory, expectedMd5 + ".apk");
        if (!oldApk.exists()) {
            return null;
        }

        String oldMd5 = ApkInstaller.getMd5(oldApk);

        if (expectedMd5.equals(oldMd5)) {
            LogUtil.log("UpgradeSDK_FileProvider", "provided md5 = "
                    + expectedMd5 + "  old apk md5 = " + oldMd5);
            return oldApk;
        } else {
            // A file whose content does not match is deleted, so the next lookup for this md5
            // finds nothing.
            oldApk.delete();
            return null;
        }
    }

    /**
     * Unlike getApkFile, this creates an empty file when none exists. A creation error is only
     * printed, and the File is returned either way.
     */
    public File getOrCreateApk(String tag) {
        File apkFile = new File(directory, tag + ".apk");
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return apkFile;
    }

    @Override
    public boolean hasEnoughSpace(long fileLength) {
        try {
            // Any exception from the space check counts as not enough space.
            return FileUtil.hasEnoughSpace(fileLength);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isReady() {
        return directory != null;
    }
}
