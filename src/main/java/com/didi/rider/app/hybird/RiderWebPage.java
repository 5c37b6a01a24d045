/*
 * Hosts hybrid web content in a page that registers itself with the router, sets its title from
 * arguments and feeds telemetry: load timings, JavaScript console errors, HTTP errors on resources
 * and page load failures each become a trace event in the "hybrid" category. On creation it also
 * records the WebView's user agent and browser version and hands the top activity to
 * WebViewUpgrade, which decides whether to prompt for an update. Share requests from JavaScript go
 * to ShareUtil, and the outcome is reported back through the bridge callback as a numeric status.
 * Its callback overrides also call the base implementation.
 */
package com.didi.rider.app.hybird;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.conductor.ControllerChangeHandler;
import com.didi.app.nova.skeleton.title.TitleAttr;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.sdk.share.ShareUtil;
import com.didi.rider.business.statistics.ErrorTraceBuilder;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.business.statistics.PerformanceTraceUtil;
import com.didi.sdk.logging.Logger;
import com.didi.soda.router.annotation.RouteAnnotation;
import com.didi.soda.web.GlobalJsBridge;
import com.didi.soda.web.config.WebConfig;
import com.didi.soda.web.model.JsRequestModel;
import com.didi.soda.web.page.WebPage;

@RouteAnnotation
public class RiderWebPage extends WebPage {

    private Logger logger = LoggerFactory.getLogger("RiderWebPage");
    /**
     * Starts from createDefaultConfig, so pages built this way have featureEnabled off; only url
     * and title are set here.
     */
    public static class Builder {
        private WebConfig mWebConfig;

        public Builder(@NonNull String url) {
            mWebConfig = createDefaultConfig();
            mWebConfig.url = url;
        }

        public Builder setTitle(String title) {
            mWebConfig.title = title;
            return this;
        }

        public RiderWebPage build() {
            return new RiderWebPage(mWebConfig);
        }
    }

    /**
     * Both constructors register this instance with the Router under the same key.
     */
    public RiderWebPage() {
        super();
        com.didi.soda.router.Router.register("diRouter#webview",this);
    }

    public RiderWebPage(WebConfig config) {
        super(config);
        com.didi.soda.router.Router.register("diRouter#webview", this);
    }



    @Override
    protected boolean useDefaultBehavior() {
        return false;
    }

    /**
     * Only featureEnabled is changed; every other WebConfig field keeps its default.
     */
    public static WebConfig createDefaultConfig() {
        WebConfig webConfig = new WebConfig();
        webConfig.featureEnabled = false;
        return webConfig;
    }

    @Override
    public void onCreate(@NonNull View view) {
        super.onCreate(view);
        // Runs after super.onCreate; it reads the user agent through getWebView, and when no
        // WebView or settings are available the logged version and user agent are empty strings.
        checkWebViewUpgrade();
        setPagePerformanceListener(RiderWebPage.this::logPerformance);
    }

    /**
     * Forwards each load timing reported by the base page to the performance tracker, keyed by the
     * page URL.
     */
    private void logPerformance(com.didi.soda.web.page.performance.PagePerformance pageInfo) {
        logger.debug("pagePerformance totalTime: " + pageInfo.totalTime + " url: " + pageInfo.url);
        PerformanceTraceUtil.trackWebViewPerformance(pageInfo.url, pageInfo.totalTime);
    }

    @NonNull
    @Override
    public View onInflateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A missing "title" entry passes a null title to the builder; with no args at all the
        // title bar is left untouched.
        if (getArgs() != null) {
            String title = (String) getArgs().getSerializable("title");
            getTitleBar().setTitle(new TitleAttr.Builder(title).build());
        }
        return super.onInflateView(layoutInflater, viewGroup);
    }

    @Override
    public void shareToPlatform(JsRequestModel shareToolModel, final CallbackFunction jsCallback) {
        // The base share runs before the null check, so it also receives a null model.
        super.shareToPlatform(shareToolModel,jsCallback);
        if (null == shareToolModel) {
            logger.error("shareToPlatform error: shareToolModel is null!");
            return;
        }

        // Each non-null request is counted by platform before sharing starts.
        MqcMonitorTraceUtil.trackShareRequest(shareToolModel.platform);

        // Results reach JavaScript with status 0 on completion, 1 on error and 2 on cancel, each
        // carrying the listener's message; with no callback the outcome is dropped.
        ShareUtil.shareWithBuilder(shareToolModel, new ShareUtil.ShareListener() {

            @Override
            public void onError(String message) {
                if (jsCallback != null) {
                    GlobalJsBridge.invokeCallback(message, jsCallback, 1);
                }
            }

            @Override
            public void onCancel(String message) {
                if (jsCallback != null) {
                    GlobalJsBridge.invokeCallback(message, jsCallback, 2);
                }
            }

            @Override
            public void onComplete(String msg) {
                if (jsCallback != null) {
                    GlobalJsBridge.invokeCallback(msg, jsCallback, 0);
                }
            }
        });
    }

    @Override
    public void onConsoleMessage(ConsoleMessage consoleMessage) {
        super.onConsoleMessage(consoleMessage);

        // Only JS errors are reported
        try {
            // Any level other than ERROR leaves here before any parsing.
            if (consoleMessage.messageLevel() != ConsoleMessage.MessageLevel.ERROR) {
                return;
            }

            String sourceId = consoleMessage.sourceId();
            String message = consoleMessage.message();

            StringBuilder resourceUrl = new StringBuilder();

            if (!TextUtils.isEmpty(sourceId)) {
                Uri sourceIdUri = Uri.parse(sourceId);
                resourceUrl.append(sourceIdUri.getScheme()).append("://").append(sourceIdUri.getHost()).append(sourceIdUri.getPath());
            }

            message = TextUtils.isEmpty(message) ? "unknown" : message;

            // getWebView may be null here; that exception, like any other in this block, is caught
            // below and printed, and no event is sent.
            String pageUrl = getWebView().getUrl();
            ErrorTraceBuilder.create("tech_sailing_d_monitor_hybrid_js_error")
                    .setCategory("hybrid")
                    .setMessage(message)
                    .addParam("url", pageUrl)
                    .addParam("res_url", resourceUrl.toString())
                    .addParam("source_id", sourceId)
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        try {
            // Same scheme, host and path reduction as for console errors, applied to the failed
            // resource.
            Uri httpErrorUrl = request.getUrl();
            StringBuilder httpErrorUrlBuilder = new StringBuilder();
            if (httpErrorUrl != null) {
                httpErrorUrlBuilder.append(httpErrorUrl.getScheme())
                        .append("://")
                        .append(httpErrorUrl.getHost())
                        .append(httpErrorUrl.getPath());
            }

            // build status code, reason and mime type
            int statusCode = 0;
            String reason = "";
            String mimeType = "";
            if (errorResponse != null) {
                statusCode = errorResponse.getStatusCode();
                reason = errorResponse.getReasonPhrase();
                mimeType = errorResponse.getMimeType();
            }

            String pageUrl = view.getUrl();
            ErrorTraceBuilder.create("tech_sailing_d_monitor_hybrid_http_error")
                    .setCategory("hybrid")
                    .setMessage(String.valueOf(statusCode))
                    .setDetail(reason)
                    .addParam("url", pageUrl)
                    .addParam("res_url", httpErrorUrlBuilder.toString())
                    .addParam("mime_type", mimeType)
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWebPageReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        logger.debug("onWebPageReceivedError() called with: view = [" + view + "], errorCode = [" + errorCode + "], description = [" + description + "], failingUrl = [" + failingUrl + "]");
        // The event is sent before the base handler runs and carries the failing URL, not the
        // WebView's current URL.
        ErrorTraceBuilder.create("tech_sailing_d_monitor_hybrid_page_error")
                .setCategory("hybrid")
                .setMessage(String.valueOf(errorCode))
                .setDetail(description)
                .addParam("url", failingUrl)
                .send();
        super.onWebPageReceivedError(view, errorCode, description, failingUrl);
    }

    private void checkWebViewUpgrade() {
        // Both values come from the same user agent string, which is read twice, once here inside
        // getChromeVersion and once directly; tracking happens even when the upgrade check below
        // stops early.
        String chromeVersion = getChromeVersion();
        String userAgent = getUserAgent();

        logger.info("checkWebViewUpgrade ChromeVersion: " + chromeVersion + " UserAgent: " + userAgent);
        WebViewTraceUtil.trackWebViewInfo(chromeVersion, userAgent);
        try {
            // The dialog needs the top activity and this page's scope context; if either is
            // missing nothing is shown, and any throwable from the check is logged and swallowed
            // so page creation continues.
            Activity activity = ActivityManager.getInstance().getTopActivity();
            if (null == activity || getScopeContext() == null) {
                logger.error("checkWebViewUpgrade error: Null context!");
                return;
            }

            WebViewUpgrade.checkUpgrade(activity, getScopeContext());
        } catch (Throwable ex) {
            ex.printStackTrace();
            logger.error("checkWebViewUpgrade error: " + ex);
        }
    }
    @Override
    public ControllerChangeHandler getPushHandler() {
        // Defaults to true both when there are no args and when the key is missing.
        Bundle args = getArgs();
        boolean removesFromViewOnPush = true;
        if (args != null) {
            removesFromViewOnPush = args.getBoolean("removesFromViewOnPush", true);
        }
        return new com.didi.app.nova.skeleton.conductor.changehandler.PushChangeHandler(removesFromViewOnPush);
    }



    /**
     * Returns an empty string rather than null when the WebView or its settings are missing, so
     * callers can test it with TextUtils.isEmpty.
     */
    private String getUserAgent() {
        if (null == getWebView()) {
            logger.error("getUserAgentString error: WebView is null!");
            return "";
        }

        if (null == getWebView().getSettings()) {
            logger.error("getUserAgentString error: WebView#Settings is null!");
            return "";
        }

        return getWebView().getSettings().getUserAgentString();
    }

    private String getChromeVersion() {
        String ua = getUserAgent();

        if (TextUtils.isEmpty(ua)) {
            logger.error("getChromeVersionFromUA error: UA is empty!");
            return "";
        }

        // Takes the first space-separated token containing the tested browser name and returns the
        // text after its first slash, so a token ending in "/95.0.1" yields "95.0.1"; no such
        // token, or one without a slash, yields an empty string.
        String[] uaArray = ua.split(" ");
        String chromeVerPara = "";
        for (String para : uaArray) {
            if (para.contains("Chrome")) {
                chromeVerPara = para.trim();
                break;
            }
        }

        if (TextUtils.isEmpty(chromeVerPara)) {
            return "";
        }

        String chromeVerString = "";
        if (chromeVerPara.contains("/")) {
            chromeVerString = chromeVerPara.substring(chromeVerPara.indexOf("/") + 1);
        }

        return chromeVerString;
    }
}
