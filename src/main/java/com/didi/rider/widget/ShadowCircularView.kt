/*
 * Draws a white disc with a soft drop shadow, sized by the diameter attribute. The view uses
 * software layer rendering from construction so that the Paint shadow layer shows on the circle
 * shape.
 */
package com.didi.rider.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.didi.rider.R

public class ShadowCircularView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val mPaint by lazy {
        Paint().apply {
            this.color = Color.WHITE
            // The shadow has an 18px blur and is shifted 10px down.
            setShadowLayer(18f, 0f, 10f, context.resources.getColor(R.color.rider_color_2E000000))
        }
    }

    private var diameter: Int = 0

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)


        // attribute index 0 within R.styleable.ShadowCircularView
        context.obtainStyledAttributes(attrs, R.styleable.ShadowCircularView).apply {
            diameter = getDimensionPixelSize(0, 0)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Both centre coordinates use measuredWidth, so the disc is centred in a square view; the
        // radius is diameter/2 - 2, so a diameter of 100px gives 48.
        canvas?.drawCircle((measuredWidth / 2).toFloat(), (measuredWidth / 2).toFloat(), (diameter / 2 - 2).toFloat(), mPaint)
        super.onDraw(canvas)
    }
}
