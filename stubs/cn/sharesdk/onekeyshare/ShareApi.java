// Stand-in for the third-party share platform library's entry (cn.sharesdk.onekeyshare): hands the share to the
// app's registered PlatformShareHandler for the platform and sends nothing itself; with no handler it reports onError.
package cn.sharesdk.onekeyshare;

import android.app.Activity;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.wrapper.PlatformShareHandler;
import com.didichuxing.foundation.spi.ServiceLoader;

public final class ShareApi {

    private ShareApi() {
    }

    public static void show(Activity activity, OneKeyShareModel model, ICallback.IPlatformShareCallback callback) {
        OneKeyShareInfo info = new OneKeyShareInfo();
        info.platform = SharePlatform.valueOfName(model.platform);
        info.title = model.title;
        info.content = model.content;
        info.url = model.url;
        info.imageUrl = model.imgUrl;
        info.imagePath = model.imgPath;
        info.recipients = model.recipients;
        info.smsMessage = model.smsMessage;
        show(activity, info, callback);
    }

    public static void show(Activity activity, OneKeyShareInfo info, ICallback.IPlatformShareCallback callback) {
        SharePlatform platform = info.platform == null ? SharePlatform.UNKNOWN : info.platform;
        for (PlatformShareHandler handler : ServiceLoader.load(PlatformShareHandler.class)) {
            if (handler.supportsPlatform(platform.platformName())) {
                handler.share(activity, info, callback);
                return;
            }
        }
        if (callback != null) {
            callback.onError(platform);
        }
    }
}
