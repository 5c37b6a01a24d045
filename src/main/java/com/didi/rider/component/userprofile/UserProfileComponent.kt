/*
 * Plugs the user profile screen into the MVP component base. The framework hooks onCreateView and
 * onCreatePresenter hand off to createView and createPresenter, which build a new UserProfileView
 * and UserProfilePresenter on every call.
 */
package com.didi.rider.component.userprofile

import android.view.ViewGroup
import com.didi.app.nova.skeleton.mvp.IMvpPresenter
import com.didi.app.nova.skeleton.mvp.IMvpView
import com.didi.rider.base.component.RiderMvpBaseComponent

class UserProfileComponent(viewGroup: ViewGroup) : RiderMvpBaseComponent<UserProfileContract.View, UserProfileContract.Presenter>(viewGroup) {

    override fun onCreateView(): IMvpView {
        return createView()
    }

    override fun onCreatePresenter(): IMvpPresenter {
        return createPresenter()
    }

    override fun createView(): UserProfileContract.View {
        return UserProfileView()
    }

    override fun createPresenter(): UserProfileContract.Presenter {
        return UserProfilePresenter()
    }
}
