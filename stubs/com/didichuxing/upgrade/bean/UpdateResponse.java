// Stand-in for the upgrade SDK's check answer (maker's code, not available): the fields that the server's JSON names.
package com.didichuxing.upgrade.bean;

import java.io.File;

public class UpdateResponse {
    public int errorCode;
    public String errorMessage;
    public boolean needUpdate;
    public boolean available;
    public boolean forceUpdate;
    public int taskId;
    public int versionId;
    public int updateType;
    public String title;
    public String content;
    public String buttonText;
    public String downloadUrl;
    public String patchUrl;
    public String apkMd5;
    public String patchMd5;
    public String apkName;
    public String patchName;
    public long apkSize;
    public boolean resumable;
    /** A package already downloaded for this version, found on the device; not part of the answer. */
    public transient File oldApkFile;
}
