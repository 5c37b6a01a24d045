// Stand-in for the upgrade SDK's download order (maker's code, not available): what to fetch for an answer.
package com.didichuxing.upgrade.bean;

import android.text.TextUtils;

public class DownloadEntity {
    public String url;
    public String apkMd5;
    public String patchMd5;
    public long apkSize;
    /** True when the whole package is fetched, false for a patch. */
    public boolean fullApk;
    public boolean resumable;

    public static DownloadEntity fromResponse(UpdateResponse response) {
        DownloadEntity entity = new DownloadEntity();
        entity.fullApk = TextUtils.isEmpty(response.patchUrl) || !TextUtils.isEmpty(response.downloadUrl);
        entity.url = entity.fullApk ? response.downloadUrl : response.patchUrl;
        entity.apkMd5 = response.apkMd5;
        entity.patchMd5 = response.patchMd5;
        entity.apkSize = response.apkSize;
        entity.resumable = response.resumable;
        return entity;
    }
}
