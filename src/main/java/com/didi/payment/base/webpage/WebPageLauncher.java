/*
 * Opens an H5 page through the web container returned by WebViewProxyHolder, packing the arguments
 * into a WebPageRequest. The simple form takes an Activity or Fragment plus a title and URL, and
 * sends type 0 with finishOnReturn set. The config form copies every config field and sends type
 * 1. Both do nothing, without any error, when the title is empty, no host is given, or no proxy is
 * registered.
 */
package com.didi.payment.base.webpage;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.didi.payment.base.proxy.WebViewProxyHolder;

public class WebPageLauncher {
    /**
     * 打开H5页面
     *
     * @param target Activity或者是Fragment对象
     * @param title  打开页面的标题
     * @param url    打开页面的URL
     */
    public static void openWebPage(Object target, String title, String url) {
        // 检查参数
        if (!canOpenWebPage(target, title)) {
            return;
        }

        WebViewProxyHolder.IWebViewProxy proxy = WebViewProxyHolder.getProxy();
        if (proxy == null) {
            // 没有H5容器可以使用
            return;
        }

        // 使用默认参数打开页面
        WebPageRequest request = new WebPageRequest();
        request.type = 0;
        // Exactly one of activity and fragment is non-null here, since canOpenWebPage accepts only
        // those two types.
        request.activity = asActivity(target);
        request.fragment = asFragment(target);
        request.title = title;
        request.url = url;
        request.finishOnReturn = true;

        proxy.callWebActivity(request);
    }

    /**
     * 打开H5页面
     *
     * @param config 打开页面的配置参数
     */
    public static void openWebPage(WebPageConfig config) {
        openWebPageWithType(1, config);
    }

    /**
     * 打开新的H5页面
     *
     * @param config 打开页面的配置参数
     */
    private static void openWebPageWithType(int type, WebPageConfig config) {
        // 检查参数
        if (config == null || TextUtils.isEmpty(config.title)) {
            // Only the title is checked, not the URL, so an empty URL is still passed on to the
            // container.
            return;
        }

        // Either host is enough; when both are set, both are copied unchanged into the request.
        if (config.fragment == null && config.activity == null) {
            return;
        }

        WebViewProxyHolder.IWebViewProxy proxy = WebViewProxyHolder.getProxy();
        if (proxy == null) {
            // 没有H5容器可以使用
            return;
        }

        WebPageRequest request = new WebPageRequest();
        request.type = type;
        request.activity = config.activity;
        request.fragment = config.fragment;
        request.title = config.title;
        request.url = config.url;
        request.extra1 = config.extra1;
        request.extra2 = config.extra2;
        request.extra3 = config.extra3;
        request.extra4 = config.extra4;
        request.requestType = config.requestType;
        request.postData = config.postData;
        request.requestCode = config.requestCode;

        proxy.callWebActivity(request);
    }

    /**
     * Fragment here is the androidx class, so a framework android.app.Fragment is rejected.
     */
    private static boolean canOpenWebPage(Object target, String title) {
        return target != null && !TextUtils.isEmpty(title)
                && (target instanceof Activity || target instanceof Fragment);
    }

    private static Activity asActivity(Object target) {
        Activity activity = target instanceof Activity ? (Activity) target : null;
        return activity;
    }

    private static Fragment asFragment(Object target) {
        Fragment fragment = target instanceof Fragment ? (Fragment) target : null;
        return fragment;
    }
}
