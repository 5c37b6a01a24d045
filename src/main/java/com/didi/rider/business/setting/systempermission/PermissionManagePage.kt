/*
 * Routable page for the permission management screen that pairs a new PermissionManageView with a
 * new PermissionManagePresenter.
 */
package com.didi.rider.business.setting.systempermission

import android.view.View
import com.didi.rider.base.page.RiderBaseMvpPage
import com.didi.soda.router.annotation.RouteAnnotation

/**
 * The router can open this page by this path.
 */
@RouteAnnotation("/main/setting_system_permission_management")
class PermissionManagePage : RiderBaseMvpPage<PermissionManagePresenter, PermissionManageView>() {

    override fun createView(container: View?): PermissionManageView {
        return createPermissionView(container)
    }

    /**
     * Delegates to createPresenter, so each call builds a new presenter rather than reusing one.
     */
    override fun onCreatePresenter(): PermissionManagePresenter {
        return createPresenter()
    }

    protected fun createPermissionView(container: View?): PermissionManageView = PermissionManageView()

    override fun createPresenter(): PermissionManagePresenter = PermissionManagePresenter()

    override fun getPageName(): String {
        return "PermissionManagePage"
    }
}
