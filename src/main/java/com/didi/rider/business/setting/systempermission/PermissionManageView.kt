/*
 * Renders permission rows into a LinearLayout and turns taps into presenter calls. inflateView
 * must run before showPermissionList, because the lateinit layout field is only assigned there.
 * Tapping a granted permission first asks for confirmation in a two-button dialog, while an
 * ungranted one goes straight to settings.
 */
package com.didi.rider.business.setting.systempermission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.didi.rfusion.widget.RFTextView
import com.didi.rider.R
import com.didi.rider.dialog.RiderDialogManager
import com.didi.rider.dialog.listener.TwoButtonListener

class PermissionManageView: PermissionManageContract.View() {

    private lateinit var mPermissionLayout: LinearLayout


    override fun showPermissionList(permissionModelList: List<PermissionModel>) {
        // Clearing first lets each resume rebuild the list without duplicating rows.
        mPermissionLayout.removeAllViews()
        for (model in permissionModelList) {
            val itemView = createPermissionItemView(model)
            // Each listener captures its own model, so a tap acts on the state that existed when
            // the row was built.
            itemView.setOnClickListener { handlePermissionClick(model) }
            mPermissionLayout.addView(itemView)
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView = inflater.inflate(
            R.layout.rider_page_system_permission_management,
            container,
            false
        )
        mPermissionLayout = rootView.findViewById(R.id.rider_ll_permission_layout)
        return rootView
    }

    /**
     * Only the positive button continues to settings; the negative handler does nothing.
     */
    private fun handlePermissionClick(permission: PermissionModel) {
        if (permission.granted) {
            RiderDialogManager.showMultiButtonPopup(
                context,
                scopeContext,
                context.resources.getString(R.string.rider_system_permission_change_dialog_title),
                context.resources.getString(R.string.rider_system_permission_change_dialog_content),
                getString(R.string.rider_system_permission_change_dialog_negative_button),
                getString(R.string.rider_system_permission_change_dialog_positive_button),
                object : TwoButtonListener() {
                    override fun onPositiveButtonClick(view: android.view.View) {
                        navigateToSetting(permission)
                    }

                    override fun onNegativeButtonClick(view: android.view.View) {

                    }
                })
        } else {
            navigateToSetting(permission)
        }
    }

    /**
     * The overlayPermission flag picks the route: overlay rows go to the overlay request, and all
     * other rows go to the app details settings.
     */
    private fun navigateToSetting(permission: PermissionModel) {
        if (permission.overlayPermission) {
            presenter.goToOverlaySetting()
        } else {
            presenter.goToDetailSetting()
        }
    }

    /**
     * The row is inflated with mPermissionLayout as parent for its layout params but is not
     * attached; showPermissionList adds it.
     */
    private fun createPermissionItemView(permission: PermissionModel): android.view.View {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(
            R.layout.rider_item_system_permission_management,
            mPermissionLayout,
            false
        )
        var textView = itemView.findViewById<RFTextView>(R.id.rider_tv_permission_name)
        textView.text = permission.permissionName
        textView = itemView.findViewById(R.id.rider_tv_permission_description)
        textView.text = permission.description
        textView = itemView.findViewById(R.id.rider_tv_permission_state)
        // Granted rows show a grey "granted" label, and other rows show a "set" label in the brand
        // color.
        if (permission.granted) {
            textView.setTextColor(context.resources.getColor(R.color.rf_color_gery_3_60_999999))
            textView.text =
                context.resources.getString(R.string.rider_account_setting_system_permission_granted)
        } else {
            textView.setTextColor(context.resources.getColor(R.color.theme_rider_base_brand_color))
            textView.text =
                context.resources.getString(R.string.rider_account_setting_system_permission_set)
        }
        return itemView
    }
}
