/*
 * Shows a URL in a WebView and lets the loaded page's script call native modules. onInflateView
 * builds the WebView with its clients, the bridge object and an optional progress bar. onCreate
 * then resolves the WebConfig and calls loadUrl, which adds the common query to links the business
 * agent claims and records the start time. Script calls reach Bridge.invoke and move to the main
 * thread. They are refused unless the URL shown passes the agent's check; otherwise dispatch finds
 * or makes the module, finds the method by its JsInterface name and invokes it, and respond hands
 * the answer back. The module cache and the WebView are shared state that onDestroy clears and
 * destroys.
 */
package com.didi.soda.web.page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.Page;
import com.didi.app.nova.skeleton.title.TitleAttr;
import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.didi.soda.web.BusinessAgent;
import com.didi.soda.web.SodaFusionEngine;
import com.didi.soda.web.config.WebConfig;
import com.didi.soda.web.interceptor.WebUrlInterceptor;
import com.didi.soda.web.model.JsRequestModel;
import com.didi.soda.web.model.WebRequest;
import com.didi.soda.web.model.WebResponse;
import com.didi.soda.web.page.performance.PagePerformance;
import com.didi.soda.web.tools.LogUtil;
import com.didi.soda.web.tools.WebTools;

import com.didichuxing.foundation.spi.ServiceLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A page showing a URL in a WebView. The page's script calls the app's modules through the
 * "SodaJsBridge" object: invoke(module, method, params, callbackId) runs the module method marked
 * with that name ("Soda" is the global bridge), and its answer comes back through
 * window.SodaJsBridgeCallback(callbackId, json).
 */
public class WebPage extends Page implements HybridableContainer {
    /**
     * Argument key under which a Parcelable WebConfig may be passed; getWebConfig looks here
     * before falling back to a plain "url" argument.
     */
    public static final String KEY_WEB_CONFIG = "WebPage.Key.WebConfig";
    /**
     * Global name that addJavascriptInterface gives the Bridge object in the page's script.
     */
    public static final String BRIDGE_NAME = "SodaJsBridge";

    /**
     * JavascriptInterface methods run on a WebView thread rather than the main one; this handler
     * moves bridge calls onto the main thread, where the WebView and the modules are used.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Module instances keyed by bridge module name, made on the first call and reused for the
     * page's life, so a module keeps its state between calls.
     */
    private final Map<String, BaseHybridModule> modules = new HashMap<>();
    /**
     * Set by the second constructor or resolved lazily by getWebConfig; read from then on through
     * getWebConfig only.
     */
    private WebConfig webConfig;
    private WebView webView;
    private ProgressBar progressBar;
    private PagePerformance.Listener performanceListener;
    /**
     * Uptime in milliseconds of the last loadUrl; onPageFinished subtracts it, so a load started
     * at 1000 and finished at 1450 reports 450.
     */
    private long loadStart;

    public WebPage() {
    }

    public WebPage(WebConfig config) {
        this.webConfig = config;
    }

    /**
     * With the default behaviour the page's own title fills the title bar when no title was given.
     */
    protected boolean useDefaultBehavior() {
        return true;
    }

    public WebConfig getWebConfig() {
        // Resolved once and cached: the Parcelable config from the arguments, else a bare config
        // whose url is the "url" argument.
        if (webConfig == null) {
            Bundle args = getArgs();
            // The Bundle needs WebConfig's class loader to unparcel it; without it reading the
            // Parcelable can fail with a class-not-found error.
            args.setClassLoader(WebConfig.class.getClassLoader());
            webConfig = args.getParcelable(KEY_WEB_CONFIG);
            if (webConfig == null) {
                webConfig = new WebConfig();
                webConfig.url = args.getString("url");
            }
        }
        return webConfig;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    public void setPagePerformanceListener(PagePerformance.Listener listener) {
        this.performanceListener = listener;
    }

    @NonNull
    @Override
    public View onInflateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        FrameLayout root = new FrameLayout(viewGroup.getContext());
        webView = new WebView(viewGroup.getContext());
        // JavaScript and DOM storage must be on for the page's script, bridge calls included, to
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        // The bridge is bound before any load, so the script finds it on its first page.
        webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The bar exists only when featureEnabled is set, which is why every later use checks it
        // for null.
        if (getWebConfig().featureEnabled) {
            progressBar = new ProgressBar(viewGroup.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            // An Integer "progressbar_color" extra from the engine config tints the bar; no
            // config, or a value of another type, falls back to gray.
            Object color = FusionEngine.getConfig() == null ? null : FusionEngine.getConfig().getExtraAttr("progressbar_color");
            progressBar.setProgressTintList(android.content.res.ColorStateList.valueOf(color instanceof Integer ? (Integer) color : Color.GRAY));
            // Added after the WebView, so the FrameLayout draws this 6-pixel strip on top of it.
            root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        }
        return root;
    }

    @Override
    public void onCreate(@NonNull View view) {
        super.onCreate(view);
        WebConfig config = getWebConfig();
        // A configured title fills the bar at once, and onReceivedTitle then leaves it alone.
        if (!TextUtils.isEmpty(config.title) && getTitleBar() != null) {
            getTitleBar().setTitle(new TitleAttr.Builder(config.title).build());
        }
        // onInflateView must have run first, as loadUrl uses the WebView it made.
        loadUrl(config.url);
    }

    /**
     * Links the app takes over get its common query before they load.
     */
    public void loadUrl(String url) {
        // A null or empty URL is only logged, and the WebView keeps what it shows.
        if (TextUtils.isEmpty(url)) {
            LogUtil.error("WebPage loadUrl: empty url");
            return;
        }
        BusinessAgent agent = SodaFusionEngine.getBusinessAgent();
        // Only links the business agent claims get the common query; with no agent the URL loads
        // as given.
        if (agent != null && agent.shouldIntercept(getBaseContext(), url)) {
            url = agent.addCommonQuery(url);
        }
        loadStart = SystemClock.uptimeMillis();
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Modules hold this page as their container, so they are dropped before the WebView goes.
        modules.clear();
        if (webView != null) {
            webView.destroy();
        }
    }

    public void shareToPlatform(JsRequestModel shareToolModel, CallbackFunction jsCallback) {
        LogUtil.info("shareToPlatform " + (shareToolModel == null ? null : shareToolModel.platform));
    }

    public void onConsoleMessage(ConsoleMessage consoleMessage) {
        LogUtil.debug("console: " + consoleMessage.message());
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        LogUtil.error("http error " + errorResponse.getStatusCode() + " " + request.getUrl());
    }

    public void onWebPageReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtil.error("page error " + errorCode + " " + description + " " + failingUrl);
    }

    /**
     * Runs a call from the page's script and answers it; a module or method it does not know
     * answers with a failure.
     */
    public void dispatch(WebRequest request, String callbackId) {
        // Every answer, failure or not, goes back through respond under the caller's callbackId.
        CallbackFunction callback = json -> respond(callbackId, json);
        try {
            BaseHybridModule module = module(request.module);
            // An unknown module name and a name that no JsInterface method lists both end here
            // with status 1.
            Method method = module == null ? null : findMethod(module.getClass(), request.method);
            if (method == null) {
                callback.respond(WebTools.toJson(new WebResponse(1, "no such method: " + request.module + "." + request.method, null)));
                return;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            // Arguments are filled by type: JSONObject parameters get the call's params and any
            // other parameter gets the callback, so a method taking (JSONObject, CallbackFunction)
            // gets {params, callback} and answers through the callback itself.
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == JSONObject.class ? request.params : callback;
            }
            method.invoke(module, args);
        } catch (InvocationTargetException e) {
            LogUtil.error("dispatch " + request.module + "." + request.method + " " + e.getCause());
            callback.respond(WebTools.toJson(new WebResponse(1, String.valueOf(e.getCause()), null)));
        } catch (ReflectiveOperationException e) {
            callback.respond(WebTools.toJson(new WebResponse(1, String.valueOf(e), null)));
        }
    }

    /**
     * Returns the cached instance, else resolves the class: the engine's global bridge class for
     * the global bridge name when one is set, else FusionEngine's export for the name. Null when
     * no class is found; otherwise the instance is built with this page as its container and
     * cached.
     */
    private BaseHybridModule module(String name) throws ReflectiveOperationException {
        BaseHybridModule module = modules.get(name);
        if (module == null) {
            Class<?> type = "Soda".equals(name) && SodaFusionEngine.getGlobalJsBridge() != null
                    ? SodaFusionEngine.getGlobalJsBridge() : FusionEngine.getExportModule(name);
            if (type == null) {
                return null;
            }
            module = (BaseHybridModule) type.getConstructor(HybridableContainer.class).newInstance(this);
            modules.put(name, module);
        }
        return module;
    }

    /**
     * Scans public methods, inherited ones included, and returns the first whose JsInterface names
     * contain the name; getMethods has no set order, so two methods listing one name leave the
     * choice open.
     */
    private static Method findMethod(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            JsInterface names = method.getAnnotation(JsInterface.class);
            if (names != null) {
                for (String value : names.value()) {
                    if (value.equals(name)) {
                        method.setAccessible(true);
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Both strings are JSON-quoted into string literals, so id "cb1" with answer {"status":0}
     * becomes callback("cb1","{\"status\":0}") and the page must parse the string; the existence
     * check keeps a page without the callback from throwing.
     */
    private void respond(String callbackId, String json) {
        if (webView != null) {
            webView.evaluateJavascript("window.SodaJsBridgeCallback && window.SodaJsBridgeCallback("
                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(json) + ")", null);
        }
    }

    /**
     * True only for a non-empty URL that an existing business agent claims, the same test loadUrl
     * uses for the common query.
     */
    private boolean isTrustedUrl(String url) {
        BusinessAgent agent = SodaFusionEngine.getBusinessAgent();
        return !TextUtils.isEmpty(url) && agent != null && agent.shouldIntercept(getBaseContext(), url);
    }

    private class Bridge {
        @JavascriptInterface
        public void invoke(String module, String method, String params, String callbackId) {
            mainHandler.post(() -> {
                // The check runs when the posted task runs, against the URL shown then; refused
                // calls are logged and get no answer at all.
                if (webView == null || !isTrustedUrl(webView.getUrl())) {
                    LogUtil.error("bridge call refused for " + module + "." + method);
                    return;
                }
                JSONObject json;
                try {
                    // Empty or unparseable params both become an empty object, so the module still
                    // runs.
                    json = TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params);
                } catch (JSONException e) {
                    json = new JSONObject();
                }
                dispatch(new WebRequest(module, method, json), callbackId);
            });
        }
    }

    private class PageClient extends WebViewClient {
        /**
         * The registered URL interceptors may take a link over instead of the page loading it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Interceptors are loaded anew for each navigation; the first to return true keeps the
            // WebView from loading the URL, and if none does the WebView loads it itself.
            for (WebUrlInterceptor interceptor : ServiceLoader.load(WebUrlInterceptor.class)) {
                if (interceptor.onUrlIntercept(view, request.getUrl().toString())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (performanceListener != null) {
                // Time is measured from the last loadUrl call, whichever load finished.
                performanceListener.onPagePerformance(new PagePerformance(url, SystemClock.uptimeMillis() - loadStart));
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Forwarded so a subclass reacts by overriding WebPage's method, not the client.
            WebPage.this.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            WebPage.this.onWebPageReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            WebPage.this.onConsoleMessage(consoleMessage);
            // Returning true marks the message handled, so the WebView does not log it itself.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page's own title is used only with the default behaviour, no configured title
            // and a title bar present.
            if (useDefaultBehavior() && TextUtils.isEmpty(getWebConfig().title) && getTitleBar() != null) {
                getTitleBar().setTitle(new TitleAttr.Builder(title).build());
            }
        }
    }
}
