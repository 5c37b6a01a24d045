/*
 * A plain holder of public fields with no logic; each field stays false, null or 0 until a caller
 * sets it.
 */
package com.didi.rider.net.entity;

/**
 * The app's copy of an upgrade check's answer, filled by UpgradeManager.
 */
public class UpgradeEntity {
    public boolean isForce;
    public String version;
    public String ignoreBtn;
    public String updateBtn;
    public String updateDesc;
    public long apkSize;
    public String apkMd5;
    public String patchMd5;
    public long patchSize;
    public String patchUrl;
    public long taskId;
    public String updateTitle;
    public int updateType;
    public String apkUrl;
    public int versionCode;
    public long versionId;
}
