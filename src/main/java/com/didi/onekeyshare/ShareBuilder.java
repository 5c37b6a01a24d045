/*
 * Opens the share panel. show checks the activity and share data and lets the intercept check take
 * over; otherwise it builds a panel fragment and displays it. The panel type comes from the nation
 * in the ShareConfig singleton: GLOBAL gets GlobalShareFragment and every other nation gets
 * ShareFragment. Callers get the displayed fragment back, or null whenever nothing was shown.
 */
package com.didi.onekeyshare;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.callback.intercept.InterceptChecker;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.ShareInstrInfo;
import com.didi.onekeyshare.view.fragment.GlobalShareFragment;
import com.didi.onekeyshare.view.fragment.ShareFragment;
import com.didi.onekeyshare.view.fragment.SharePlatformClickListener;

public final class ShareBuilder {

    /**
     * 分享界面是否已经显示了
     */
    private static boolean shown = false;

    /**
     * Same as the four-argument show, with no platform click listener.
     */
    public static ShareFragment show(FragmentActivity activity, ShareInfo shareInfo, ICallback.IPlatformShareCallback callback) {
        return show(activity, shareInfo, callback, null);
    }
    
    public static ShareFragment show(FragmentActivity activity, ShareInfo shareInfo,
                                     ICallback.IPlatformShareCallback callback, SharePlatformClickListener listener) {
        // A finishing activity cannot host a new dialog fragment, so nothing is shown and null is
        // returned.
        if (activity == null || activity.isFinishing() || shareInfo == null) {
            return null;
        }
        //拦截校验
        if (InterceptChecker.intercept(activity, shareInfo)){
            return null;
        }
        //分享面板构造
	    ShareFragment fragment = createFragment(shareInfo);

        // Any exception while wiring or committing the fragment, such as a commit after the
        // activity saved its state, is logged and reported as null.
        try {
            //分享平台选择结果回调
            fragment.setShareCallback(callback);
            //分享平台点击监听器
            fragment.setPlatformClickListener(listener);
            //弹出分享界面
            fragment.show(activity.getSupportFragmentManager(), null);
        } catch (Exception e) {
            Log.d("ShareBuilder", "try catch fragment commit loss");
            return null;
        }
        return fragment;
    }

	private static ShareFragment createFragment(ShareInfo shareInfo) {
		return createFragment(shareInfo, null);
	}

	private static ShareFragment createFragment(ShareInfo shareInfo, ShareInstrInfo instrInfo) {
		ShareConfig config = ShareConfig.getInstance();
		ShareFragment fragment;

		//根据出海或中国区域获取不同的分享Fragment
		switch (config.getNation()) {
			case GLOBAL:
				fragment = GlobalShareFragment.newInstance(shareInfo);
				break;
			default:
				fragment = instrInfo == null ? ShareFragment.newInstance(shareInfo) : ShareFragment.newInstanceWithInstruction(shareInfo, instrInfo);
		}

		return fragment;
	}
}
