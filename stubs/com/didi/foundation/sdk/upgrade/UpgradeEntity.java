// Stand-in for the foundation SDK's upgrade answer (maker's code, not available): a newer version
// as the upgrade server describes it.
package com.didi.foundation.sdk.upgrade;

import com.google.gson.annotations.SerializedName;

public class UpgradeEntity {
    @SerializedName("isForce")
    public boolean mIsForce;
    @SerializedName("version")
    public String mVersion;
    @SerializedName("ignoreBtn")
    public String mIgnoreBtn;
    @SerializedName("updateBtn")
    public String mUpdateBtn;
    @SerializedName("updateDesc")
    public String mUpdateDesc;
    @SerializedName("apkSize")
    public long mApkSize;
    @SerializedName("apkMd5")
    public String mApkMD5;
    @SerializedName("patchMd5")
    public String mPatchMd5;
    @SerializedName("patchSize")
    public long mPatchSize;
    @SerializedName("patchUrl")
    public String mPatchUrl;
    @SerializedName("taskId")
    public long mTaskId;
    @SerializedName("updateTitle")
    public String mUpdateTitle;
    @SerializedName("updateType")
    public int mUpdateType;
    @SerializedName("apkUrl")
    public String mApkUrl;
    @SerializedName("versionCode")
    public int mVersionCode;
    @SerializedName("versionId")
    public long mVersionId;
}
