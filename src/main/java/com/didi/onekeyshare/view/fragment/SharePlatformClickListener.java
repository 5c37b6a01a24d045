/*
 * Callback that receives the SharePlatform a user picked.
 */
package com.didi.onekeyshare.view.fragment;

import com.didi.onekeyshare.entity.SharePlatform;

public interface SharePlatformClickListener {
    void onClick(SharePlatform sharePlatform);
}
