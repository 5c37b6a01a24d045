/*
 * Maps a one-platform share payload onto the share library's model, which is keyed by platform
 * name.
 */
package com.didi.onekeyshare.util;

import cn.sharesdk.onekeyshare.OneKeyShareModel;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

/**
 * 把一个平台的分享内容转成分享库的模型
 */
public final class ShareModelBuilder {

    private ShareModelBuilder() {
    }

    public static OneKeyShareModel build(OneKeyShareInfo info) {
        // A missing platform falls back to UNKNOWN, so the model still gets a name, "unknown".
        SharePlatform platform = info.platform == null ? SharePlatform.UNKNOWN : info.platform;
        OneKeyShareModel model = new OneKeyShareModel(platform.platformName());
        model.title = info.title;
        model.content = info.content;
        model.url = info.url;
        model.imgUrl = info.imageUrl;
        model.imgPath = info.imagePath;
        // The list is shared, not copied. customName, imageData, smsMessage, phone and extra are
        // not carried over.
        model.recipients = info.recipients;
        return model;
    }
}
