/*
 * Built-in upgrade prompt. It shows a title, up to three message lines and two buttons: ignore,
 * and a confirm button that later becomes a progress bar and then an install button. Call
 * setUpdateInfo before the first show, because onCreate runs during that first show and builds the
 * views from the stored response. setListener should come before show too, so that onShow is
 * reported. A forced update hides the ignore button, blocks back and outside-touch cancelling, and
 * keeps the dialog open after confirm and install. Debug mode also keeps it open after confirm,
 * and the install button then behaves as in a forced update. Dismissal notifies the listener and
 * drops the held context.
 */
package com.didichuxing.upgrade.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.bean.UpdateResponse;
import com.didichuxing.upgrade.sdk.UpgradeConfig;
import com.didichuxing.upgrade.util.ApkInstaller;
import com.didichuxing.upgrade.util.SystemUtil;

public class UpgradeDialog extends Dialog implements DialogController {
    private UpdateResponse updateResponse;
    private TextView titleView;
    private LinearLayout msgContainer;
    private ImageView ignoreButton;
    private Button confirmButton;
    private FrameLayout progressContainer;
    private TextView progressText;
    private ProgressBar progressBar;
    private Context context;
    private DialogListener listener;

    /**
     * Callbacks for the caller of the dialog. onShow fires on every show call, and onDismiss fires
     * on every dismiss, including those that follow an ignore click.
     */
    public interface DialogListener {

        /**
         * 展示对话框验回调
         */
        void onShow();

        /**
         * 忽略按钮点击回调
         */
        void onClickIgnore();

        /**
         * 确认按钮点击回调
         *
         * @param updateResponse 更新响应信息
         */
        void onClickConfirm(UpdateResponse updateResponse);

        /**
         * Called after the window has been removed, whether dismissal came from a button,
         * cancelling or dismissDialog.
         */
        void onDismiss();
    }

    public UpgradeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before the content view is set, so this comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mas_upgrade_dialog);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * The response must not be null, because forceUpdate is read at once.
     */
    @Override
    public void setUpdateInfo(UpdateResponse updateResponse) {
        this.updateResponse = updateResponse;
        // 强制升级弹窗不允许返回& 外部点击收起
        setCancelable(!this.updateResponse.forceUpdate);
    }

    @Override
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismissDialog() {
        dismiss();
        // Once the context is cleared, showDialog returns without showing, so this instance cannot
        // be shown again.
        if (context != null) {
            context = null;
        }
    }

    @Override
    public void setProgress(int progress) {
        // The visibility swap happens even when the value is out of range. Only values from 0 to
        // 100 update the text and bar. For example, 42 sets the bar to 42 and formats the label
        // with "42%".
        progressContainer.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);
        if (progress <= 100 && progress >= 0) {
            String progressStr = context.getString(R.string.download_progress_tv, progress + "%");
            progressText.setText(progressStr);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void showInstallButton(boolean foreUpdate, final String apkPath) {
        // Both branches set up the same button. Only the non-forced, non-debug branch also
        // dismisses after starting the install.
        if (foreUpdate || UpgradeConfig.debugMode) {
            progressContainer.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(context.getString(R.string.go_to_install));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApkInstaller.install(context, apkPath);
                }
            });
        } else {
            progressContainer.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(context.getString(R.string.go_to_install));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApkInstaller.install(context, apkPath);
                    dismiss();
                }
            });
        }
    }

    @Override
    public void showDialog() {
        if (context == null) {
            return;
        }
        if (context instanceof Application) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        show();
    }

    @Override
    public boolean isDialogShowing() {
        return isShowing();
    }

    @Override
    public void show() {
        super.show();

        Window window = getWindow();

        // Dialog width is the screen width times sampleRate. Values at or below 0 become 0.712 and
        // values at or above 0.88 become 0.88, and the clamped value is written back to the shared
        // UpgradeConfig. For example, a 1080-pixel screen at 0.712 gives (int) 768.96 = 768
        // pixels.
        if (window != null) {
            // Dialog width as a share of the screen width
            if (UpgradeConfig.sampleRate <= 0) {
                UpgradeConfig.sampleRate = 0.712;
            } else if (UpgradeConfig.sampleRate >= 0.88) {
                UpgradeConfig.sampleRate = 0.88;
            }
            window.setLayout((int) (UpgradeConfig.sampleRate * SystemUtil.getScreenWidth()),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            final WindowManager.LayoutParams windowParams = window.getAttributes();
            // Together with FLAG_DIM_BEHIND, this darkens the screen behind the dialog to 40%.
            windowParams.dimAmount = 0.4f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * Runs from onCreate, so updateResponse must already be set; title, content, forceUpdate and
     * buttonText are all read here.
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_upgrade_title);
        titleView.setText(updateResponse.title);
        msgContainer = findViewById(R.id.ll_msg_root);
        addMessages(msgContainer, updateResponse.content);
        ignoreButton = findViewById(R.id.iv_upgrade_btn_ignore);
        ignoreButton.setVisibility(updateResponse.forceUpdate ? View.GONE : View.VISIBLE);
        ignoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickIgnore();
                }
                // dismissDialog leads to dismiss, so the listener receives onClickIgnore followed
                // by onDismiss.
                dismissDialog();
            }
        });
        confirmButton = findViewById(R.id.btn_upgrade_one_btn);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(updateResponse.buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickConfirm(updateResponse);
                }
                // onClickConfirm is always delivered first. After that, only a non-forced update
                // outside debug mode closes the dialog.
                if (updateResponse.forceUpdate || UpgradeConfig.debugMode) {
                    //强制更新时不关闭弹窗
                    return;
                } else {
                    dismissDialog();
                }
            }
        });
        progressContainer = findViewById(R.id.fl_progress);
        progressContainer.setVisibility(View.GONE);
        progressText = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.pb_progress);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // onDismiss is reported from dismiss(), after the window is removed.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void addMessages(ViewGroup parent, String content) {
        if (parent == null || TextUtils.isEmpty(content)) {
            return;
        }
        // The content is split on a literal '|' character, and at most three pieces are shown. For
        // example, "a|b|c|d" shows a, b and c.
        String[] msgArray = content.split("[|]");
        int size = msgArray.length;
        for (int i = 0; i < size; i++) {
            if (i > 2) {//最多显示3行
                break;
            }
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mas_upgrade_msg_item, null);
            TextView text = (TextView) item.findViewById(R.id.tv_upgrade_msg);
            text.setText(msgArray[i]);
            parent.addView(item);
        }
    }

}
