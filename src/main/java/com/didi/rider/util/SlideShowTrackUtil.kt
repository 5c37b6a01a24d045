/*
 * Reports when a component scrolls into view inside a CardLayout, firing the callback once each
 * time it enters rather than on every scroll. The caller must attach mCardLayoutScrollListener to
 * the CardLayout.
 */
package com.didi.rider.util

import android.graphics.Rect
import android.view.View
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.widget.CardLayout
import com.didi.sdk.logging.Logger

/**
 * 活动轮播图曝光判断工具类
 */
class SlideShowTrackUtil(
    componentView: View,
    rect: Rect,
    listener: IOnTrackTricked?
) {

    private var tricked = false//上次滑动时组件是否可见
    private var logger: Logger = LoggerFactory.getLogger("SlideShowTrackUtil")
    private var visibleRect: Rect = rect
    private var trackListener: IOnTrackTricked? = listener

    val mCardLayoutScrollListener = object : CardLayout.OnScrollListener() {

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            super.onScrollChanged(l, t, oldl, oldt)
            // Fills the caller's rect with the visible bounds. The callback fires only when the
            // component goes from hidden to visible. tricked starts false, so the first visible
            // scroll counts.
            val visible = componentView.getGlobalVisibleRect(visibleRect)//可视范围，得到边框
            if (!getTricked() && visible) {
                logger.debug("onTrackTricked")
                trackListener?.onTricked()
            }
            setTricked(visible)
        }
    }

    //组件滑动进入可见范围时回调
    interface IOnTrackTricked {
        fun onTricked()
    }

    fun setTricked(tricked: Boolean) {
        this.tricked = tricked
    }

    fun getTricked(): Boolean {
        return tricked
    }
}
