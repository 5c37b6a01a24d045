/*
 * ShareFragment builds one panel entry per element of platforms, in list order.
 */
package com.didi.onekeyshare.entity;

import java.util.List;

/**
 * 分享面板的内容：所有平台共用的分享内容和要显示的平台
 */
public class ShareInfo extends OneKeyShareInfo {
    public String type;
    public List<SharePlatform> platforms;
}
