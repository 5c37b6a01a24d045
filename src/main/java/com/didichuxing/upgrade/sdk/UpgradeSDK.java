/*
 * Drives the app update flow through a lazily created singleton. A check first requests the cube
 * setting, then, if the interval allows, requests update info, decides whether to show the upgrade
 * dialog, and on confirm installs an APK that is already present or starts a download. Download,
 * retry and patch outcomes come back through the UpgradeListener held in callback, which defaults
 * to defaultCallback and reports each stage as a tracking event. Context, taskId, versionId,
 * updateType, forceUpdate and reportParams are shared across these callbacks, and onRequestSuccess
 * fills them in before the dialog shows. PreferenceStore carries the ignore time, the last
 * grey-release version shown and the pending patch record across launches.
 */
package com.didichuxing.upgrade.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.didichuxing.download.engine.load.DefaultDownloadFileProvider;
import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.bean.DownloadEntity;
import com.didichuxing.upgrade.bean.UpdateResponse;
import com.didichuxing.upgrade.common.CommonParams;
import com.didichuxing.upgrade.common.PreferenceStore;
import com.didichuxing.upgrade.install.InstallManager;
import com.didichuxing.upgrade.report.OmegaHelper;
import com.didichuxing.upgrade.request.CubeRequester;
import com.didichuxing.upgrade.request.UpgradeRequester;
import com.didichuxing.upgrade.util.ApkUtil;
import com.didichuxing.upgrade.util.FileUtil;
import com.didichuxing.upgrade.util.LogUtil;
import com.didichuxing.upgrade.util.NetworkUtil;
import com.didichuxing.upgrade.util.SystemUtil;
import com.didichuxing.upgrade.util.ToastUtil;
import com.didichuxing.upgrade.view.DialogHelper;
import com.didichuxing.upgrade.view.UpgradeDialog;
import com.didiglobal.booster.instrument.i;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新业务逻辑实现类
 */
public class UpgradeSDK {

    private static UpgradeSDK sInstance;
    /**
     * 用于显示提示的上下文引用
     */
    Context context;
    /**
     * Bound to the main looper, so the toasts and dialog calls posted after a cube failure, and
     * the 3-second download retry, run on the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built from the response when the user confirms. The delayed retry reuses it, and a null
     * value at retry time turns the retry into a final failure.
     */
    DownloadEntity downloadEntity;
    boolean forceUpdate = false;  // 强制更新标志位
    /**
     * Base report parameters (task_id, version_id, update_type) filled in by onRequestSuccess and
     * reused by the show, ignore, retry and download-success events. Each new response overwrites
     * the entries; nothing clears them.
     */
    Map<String, Object> reportParams = new HashMap<>();
    /**
     * These three come from the latest response that passed shouldUpgrade. An updateType of 2
     * marks the grey-release case that shouldShowDialog and onShow handle.
     */
    int taskId;
    int versionId;
    int updateType;
    long downloadStartTime;  // 开始下载文件时，对应的时间点，用来计算下载文件花费了多少时间
    /**
     * Set on confirm, then reported under "ip" after passing through SystemUtil.encodeString.
     */
    String downloadUrl;
    private boolean initialized = false;  // SDK是否已经初始化的标志位
    /**
     * True from the start of checkUpdate until the cube request fails, the interval gate stops the
     * check, or the upgrade request ends. checkUpdateDelayed returns early while it is set.
     */
    private boolean requesting = false;
    /**
     * Counts consecutive download failures and is reset to 0 only when a failure is final. For
     * example, with maxRetryCount 3, failures one to three retry and the fourth ends the download.
     */
    int retryCount = 0;

    /**
     * Handles the upgrade dialog's buttons and lifecycle; onRequestSuccess passes it to
     * DialogHelper together with the response.
     */
    UpgradeDialog.DialogListener dialogListener = new UpgradeDialog.DialogListener() {
        @Override
        public void onClickConfirm(UpdateResponse response) {
            if (response == null) {
                return;
            }

            // Stored on the instance rather than kept local, so the delayed retry in
            // onDownloadFailed can restart the same download.
            downloadEntity = DownloadEntity.fromResponse(response);
            LogUtil.log("UpgradeSDK", "click confirm : file url = " + downloadEntity.url);
            Map<String, Object> params = new HashMap<>();
            params.put("task_id", taskId);
            params.put("version_id", versionId);
            params.put("update_type", updateType);
            // download_type is 1 for a resumable entity and 2 otherwise.
            params.put("download_type", downloadEntity.resumable ? 1 : 2);
            OmegaHelper.getInstance().trackEventWithParams("appupdate_alert_update_ck", params);

            downloadUrl = response.downloadUrl;
            // 首先判断文件是否已经存在
            if (ApkUtil.isApkExist(response.downloadUrl)) {
                // When a file for this URL already exists it is installed directly, and no
                // download, toast or dialog dismissal happens.
                ApkUtil.install(context, response.downloadUrl, true);
            } else { // 执行下载

                // In forced or debug mode the dialog stays open so it can show progress and later
                // the install button. Otherwise it is dismissed and the download runs in the
                // background.
                if (!response.forceUpdate && !UpgradeConfig.debugMode) {
                    DialogHelper.getInstance().dismissUpgradeDialog();
                }

                // Checked only after the dismissal, because InstallManager, the download and the
                // toast all need a context.
                if (context == null) {
                    Log.e("UpgradeSDK", "context is null  download failed");
                    return;
                }

                // InstallManager is initialized before the download starts, since
                // onDownloadProgress writes progress through it.
                InstallManager.getInstance().init(context);
                // Passes the current callback, which may be a listener set through setCallback
                // instead of defaultCallback.
                UpgradeManager.getInstance().startDownload(context, downloadEntity, callback);

                ToastUtil.getInstance().show(context, context.getString(R.string.click_to_download));
            }
        }

        @Override
        public void onClickIgnore() {
            DialogHelper.getInstance().dismissUpgradeDialog();
            LogUtil.log("UpgradeSDK", "click ignore");
            OmegaHelper.getInstance().trackEventWithParams("appupdate_alert_ignore_ck", reportParams);

            // 如果是非强制升级，记录一下点击"忽略"操作的时间
            if (!forceUpdate) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.log("UpgradeSDK", "set show dialog time = " + currentTimeMillis);
                // isIntervalElapsed reads this timestamp, so automatic checks do not offer an
                // ignored optional update again until the cube period has passed.
                PreferenceStore.getInstance(context).putLong("key_update_interval", currentTimeMillis);
            }
        }

        @Override
        public void onDismiss() {
            LogUtil.log("UpgradeSDK", "dialog dismiss");
        }

        @Override
        public void onShow() {
            LogUtil.log("UpgradeSDK", "dialog show");
            OmegaHelper.getInstance().trackEventWithParams("appupdate_alert_sw", reportParams);
            // For grey releases the running version name is saved when the dialog shows, so
            // shouldShowDialog can suppress it on later automatic checks of that version.
            if (updateType == 2) {
                PreferenceStore.getInstance(context).putString("key_last_version", SystemUtil.getAppVersionName(context));
            }
        }
    };

    private UpgradeSDK() {
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static UpgradeSDK getInstance() {
        if (sInstance == null) {
            sInstance = new UpgradeSDK();
        }

        return sInstance;
    }

    /**
     * 供内部调用检查版本更新,immediately 表示是否马上进行版本检测
     * @param context 上下文引用
     * @param immediately 是否立即开始更新检测的标志
     */
    void checkUpdate(final Context context, final boolean immediately) {
        // Each call replaces the stored context, which later dialog, toast and preference calls
        // use. init acts only on the first call overall.
        this.context = context;
        init(context);

        if (!immediately) {  // 非手动点击触发的版本检测需要上报一下上次更新遗留的信息
            reportUpgradeOnFirstStart();
        }

        // Set before the asynchronous cube request. Each outcome below clears it: cube failure, a
        // blocked interval, or the end of the upgrade request.
        requesting = true;

        CubeRequester.requestCube(context, new CubeRequester.CubeCallback() {
            @Override
            public void onSuccess(int status, int period) {
                // The period from the cube response drives the interval gate for automatic checks.
                requestUpgrade(context, period, immediately);
            }

            @Override
            public void onFailed(final int errorCode) {
                LogUtil.log("UpgradeSDK", "request cube failed. errorCode = " + errorCode);
                requesting = false;
                // Only a manual check tells the user. The dialog dismissal and toast are posted to
                // the main handler so these UI calls run on the main thread.
                if (immediately) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            DialogHelper.getInstance().dismissDefaultDialog();
                            ToastUtil.getInstance().show(context, context.getString(R.string.no_need_upgrade_tips));
                        }
                    });
                }
            }
        });
    }

    /**
     * 检查版本更新，延迟一定时间再检查
     * @param context 上下文
     * @param delayMillis 需要延迟多少毫秒的时间
     */
    public void checkUpdateDelayed(final Context context, long delayMillis) {

        // 版本检测正在进行中，就不用在此进行版本检测了
        if (requesting) {
            LogUtil.log("UpgradeSDK", "initializing --- ");
            return;
        }

        // init runs here with the caller's context before the delay starts, while this.context is
        // set only when the posted checkUpdate runs.
        init(context);

        // Posts an automatic check after delayMillis. requesting becomes true only once that
        // posted check runs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkUpdate(context, false);
            }
        }, delayMillis);
    }

    /**
     * 拉起应用时检查前一次是否更新没有完成，如果有，需要进行更新失败上报
     */
    private void reportUpgradeOnFirstStart() {
        // Reads the record that onPatchSuccess stores. The event fires only when the task and
        // version ids are non-zero and the stored version code is below the current one, for
        // example stored 100 and running 101.
        PreferenceStore store = PreferenceStore.getInstance(context);
        int taskId = store.getInt("key_task_id", 0);
        int versionId = store.getInt("key_version_id", 0);
        int updateType = store.getInt("key_update_type", 0);
        int oldVersionCode = store.getInt("key_app_version", 0);
        int newVersionCode = SystemUtil.getVersionCode();

        if (taskId != 0 && versionId != 0 && oldVersionCode < newVersionCode) {
            Map<String, Object> params = new HashMap<>();
            params.put("version_id", versionId);
            params.put("task_id", taskId);
            params.put("update_type", updateType);
            OmegaHelper.getInstance().trackEventWithParams("appupdate_init_first_start", params);

            // 删除记录在本地的上次更新信息
            store.putInt("key_task_id", 0);
            store.putInt("key_version_id", 0);
            store.putInt("key_update_type", 0);
            // 重新写入新的版本号，避免下次启动应用再次上报
            store.putInt("key_app_version", newVersionCode);
        }
    }

    /**
     * 设置日志开关
     * @param enable 日志是否开启
     */
    public void setLogEnabled(boolean enable) {
        LogUtil.setEnabled(enable);
    }

    /**
     * 设置纬度信息的获取接口
     * @param latitudeProvider 纬度信息获取接口
     */
    public void setLatitudeProvider(UpgradeConfig.IGetLatitude latitudeProvider) {
        // Each of these setters writes a static UpgradeConfig field. Of these, only phoneProvider
        // is read in this class, for the phone value in download reports.
        UpgradeConfig.latitudeProvider = latitudeProvider;
    }

    /**
     * 设置经度信息的获取接口
     * @param longitudeProvider 经度信息获取接口
     */
    public void setLongitudeProvider(UpgradeConfig.IGetLongitude longitudeProvider) {
        UpgradeConfig.longitudeProvider = longitudeProvider;
    }

    /**
     * 城市ID获取接口
     * @param cityIdProvider 城市ID数据获取接口
     */
    public void setCityIdProvider(UpgradeConfig.IGetCityId cityIdProvider) {
        UpgradeConfig.cityIdProvider = cityIdProvider;
    }

    /**
     * 语言获取接口
     * @param languageProvider 语言获取接口
     */
    public void setLanguageProvider(UpgradeConfig.IGetLanguage languageProvider) {
        UpgradeConfig.languageProvider = languageProvider;
    }

    /**
     * 手机号获取接口
     * @param phoneProvider 手机号获取接口
     */
    public void setPhoneProvider(UpgradeConfig.IGetPhone phoneProvider) {
        UpgradeConfig.phoneProvider = phoneProvider;
    }

    /**
     * 用户ID获取接口
     * @param uidProvider 用户ID获取接口
     */
    public void setUidProvider(UpgradeConfig.IGetUid uidProvider) {
        UpgradeConfig.uidProvider = uidProvider;
    }

    /**
     * 渠道设置
     * @param channel 渠道号
     */
    public void setChannel(String channel) {
        UpgradeConfig.channel = channel;
    }

    /**
     * Default listener that turns request, download and patch results into dialog changes,
     * InstallManager bookkeeping and tracking events. It reads and writes the shared instance
     * fields, so replacing it through setCallback also removes this behavior.
     */
    private UpgradeListener defaultCallback = new UpgradeListener() {
        @Override
        public void onRequestSuccess(boolean immediately, UpdateResponse response) {
            LogUtil.log("UpgradeSDK", "onRequestSuccess ");
            // Checked again here: requestSucceed already filtered manual checks with
            // shouldUpgrade, but automatic checks reach this point unfiltered.
            if (shouldUpgrade(response, immediately)) {
                // Response fields are copied into shared state before the dialog shows, because
                // the dialog listener and the later download and patch callbacks read them.
                forceUpdate = response.forceUpdate;
                taskId = response.taskId;
                versionId = response.versionId;
                updateType = response.updateType;

                reportParams.put("task_id", taskId);
                reportParams.put("version_id", versionId);
                reportParams.put("update_type", updateType);

                OmegaHelper.getInstance().trackEventWithParams("appupdate_request_need_update", reportParams);

                // Without a context no dialog is shown, even though the need-update event has
                // already been reported.
                if (context != null) {
                    DialogHelper.getInstance().show(context, response, dialogListener);
                }
            } else {
                LogUtil.log("UpgradeSDK", "当前已是最新版本，无需升级");
            }
        }

        @Override
        public void onRequestFailed(int errorCode) {
            LogUtil.log("UpgradeSDK", "onRequestFailed errorCode = " + errorCode);

            Map<String, Object> params = new HashMap<>();
            params.put("error_code", errorCode);
            OmegaHelper.getInstance().trackEventWithParams("appupdate_request_fail", params);
        }

        @Override
        public void onDownloadStart() {
            LogUtil.log("UpgradeSDK", "onDownloadStart ");
            // Progress is pushed as 0 first, then the start time used for time_long in the success
            // and failure reports is taken.
            onDownloadProgress(0);
            downloadStartTime = System.currentTimeMillis();
        }

        @Override
        public void onDownloadProgress(int progress) {
            // The dialog's progress is driven only while the dialog stays open, that is in forced
            // or debug mode. InstallManager gets progress whenever a context exists.
            if (forceUpdate || UpgradeConfig.debugMode) {
                DialogHelper.getInstance().setProgress(progress);
            }
            if (context == null) {
                return;
            }
            InstallManager.getInstance().setProgress(context, progress);
        }

        @Override
        public void onDownloadSuccess() {
            LogUtil.log("UpgradeSDK", "onDownloadSuccess ");

            // 在子线程设置参数
            Thread thread = new Thread(i.a("UpgradeSDK-report", "\u200bcom.didichuxing.upgrade.sdk.UpgradeSDK$8$1")) {
                @Override
                public void run() {
                    // Copies the shared parameters, then adds the phone, elapsed time, network
                    // type, operator and encoded download URL. The network fields are skipped
                    // without a context.
                    Map<String, Object> params = new HashMap<>();
                    params.putAll(reportParams);

                    if (UpgradeConfig.phoneProvider != null) {
                        params.put("phone", UpgradeConfig.phoneProvider.getPhone());
                    }
                    // Elapsed time since onDownloadStart. For example, a start at 1000 ms and a
                    // report at 6000 ms gives 5000.
                    params.put("time_long", System.currentTimeMillis() - downloadStartTime);

                    if (context != null) {
                        params.put("network", NetworkUtil.getNetworkType(context));
                        params.put("operator", NetworkUtil.getOperator(context.getApplicationContext()));
                    }
                    params.put("ip", SystemUtil.encodeString(downloadUrl));

                    OmegaHelper.getInstance().trackEventWithParams("appupdate_download_success", params);
                }
            };
            // Starts the report thread without waiting for it, so this callback returns before the
            // event is sent.
            i.a(thread, "\u200bcom.didichuxing.upgrade.sdk.UpgradeSDK$8").start();
        }

        /**
         * 下载失败回调，用来处理重试逻辑，最多重试 {@link UpgradeConfig#maxRetryCount} 次，存储空间不足时不重试
         * @param errorCode 错误码
         * @param errorReason 失败原因
         */
        @Override
        public void onDownloadFailed(int errorCode, final String errorReason) {

            // 条件一：retryCount记录重试次数，如果大于最大重试次数，则返回重试失败
            // 条件二：下载失败原因不是存储空间不足，如果是空间不足原因，则没必要进行重试
            if (++retryCount > UpgradeConfig.maxRetryCount || errorCode == 4) {
                LogUtil.log("UpgradeSDK", "onDownloadFailed errorCode = " + errorCode + "  error reason = " + errorReason);

                // A storage failure (code 4) is final even on the first attempt and is the only
                // case that shows the space toast.
                if (context != null && errorCode == 4) {
                    ToastUtil.getInstance().show(context, context.getString(R.string.space_not_enough));
                }
                if (context != null) {
                    // Clears InstallManager's stored state for this update, since the download
                    // will not finish.
                    InstallManager.getInstance().clear(context);
                }
                DialogHelper.getInstance().dismissUpgradeDialog();
                // Reset only here, so a later download again gets the full number of retries.
                retryCount = 0;
                Map<String, Object> params = new HashMap<>();
                params.put("error_code", errorCode);
                params.put("version_id", versionId);
                params.put("task_id", taskId);
                params.put("update_type", updateType);
                params.put("error_reason", errorReason);

                if (UpgradeConfig.phoneProvider != null) {
                    params.put("phone", UpgradeConfig.phoneProvider.getPhone());
                }
                params.put("time_long", System.currentTimeMillis() - downloadStartTime);

                if (context != null) {
                    params.put("network", NetworkUtil.getNetworkType(context));
                    params.put("operator", NetworkUtil.getOperator(context.getApplicationContext()));
                }
                params.put("ip", SystemUtil.encodeString(downloadUrl));

                OmegaHelper.getInstance().trackEventWithParams("appupdate_download_fail", params);

            } else {
                // For example, with maxRetryCount 2, the first and second failures take this
                // branch and retry after 3 s, and the third is final.
                LogUtil.log("UpgradeSDK", "onRetry ---  retry times = " + retryCount);

                // When the entity is null, the else branch calls onDownloadFailed again with code
                // 1. Each call increments retryCount until it passes maxRetryCount and the final
                // branch reports the failure.
                if (downloadEntity != null) {
                    LogUtil.log("UpgradeSDK", "start retry . errorCode = " + errorCode + "  error reason = " + errorReason);

                    // 延迟 3 秒重试
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The context is checked when the retry runs, three seconds later.
                            // Without one the retry event is still reported, but no download
                            // restarts.
                            if (context != null) {
                                UpgradeManager.getInstance().startDownload(context, downloadEntity, callback);
                            }
                            Map<String, Object> params = new HashMap<>();
                            params.putAll(reportParams);
                            params.put("retry_reason", errorReason);
                            // retryCount is read when the delayed runnable runs, not when the
                            // failure arrives.
                            params.put("retry_times", retryCount);
                            OmegaHelper.getInstance().trackEventWithParams("appupdate_download_retry", params);
                        }
                    }, 3000);
                } else {
                    // 如果重试的时候，downloadEntity为空，说明有问题直接返回下载失败
                    onDownloadFailed(1, "retry but the entity is null.");
                }
            }
        }

        @Override
        public void onPatchStart() {
            LogUtil.log("UpgradeSDK", "onPatchStart ");
        }

        @Override
        public void onPatchFailed(int errorCode) {
            LogUtil.log("UpgradeSDK", "onPatchFailed errorCode = " + errorCode);

            // 首先清除本次更新留下的缓存文件记录
            if (context != null) {
                // The record is cleared and the dialog dismissed whether or not the update was
                // forced.
                InstallManager.getInstance().clear(context);
            }
            DialogHelper.getInstance().dismissUpgradeDialog();

            Map<String, Object> params = new HashMap<>();
            params.put("error_code", errorCode);
            String errorReason = "";
            // Maps patch error codes to readable reasons, and other codes fall back to a message
            // with the raw code. Code 4 here means a rename failure, while in onDownloadFailed
            // code 4 means a lack of space.
            switch (errorCode) {
                case 5:
                    errorReason = "没有足够的存储空间";
                    break;
                case 9:
                    errorReason = "文件目录创建失败";
                    break;
                case 4:
                    errorReason = "apk 重新命名失败";
                    break;
                case 6:
                case 7:
                    errorReason = "md5校验失败！";
                    break;
                default:
                    errorReason = "onPatchFailed errorCode = " + errorCode;
                    break;
            }
            params.put("error_reason", errorReason);
            params.put("version_id", versionId);
            params.put("task_id", taskId);
            params.put("update_type", updateType);
            OmegaHelper.getInstance().trackEventWithParams("appupdate_patch_fail", params);
        }

        @Override
        public void onPatchSuccess(File file) {
            String patchPath = file.getAbsolutePath();
            LogUtil.log("UpgradeSDK", "onPatchSuccess file = " + patchPath);

            // 写入 patch 路径到本地
            if (context != null) {
                // Any earlier InstallManager record is cleared before the new patch path is
                // stored.
                InstallManager.getInstance().clear(context);
                InstallManager.getInstance().setPatchPath(context, patchPath);
            }

            if (forceUpdate || UpgradeConfig.debugMode) {  // 如果是强制更新，在 patch 合成完成后，需要立即安装
                DialogHelper.getInstance().showInstallButton(forceUpdate, patchPath);
            } else {
                DialogHelper.getInstance().dismissUpgradeDialog();
            }

            // 流程尽可能走完后，一旦patch合成完成后，马上写入本地，表示补丁
            // 更新流程已经正式生效，供下次应用冷启动时，进行升级成功率上报使用。
            // 比如下载失败不需要保存标志位
            if (context != null) {
                PreferenceStore store = PreferenceStore.getInstance(context);
                store.putInt("key_task_id", taskId);
                store.putInt("key_version_id", versionId);
                store.putInt("key_update_type", updateType);
                int versionCode = SystemUtil.getVersionCode();
                // The version code saved here is what reportUpgradeOnFirstStart compares against
                // the running version on a later start.
                store.putInt("key_app_version", versionCode);
            }
        }
    };

    /**
     * Listener for request results, and the one passed to every download. setCallback replaces it,
     * and a null argument restores defaultCallback.
     */
    UpgradeListener callback = defaultCallback;

    /**
     * 设置回调
     * @param callback 下载进度回调接口
     */
    public void setCallback(UpgradeListener callback) {
        this.callback = callback == null ? defaultCallback : callback;
    }

    /**
     * 执行初始化操作
     * @param context 上下文对象
     */
    private void init(Context context) {
        // Runs once. Later contexts do not change the SystemUtil or download directory setup.
        if (initialized) {
            return;
        }

        // Set before the setup calls, so later calls do not repeat them even if one of them fails.
        initialized = true;
        // SystemUtil gets the application context, while the download directory is set from the
        // context as passed.
        SystemUtil.init(context.getApplicationContext());
        DefaultDownloadFileProvider.getInstance().setDirectory(context);
    }

    /**
     * 请求版本更新信息
     * @param context 上下文对象
     * @param period 更新间隔时间，单位为秒。仅非手动触发的检查需要用到
     * @param immediately 是否立即触发版本更新，为了区分是手动触发的版本检查还是自动触发的版本更新
     */
    private void requestUpgrade(final Context context, int period, final boolean immediately) {
        if (!immediately && !isIntervalElapsed(period)) {  // 未到弹窗间隔不弹窗
            // Cleared here because no upgrade request follows for this check. Manual checks never
            // reach this branch.
            requesting = false;
            return;
        }

        // Common parameters are initialized with this context and then read as the map sent with
        // the upgrade request.
        CommonParams.getInstance().init(context);
        Map<String, String> params = CommonParams.getInstance().getParams();

        // 发送网络请求
        new UpgradeRequester(params, new UpgradeRequester.RequestCallback() {
            @Override
            public void requestSucceed(UpdateResponse response) {
                requesting = false;
                DialogHelper.getInstance().dismissDefaultDialog();
                // 是否存储空间不足
                if (!FileUtil.hasEnoughSpace(104857600L)) {
                    // When FileUtil.hasEnoughSpace fails, only a toast is shown and the response
                    // is dropped, for manual and automatic checks alike.
                    ToastUtil.getInstance().show(context, context.getString(R.string.space_not_enough));
                    // 手动触发的版本更新检测，无需更新时给出提示
                } else if (immediately && !shouldUpgrade(response, immediately)) {
                    ToastUtil.getInstance().show(context, context.getString(R.string.no_need_upgrade_tips));
                } else {
                    // Manual responses reaching this line have already passed shouldUpgrade;
                    // automatic ones are filtered inside onRequestSuccess.
                    callback.onRequestSuccess(immediately, response);
                }
            }

            @Override
            public void requestFailed(int errorCode) {
                // The listener is told first, then requesting is cleared so that a new delayed
                // check can start.
                callback.onRequestFailed(errorCode);
                requesting = false;
                // 请求失败时隐藏当前显示中的默认加载框
                DialogHelper.getInstance().dismissDefaultDialog();
                // 手动触发的版本更新检测，请求失败时给出提示
                if (immediately) {
                    ToastUtil.getInstance().show(context, context.getString(R.string.no_need_upgrade_tips));
                }
            }
        }).execute();

        // Tracked right after execute is called, not when a response arrives.
        OmegaHelper.getInstance().trackEvent("appupdate_request_start");
    }

    /**
     * 判断当前时机是否到了一次更新请求的时间
     * @param interval 时间间隔长度，单位为秒
     * @return true 表示到了一次新的弹窗时间
     */
    private boolean isIntervalElapsed(int interval) {
        // 默认6小时
        if (interval <= 0) {
            interval = 21600;
        }
        // 统一转换为毫秒
        interval *= 1000;
        // Last ignore time written by onClickIgnore. It defaults to 0 when never set, so with that
        // default the interval always counts as elapsed.
        long last = PreferenceStore.getInstance(context).getLong("key_update_interval", 0L);
        LogUtil.log("UpgradeSDK", "last show dialog time = " + last);
        long current = System.currentTimeMillis();

        // Example: period 0 becomes 21600 s, which is 21600000 ms. An ignore at 1000 and now at
        // 21601000 gives exactly 21600000, which counts as elapsed.
        boolean isPast = current - last >= interval;
        if (!isPast) {
            LogUtil.log("UpgradeSDK", "not enough interval time. local interval = " + (current - last) + "  server interval = " + interval);
        }
        return isPast;
    }

    /**
     * 判断是否需要显示更新提示框
     * @param result 包含了服务端下发的更新信息，具体实体参考 {@link UpdateResponse}
     * @return true 表示需要弹出详细更新提示
     */
    private boolean shouldUpgrade(UpdateResponse result, boolean immediately) {
        // Requires available, at least one of downloadUrl and patchUrl, and non-empty apkMd5,
        // patchMd5, patchName and apkName. shouldShowDialog is evaluated last, so its preference
        // read happens only for otherwise complete responses.
        return result != null &&
                result.available &&
                (!TextUtils.isEmpty(result.downloadUrl) || !TextUtils.isEmpty(result.patchUrl)) &&
                !TextUtils.isEmpty(result.apkMd5) &&
                !TextUtils.isEmpty(result.patchMd5) &&
                !TextUtils.isEmpty(result.patchName) &&
                !TextUtils.isEmpty(result.apkName) && shouldShowDialog(immediately);
    }

    /**
     * 灰度发布功能增加，需要判定同一个灰度版本，当前客户端是否已经弹过窗了，如果已经弹过，
     * 则不需要多次重复弹窗。对于不是灰度功能的请求，不受影响
     * @param immediately boolean 是否应该弹窗
     * @return true 显示弹窗，false 不需要重复显示
     */
    private boolean shouldShowDialog(boolean immediately) {
        // Manual checks always show the dialog, even for a grey release already shown.
        if (immediately) {
            return true;
        }

        // 非灰度发布，正常处理
        if (updateType != 2 || context == null) {
            return true;
        }

        // Compared with the version name that onShow saved. A match suppresses the automatic
        // dialog for this grey release.
        String last = PreferenceStore.getInstance(context).getString("key_last_version", "");
        String current = SystemUtil.getAppVersionName(context);
        if (last.equals(current)) {
            LogUtil.log("UpgradeSDK", "The current version has show upgrade dialog in grey-upgrade mode.");
            return false;
        }
        return true;
    }
}
