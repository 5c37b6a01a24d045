/*
 * Holds process-wide web setup in a singleton created by init. Callers chain setters to collect a
 * business agent, global bridge class, log interface, custom modules and progress-bar colour, then
 * call start. start passes the agent and global bridge into the Soda engine config, initialises
 * the fusion engine with the built init config, and registers bridge modules. The init config is
 * built once and cached, so builder changes made after that first build do not reach it.
 */
package com.didi.soda.web;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.FusionInitConfig;
import com.didi.soda.web.tools.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 对Soda Web的二层封装，负责引擎配置与 js bridge 模块注册
 */
public final class SodaWebManager {

    //webView的一些初始化内容
    private SodaFusionEngine.SodaConfingBuilder engineConfigBuilder;
    /**
     * Collects extra attributes and the agent; built into initConfig on the first
     * getFusionInitConfig call.
     */
    private FusionInitConfig.Builder initConfigBuilder;
    private FusionInitConfig initConfig;

    /**
     * Keyed by module name, so adding a name twice keeps only the last class; iteration order
     * follows the HashMap, not insertion order.
     */
    private HashMap<String, Class<? extends BaseHybridModule>> moduleMap = new HashMap<>();
    private Class<? extends GlobalJsBridge> globalJsBridgeClass;
    private LogUtil.LogInterface logInterface;
    public Application application;
    private BusinessAgent businessAgent;
    /**
     * When true, start also initialises the fusion engine with the built init config.
     */
    private boolean fusionEnabled = true;

    /**
     * Seeds default title bar and progress bar colours from app resources; setProgressBarColor
     * reuses the "progressbar_color" key.
     */
    private SodaWebManager(Application application) {
        Resources resources = application.getApplicationContext().getResources();
        engineConfigBuilder = new SodaFusionEngine.SodaConfingBuilder();
        initConfigBuilder = new FusionInitConfig.Builder();
        initConfigBuilder.addExtraAttr("title_bar_background_color", resources.getColor(R.color.assembly_color_titleBar));
        initConfigBuilder.addExtraAttr("title_bar_text_color", resources.getColor(R.color.white));
        initConfigBuilder.addExtraAttr("progressbar_color", resources.getColor(R.color.assembly_unit_color_fffc9153));
    }

    private static SodaWebManager instance;

    /**
     * Only the first call creates the instance; later calls ignore their argument and return the
     * existing one.
     */
    public static SodaWebManager init(Application application) {
        if (instance == null) {
            instance = new SodaWebManager(application);
            instance.application = application;
        }
        return instance;
    }

    /**
     * Returns null until init has been called.
     */
    public static SodaWebManager getInstance() {
        return instance;
    }

    /**
     * webView 交互所需的业务代理服务
     */
    public SodaWebManager setBusinessAgent(BusinessAgent businessAgent) {
        this.businessAgent = businessAgent;
        return this;
    }

    /**
     * 设置进度条的颜色
     */
    public SodaWebManager setProgressBarColor(@ColorInt int color) {
        initConfigBuilder.addExtraAttr("progressbar_color", color);
        return this;
    }

    /**
     * 全局的Soda js bridge，以 "Soda" 为名注册
     */
    public SodaWebManager setGlobalJsBridge(@NonNull Class<? extends GlobalJsBridge> globalJsBridgeClass) {
        this.globalJsBridgeClass = globalJsBridgeClass;
        return this;
    }

    /**
     * Reads businessAgent and globalJsBridgeClass at call time, so the setters must run before
     * start.
     */
    public void start() {
        //初始化一些参数
        engineConfigBuilder.setBusinessAgent(businessAgent)
                .setGlobalJsBridge(globalJsBridgeClass);
        SodaFusionEngine.init(engineConfigBuilder);
        if (fusionEnabled) {
            initConfigBuilder.setBusinessAgent(businessAgent);
            // Building the config here caches it, so later colour or agent changes are not
            // applied.
            FusionEngine.a(application, getFusionInitConfig());
        }
        // Modules are registered after the engines are initialised.
        registerModules();
    }

    public FusionInitConfig getFusionInitConfig() {
        if (initConfig == null) {
            initConfig = initConfigBuilder.build();
        }
        return initConfig;
    }

    private void registerModules() {
        // The global bridge is registered under "Soda" before any custom module.
        if (globalJsBridgeClass != null) {
            registerModule("Soda", globalJsBridgeClass);
        }
        if (moduleMap.size() > 0) {
            for (Map.Entry<String, Class<? extends BaseHybridModule>> entry : moduleMap.entrySet()) {
                registerModule(entry.getKey(), entry.getValue());
            }
        }

    }

    private void registerModule(String moduleName, Class moduleClass) {
        FusionEngine.a(moduleName, moduleClass);
    }

    /**
     * Only stored for getLogInterface, which returns null until this is set.
     */
    public SodaWebManager setLogInterface(LogUtil.LogInterface logInterface) {
        this.logInterface = logInterface;
        return this;
    }

    public LogUtil.LogInterface getLogInterface() {
        return logInterface;
    }

    /**
     * 注册自定义的jsBridge
     */
    public SodaWebManager addModule(String moduleName, Class<? extends BaseHybridModule> moduleClass) {
        // A repeated name replaces the earlier class; entries take effect only when start runs.
        moduleMap.put(moduleName, moduleClass);
        return this;
    }


}
