/*
 * Declares the drawer menu's view and presenter pair: the presenter pushes menu entries and
 * withdraw account data into the view, and the view passes each tapped, non-null menu item back.
 */
package com.didi.rider.component.drawermenu;

import androidx.annotation.NonNull;

import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;
import com.didi.rider.net.entity.MenuItemEntity;
import com.didi.rider.net.entity.user.WithdrawEntity;

import java.util.List;

public interface MenuContract {

    abstract class View extends MvpBaseView<Presenter> {
        abstract void setMenuList(List<MenuItemEntity> menuList);

        abstract void setAccountInfo(WithdrawEntity withdrawEntity);
    }

    abstract class Presenter extends RiderMvpBasePresenter<View> {
        abstract void onItemClick(@NonNull MenuItemEntity menuItem);
    }

}
