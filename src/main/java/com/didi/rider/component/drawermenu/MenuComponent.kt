package com.didi.rider.component.drawermenu

import android.view.ViewGroup
import com.didi.rider.base.component.RiderMvpBaseComponent

class MenuComponent(viewGroup: ViewGroup) : RiderMvpBaseComponent<MenuContract.View, MenuContract.Presenter>(viewGroup) {

    override fun createView(): MenuContract.View {
        return MenuView()
    }

    override fun createPresenter(): MenuContract.Presenter {
        return MenuPresenter()
    }
}
