/*
 * Shows upgrade information in a PopupPanel backed by a DialogModel. inflateView creates the panel
 * and model lazily and must run before initInfo, setTitle or setContent, which write into the
 * model. initInfo adds a button for each non-empty label and routes clicks to the presenter. show
 * and hide toggle the shown flag, so repeated calls neither show the panel twice nor dismiss it
 * twice.
 */
package com.didi.rider.component.upgrade;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.support.popup.PopupPanel;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.dialog.factory.RiderDialogStyle;
import com.didi.sdk.logging.Logger;

import rui.widget.popup.type.dialog.DialogModel;

/**
 * Upgrade box (forced upgrade, soft upgrade)
 */
public class UpgradeDialog2 extends UpgradeContract.View {
    private Logger logger = LoggerFactory.getLogger(UpgradeDialog2.class.getName());

    /**
     * True between show and the next hide; isShown reports this flag rather than querying the
     * panel.
     */
    private boolean shown;

    /**
     * Upgrade information UI
     */
    private PopupPanel panel;
    /**
     * Created once in inflateView and filled by initInfo, setTitle and setContent.
     */
    private DialogModel upgradeModel;

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Both objects are created only if absent, so a repeated inflation keeps the same panel
        // and model.
        if (panel == null) {
            panel = new PopupPanel(parent.getContext());
        }

        // Disables cancelling on the panel itself, which leaves hide as the way this class closes
        // it.
        panel.setCancelable(false);

        if (upgradeModel == null) {
            upgradeModel = new DialogModel();
        }

        return null;
    }

    @Override
    public void show(PageInstrument page) {
        // Does nothing before inflateView has created the panel; a fixed tag is passed to the
        // page.
        if (panel != null) {
            if (!shown) {
                shown = true;
                panel.show(page, "rider_upgrade_tag");

                logger.debug("show upgrade panel");
            }
        }
    }

    @Override
    public void hide() {
        // Skips dismiss when not shown, so calling hide twice does not dismiss twice.
        if (shown) {
            logger.debug("hide upgrade panel");

            panel.dismiss();
            shown = false;
        }
    }

    @Override
    public void initInfo(@NonNull UpgradeViewData viewData) {
        logger.debug("init mUpgradeModel info");
        upgradeModel.title = viewData.mTitle;
        upgradeModel.content = viewData.mContent;
        upgradeModel.progressDrawable = R.drawable.rider_layer_bg_download_dialog_progressbar_bg_d;

        // For a forced upgrade the presenter sets no cancel label, so only the download button is
        // added.
        if (!TextUtils.isEmpty(viewData.mDownloadButtonText)) {
            upgradeModel.addButton(viewData.mDownloadButtonText, RiderDialogStyle.getDefaultButtonStyle(),
                    v -> onDownloadClick(v));
        }

        if (!TextUtils.isEmpty(viewData.mCancelButtonText)) {
            upgradeModel.addButton(viewData.mCancelButtonText, RiderDialogStyle.getDefaultButtonStyle(),
                    v -> onCancelClick(v));
        }

        panel.setModel(upgradeModel);
    }

    private void onDownloadClick(android.view.View v) {
        getPresenter().onDownloadButtonClick(v);
    }

    private void onCancelClick(android.view.View v) {
        getPresenter().onCancelButtonClick(v);
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public void setTitle(String title) {
        // Updates the model in place, so inflateView must already have created it.
        upgradeModel.setTitle(title);
    }

    @Override
    public void setContent(String content) {
        upgradeModel.setContent(content);
    }
}
