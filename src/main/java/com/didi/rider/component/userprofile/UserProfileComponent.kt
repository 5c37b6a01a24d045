package com.didi.rider.component.userprofile

import android.view.ViewGroup
import com.didi.app.nova.skeleton.mvp.a_2
import com.didi.app.nova.skeleton.mvp.b
import com.didi.rider.base.component.RiderMvpBaseComponent

class UserProfileComponent(viewGroup: ViewGroup) : RiderMvpBaseComponent(viewGroup) {

    /**
     * The base class gets its view from here; each call builds a new UserProfileView.
     */
    override fun k(): b {
        return createView()
    }

    /**
     * Each call returns a new UserProfilePresenter.
     */
    override fun l(): a_2 {
        return createPresenter()
    }

    protected fun createView(): UserProfileContract.View {
        return UserProfileView()
    }

    protected fun createPresenter(): UserProfileContract.Presenter {
        return UserProfilePresenter()
    }
}
