/*
 * Adjusts a RecyclerView's start and end margins and paddings, then sets its layout manager's
 * stack-from-end flag from the shared isStackFromEnd value. It is registered as an SpiService
 * under "RecyclerView".
 */
package com.didichuxing.drtl.auto

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.drtl.util.isStackFromEnd
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * RecyclerView
 */
@SpiService(name = "RecyclerView")
class RecyclerViewDrtl : IDrtl<RecyclerView> {

    override fun getTargetClass(): Class<RecyclerView> {
        return RecyclerView::class.java
    }

    /**
     * The order is margin start, padding start, padding end, margin end.
     */
    override fun adjust(view: RecyclerView) {
        // margin_start、padding_start
        view.adjustMarginStart()
        view.adjustPaddingStart()
        view.adjustPaddingEnd()
        // Only a LinearLayoutManager (or a subclass of it) gets stackFromEnd set to
        // isStackFromEnd. A null layout manager or any other type is left unchanged, so this step
        // depends on the manager already being attached.
        view.adjustMarginEnd()
        // stack from end
        if (view.layoutManager != null && view.layoutManager is LinearLayoutManager) {
            (view.layoutManager as LinearLayoutManager).stackFromEnd = isStackFromEnd
        }
    }
}
