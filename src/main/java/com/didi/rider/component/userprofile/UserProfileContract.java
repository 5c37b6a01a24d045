/*
 * Declares the user profile screen's contract. The presenter loads profile data through
 * getUserProfileInfo and pushes portrait, name, level, red dot, vendor label and rider center into
 * the view. The view reports portrait, level and rider center clicks back to the presenter. Every
 * member is package-private, so implementations must live in this package.
 */
package com.didi.rider.component.userprofile;

import com.didi.rider.base.mvp.RiderMvpBasePresenter;
import com.didi.rider.base.mvp.RiderMvpBaseView;
import com.didi.rider.net.entity.user.UserInfoEntity;

public interface UserProfileContract {
    abstract class View extends RiderMvpBaseView<Presenter> {
        abstract void setUserPortrait(String url);

        abstract void setLevel(UserInfoEntity.RiderLevel level);

        abstract void setUserName(String username);

        abstract void setPortraitRedDot(boolean show);

        abstract void setVendorCodeLabel(UserInfoEntity data);

        abstract void setRiderCenter(UserInfoEntity.RiderCenterEntity data);
    }

    abstract class Presenter extends RiderMvpBasePresenter<View> {
        abstract void onRiderLevelClick();

        abstract UserInfoEntity.RiderLevel getRiderLevel(String dutyControlType, String riderLevel, String empRiderPermission);

        abstract void onRiderPortraitClick();

        abstract void onRiderCenterClick(String action);

        abstract void getUserProfileInfo();
    }
}
