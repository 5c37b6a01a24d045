/*
 * A serializable share payload for one platform, so it can travel in a Bundle. ShareFragment fills
 * one of these per platform from a ShareInfo.
 */
package com.didi.onekeyshare.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 一个平台的分享内容
 */
public class OneKeyShareInfo implements Serializable {
    public SharePlatform platform;
    public String customName;
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public String imagePath;
    public String imageData;
    public String smsMessage;
    public String phone;
    public List<String> recipients;
    public HashMap<String, String> extra;
}
