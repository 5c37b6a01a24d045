/*
 * Sets up the shared hybrid web layer once, during application start-up. It registers the global
 * JS bridge and two named native modules, sets the brand-coloured progress bar and the business
 * agent, then calls start(). The web layer's info, error and debug output goes to the "WebPage"
 * logger. Debug lines that mention "PhotoTransferPage" are also passed to the photo-transfer
 * upload-failure tracker.
 */
package com.didi.rider.app.hybird;

import android.app.Application;
import android.text.TextUtils;

import com.didi.rider.R;
import com.didi.rider.business.statistics.PhotoTransferTraceUtil;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;
import com.didi.security.wireless.adapter.WSGHybridModule;
import com.didi.soda.web.SodaWebManager;
import com.didi.soda.web.tools.LogUtil;

/**
 * Rider项目的WebView初始化逻辑
 */
public final class HybridWebInitializer {

    private static Logger logger = LoggerFactory.getLogger("WebPage");

    public static void init(Application application) {
        logger.info("init");
        // Every setter is chained on the object returned by init, and start() comes last, so all
        // bridges, modules and callbacks are configured before the web layer starts.
        SodaWebManager.init(application)
                // 全局JSBridge
                .setGlobalJsBridge(RiderGlobalJsBridge.class)
                // 添加WebView本地方法
                .addModule("Rider", RiderLocalJsBridge.class)
                // 添加安全模块
                .addModule("WSGHybridModule", WSGHybridModule.class)
                // 设置颜色
                .setProgressBarColor(application.getResources().getColor(R.color.theme_rider_base_brand_color))
                // 设置HybridWebView内部需要和外部业务交互的Agent
                .setBusinessAgent(new RiderBizAgent(application))
                // 设置日志输出
                .setLogInterface(new LogUtil.LogInterface() {
                    @Override
                    public void info(String message) {
                        logger.info(message);

                    }

                    @Override
                    public void erro(String message) {
                        logger.error(message);
                    }

                    @Override
                    public void debug(String message) {
                        logger.debug(message);
                        // Only debug-level messages are checked. The emptiness test guards
                        // contains() against a null message. For example, "PhotoTransferPage
                        // upload timeout" is logged and also tracked, while "load finished" is
                        // only logged.
                        if (!TextUtils.isEmpty(message) && message.contains("PhotoTransferPage")){
                            PhotoTransferTraceUtil.trackPhotoTransferPageUploadFail(message);
                        }
                    }
                })
            .start();
    }
}
