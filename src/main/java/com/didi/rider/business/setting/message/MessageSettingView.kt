/*
 * Renders the subscription list as one row per item, each with a title and a switch, and forwards
 * switch clicks to the presenter. setMessages rebuilds the rows and items together, so child index
 * i in container and items[i] describe the same message, and each switch carries i as its tag. A
 * click flips the row at once, records its index in selectedPosition and asks the presenter to
 * change the subscription; updateSwitchStatus later writes a status back to that same row. Status
 * 1 shows a checked switch and any other value shows an unchecked one.
 */
package com.didi.rider.business.setting.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.rfusion.widget.RFTextView
import com.didi.rfusion.widget.rswitch.RFSwitch
import com.didi.rider.R
import com.didi.rider.base.mvp.RiderSingleMvpView
import com.didi.rider.net.entity.messagelist.AppMessageItemEntity

class MessageSettingView : RiderSingleMvpView<MessagePresenter>(), View.OnClickListener {

    private var container: LinearLayout? = null
    /**
     * Kept in step with the rows in container; its status values change on each click and on each
     * rollback.
     */
    private var items: MutableList<AppMessageItemEntity>? = mutableListOf()
    /**
     * Index of the last clicked row; updateSwitchStatus applies to this row rather than to one
     * passed in.
     */
    private var selectedPosition = 0

    override fun getTitle(): String {
        return "" + FoundationApplicationListener.getApplication().resources.getText(
            R.string.FoodD_messagemanagement_Message_Management_vkzk)
    }

    override fun createContainer(inflater: LayoutInflater, group: ViewGroup): View {
        val view = inflater.inflate(R.layout.rider_message_list_view, null)
        initViews(view)
        return view
    }

    private fun initViews(view: View) {
        val tv = view.findViewById<RFTextView>(R.id.tv_content)
        container = view.findViewById(R.id.ll_container)
        tv.text = FoundationApplicationListener.getApplication().resources.getText(
            R.string.FoodD_messagemanagement_You_can_lJQH)
    }

    @SuppressLint("SetTextI18n")
    fun setMessages(data: List<AppMessageItemEntity>?) {
        // Both the list and the rows are cleared first, so a reload after a retry replaces the
        // rows rather than appending to them.
        items?.clear()
        container?.removeAllViews()
        items?.addAll(data!!)
        val layoutInflater = LayoutInflater.from(context)
        for (i in 0..(items!!.size - 1)) {
            val data = items!![i]
            val itemView = layoutInflater.inflate(R.layout.item_message_view, null)
            container?.addView(itemView)
            val title = itemView.findViewById<RFTextView>(R.id.rider_tv_title)
            val switchBtn = itemView.findViewById<RFSwitch>(R.id.rider_switch_btn)
            title.text = "" + data.text
            // The row index is stored as the tag so onClick can find the matching entry in items.
            switchBtn.tag = i
            setSwitchChecked(switchBtn, data.status)
            switchBtn.setOnClickListener(this)
        }
    }

    fun updateSwitchStatus(status: Int) {
        // Skipped when there are fewer rows than selectedPosition + 1, for example after the rows
        // were rebuilt with a shorter list.
        if (container != null && container!!.childCount > selectedPosition) {
            items!![selectedPosition].status = status
            val switch = container!!.getChildAt(selectedPosition).findViewById<RFSwitch>(R.id.rider_switch_btn)
            if (switch != null && switch is RFSwitch) {
                setSwitchChecked(switch, status)
            }
        }
    }

    fun onUpdateSuccess() {

    }

    fun showRetryView() {
        showNetWorkView("") {
            presenter?.loadMessages()
        }
    }

    private fun setSwitchChecked(switch: RFSwitch, status: Int) {
        if (status == 1) {
            switch.isChecked = true
            setSwitchPadding(switch, true)
        } else {
            switch.isChecked = false
            setSwitchPadding(switch, false)
        }
    }

    private fun setSwitchPadding(switch: RFSwitch, checked: Boolean) {
        if (checked) {
            switch.setPadding(0, 0, 0, 0)
        } else {
            // Unchecked switches get a right padding of rider_n4dp, while checked ones have none.
            switch.setPadding(0, 0, FoundationApplicationListener.getApplication().resources.getDimension(
                R.dimen.rider_n4dp).toInt(), 0)
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v is RFSwitch) {
            val position = v.tag as Int
            selectedPosition = position
            val entity = items!![position]
            val key = entity.type
            val value = entity.status
            if (value == 1) {//开启消息，取消订阅
                setSwitchChecked(v, 2)
                items!![position].status = 2
            } else {//未开启消息，点击订阅
                setSwitchChecked(v, 1)
                items!![position].status = 1
            }
            // value is the status from before the flip; the presenter inverts it for the request
            // and sends it back through updateSwitchStatus on failure.
            presenter?.updateMessageStatus(key, value)
        }
    }

    companion object
}
