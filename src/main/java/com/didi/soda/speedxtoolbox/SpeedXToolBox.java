/*
 * Static entry points for a debug toolbox, grouped as nested types: chained builders for setup and
 * crash reporting, float-page and fragment display by class, and GPS location and route mocking.
 * None of these types keeps any state between calls: builder methods return the same instance so
 * calls chain, and the display and mock methods have empty bodies. The only logic is
 * FloatPage.showHideFloatPage, which toggles a page by tag by asking pageOnShow. Because
 * pageOnShow returns false, that toggle always takes the show branch.
 */
package com.didi.soda.speedxtoolbox;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.doraemonkit.ui.base.a_2;
import com.didichuxing.doraemonkit.ui.base.c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public final class SpeedXToolBox {


    /**
     * Chained setup that starts from an Application. The constructor and every method keep no
     * state, and each method returns this.
     */
    public static class Builder {
        public Builder(@NonNull Application application) {
        }

        /**
         * 添加自定义Kit
         * @see com.didi.soda.speedxtoolbox.kit.EnvironmentKit
         */
        public Builder addKit(com.didichuxing.doraemonkit.kit.a_2... kits) {
            return this;
        }

        /**
         * 自定义crash 统计模组
         */
        public Builder setupCrashHandle(CrashHandleBuilder handleBuilder) {
            return this;
        }

        /**
         * SDK开关由使用方负责请求权限
         */
        public Builder enableRequestPermissionSelf() {
            return this;
        }

        /**
         * 自定义mock host
         */
        public Builder setMockHost(String hostUrl) {
            return this;
        }

    }

    /**
     * 自定义 crash 处理
     */
    public static class CrashHandleBuilder {

        /**
         * The branch passed here is not stored; setGitBranch also takes a branch.
         */
        public CrashHandleBuilder(String gitBranch) {

        }

        /**
         * Varargs, so zero modules are accepted; the builder is returned for chaining.
         */
        public CrashHandleBuilder addModule(@NonNull com.didi.carmate.crash.model.Module... modules) {
            return this;
        }

        public CrashHandleBuilder setExtraInfo(String extraInfo) {
            return this;
        }

        public CrashHandleBuilder setLoginPhone(String phone) {
            return this;
        }

        public CrashHandleBuilder setGitHash(String gitHash) {
            return this;
        }

        public CrashHandleBuilder setGitBranch(String gitBranch) {
            return this;
        }

        public CrashHandleBuilder setApiEnvironment(String apiEnvironment) {
            return this;
        }


    }


    public static final class FloatPage {

        /**
         * The private constructor keeps this a holder of static methods only.
         */
        private FloatPage() {

        }

        public static void hideFloatPage(String tag) {

        }

        /**
         * Tooling checks gravity against FloatPageMode, but nothing checks it at runtime; bundle
         * may be null.
         */
        public static void showFloatPage(Class<? extends a_2> page, String tag, @FloatPageMode int gravity, @Nullable Bundle bundle) {

        }

        public static boolean pageOnShow(String tag) {
            return false;
        }

        /**
         * Hides the page when pageOnShow reports its tag as shown, otherwise shows it. With
         * pageOnShow returning false, this always calls showFloatPage.
         */
        public static void showHideFloatPage(Class<? extends a_2> page, String tag, @FloatPageMode int gravity, @Nullable Bundle bundle) {
            if (pageOnShow(tag)) {
                hideFloatPage(tag);
            } else {
                showFloatPage(page, tag, gravity, bundle);
            }
        }


        /**
         * SOURCE retention drops the annotation after compiling, and it lists no allowed values,
         * so it constrains nothing at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface FloatPageMode {
        }

    }


    /**
     * 展示一个 Fragment
     */
    public static final class CustomFragment {

        private CustomFragment() {

        }

        /**
         * fragmentClazz must extend c; title and bundle may both be null.
         */
        public static void show(Class<? extends c> fragmentClazz,
                                @Nullable String title, @Nullable Bundle bundle) {

        }

    }


    /**
     * 自定义GPS mock
     */
    public static final class MockGps {
        public static void enableMock(Context context, boolean enable) {

        }

        public static void mockGps(Context context, double lat, double lng) {

        }

        /**
         * 模拟GPS轨迹
         */
        public static void mockGpsRoute(Context context, List<Pair<Double, Double>> routeList) {

        }

        /**
         * 恢复模拟
         *
         * @param context
         */
        public static void resumePlayMockRoute(Context context) {

        }

        /**
         * 暂停模拟
         */
        public static void pausePlayMockRoute() {

        }

        /**
         * 重新开始模拟
         * @param context
         */
        public static void restartPlayMockRoute(Context context) {

        }

        /**
         * 停止并清除路线模拟
         */
        public static void clearMockRoute() {

        }
    }
}
