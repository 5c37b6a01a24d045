/*
 * Copies an ImageView's margins and padding from left/right into start/end, registered under
 * "ImageView". There is no gravity to convert, and the image itself is not mirrored.
 */
package com.didichuxing.drtl.auto

import android.widget.ImageView
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * ImageView
 */
@SpiService(name = "ImageView")
class ImageViewDrtl : IDrtl<ImageView> {

    override fun getTargetClass(): Class<ImageView> {
        return ImageView::class.java
    }

    override fun adjust(target: ImageView) {
        target.adjustMarginStart()
        target.adjustPaddingStart()
        // End padding is set after start and takes the view's right padding.
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
