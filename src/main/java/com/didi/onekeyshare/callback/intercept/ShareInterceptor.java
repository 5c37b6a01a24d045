/*
 * Hook given the activity and share data; its boolean result reports whether the share was
 * intercepted.
 */
package com.didi.onekeyshare.callback.intercept;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

/**
 * <pre>
 *     DESC   : 分享拦截器
 * </pre>
 */

public interface ShareInterceptor {
    boolean intercept(FragmentActivity activity, OneKeyShareInfo info);
}
