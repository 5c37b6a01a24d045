/*
 * Defines the view and presenter contract for the upgrade dialog. The presenter fills an
 * UpgradeViewData and hands it to initInfo, and the view shows or hides itself on a page. Button
 * clicks flow back through onDownloadButtonClick and onCancelButtonClick, and pop lets a caller
 * ask the presenter to close the dialog and learn whether it did.
 */
package com.didi.rider.component.upgrade;

import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;
import com.didi.rider.base.mvp.RiderMvpBaseView;

public interface UpgradeContract {
    abstract class View extends RiderMvpBaseView<Presenter> {
        public abstract void initInfo(UpgradeViewData viewData);

        public abstract void setTitle(String title);

        public abstract void setContent(String content);

        public abstract void show(PageInstrument instrument);

        public abstract void hide();

        public abstract boolean isShown();

        /**
         * Plain holder built fresh by the presenter for each setUpgradeInfo call; only title and
         * content are public, and the button and progress texts are package-private.
         */
        static class UpgradeViewData {
            /**
             * Upgrade dialog UI data
             */
            public String mTitle;
            public String mContent;
            String mDownloadButtonText;
            String mProgressText;
            String mCancelButtonText;
            String mInstallButtonText;
        }
    }

    abstract class Presenter extends RiderMvpBasePresenter<View> {
        public abstract void onDownloadButtonClick(android.view.View v);

        public abstract void onCancelButtonClick(android.view.View v);

        /**
         * In UpgradePresenter, returns true only when the dialog was actually hidden.
         */
        public abstract boolean pop();
    }
}
