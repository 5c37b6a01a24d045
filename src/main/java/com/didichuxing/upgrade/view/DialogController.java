package com.didichuxing.upgrade.view;

import com.didichuxing.upgrade.bean.UpdateResponse;

/**
 * update dialog controller
 */
public interface DialogController {

    /**
     * 设置升级信息
     */
    void setUpdateInfo(UpdateResponse updateResponse);

    /**
     * 展示dialog
     */
    void showDialog();

    /**
     * 判断对话框是否已经显示
     */
    boolean isDialogShowing();

    /**
     * 设置升级对话框回调
     */
    void setListener(UpgradeDialog.DialogListener listener);


    /**
     * 关闭升级对话框
     */
    void dismissDialog();

    /**
     * 设置升级对话框进度
     */
    void setProgress(int progress);

    /**
     * 显示安装按钮
     */
    void showInstallButton(boolean forceUpdate, String apkPath);
}
