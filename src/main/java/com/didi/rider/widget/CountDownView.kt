/*
 * Draws a circular countdown: a full background ring, a foreground arc for the part that remains,
 * and a centred number. Progress is kept in sweepAngle, which an animator update listener writes.
 * When no animator is set, onDraw works it out from currentValue instead. onLayout sets arcBounds,
 * and it must be set before onDraw runs. The finish listener is stored here and read by the
 * animator's end listener.
 */
package com.didi.rider.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.didi.rider.R
import com.didi.rider.util.DensityUtil
import com.didi.soda.andy.tools.AndyLog
import java.text.DecimalFormat

public class CountDownView @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    private var ringColor: Int = 0
    private var ringBgColor: Int = 0
    private var ringWidth: Float = 0f
    private var ringBgWidth: Float = 0f
    private var textSize: Int = 0
    private var textColor: Int = 0
    /**
     * This is the count shown when no time has passed; attributes default it to 10.
     */
    private var countdownTime: Int = 0

    private var paint: Paint

    private var width: Int = 0
    private var height: Int = 0
    private var arcBounds: RectF? = null

    private var animator: ValueAnimator? = null
    private var currentValue: Int = 0
    /**
     * The "#00" pattern pads to at least two digits: 7 becomes "07" and 123 stays "123".
     */
    private val numberFormat: DecimalFormat = DecimalFormat("#00")

    internal var finishListener: OnCountDownFinishListener? = null

    init {
        // attribute indices within R.styleable.CountDownView
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownView)
        // Each default applies when the layout leaves that attribute out; ring widths default to
        // 20px and text size to 20dp.
        ringColor = typedArray.getColor(4, 0xFFCCCCCC.toInt())
        ringBgColor = typedArray.getColor(5, 0xFFF2F2F6.toInt())
        ringWidth = typedArray.getDimensionPixelSize(6, 20).toFloat()
        ringBgWidth = typedArray.getDimensionPixelSize(3, 20).toFloat()
        textSize = typedArray.getDimensionPixelSize(2, DensityUtil.dp2px(context, 20))
        textColor = typedArray.getColor(1, 0xFF333333.toInt())
        countdownTime = typedArray.getInteger(0, 10)
        typedArray.recycle()

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        // Clears the no-draw flag so that onDraw is called for this view.
        setWillNotDraw(false)

        AndyLog.debug("CountDownView", "\u26a0\ufe0f RingColor:${ringColor.toString(16)} " +
                "RingBgColor:${ringBgColor.toString(16)} " +
                "RingWidth:$ringWidth " +
                "RingBgWidth:$ringBgWidth " +
                "RingProgressTextSize:$textSize " +
                "ProgressTextColor:${textColor.toString(16)} " +
                "CountdownTime:$countdownTime")
    }

    /**
     * Holds the elapsed progress in degrees, from 0 to 360.
     */
    internal var sweepAngle: Float = 0f

    public fun setAddCountDownListener(listener: OnCountDownFinishListener?) {
        this.finishListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        this.width = this.measuredWidth
        this.height = this.measuredHeight
        // Insets the rect by half the wider stroke so neither ring is clipped at the edge: a 200px
        // view with 20px strokes gives bounds 10 to 190.
        val max = Math.max(ringWidth, ringBgWidth)
        this.arcBounds = RectF(0 + max / 2, 0 + max / 2, width - max / 2, height - max / 2)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val value: Int
        if (animator != null) {
            // Maps the elapsed angle back to the remaining count and truncates it: with
            // countdownTime 10 and sweepAngle 90, 2.5 becomes 2, so 8 is shown.
            value = countdownTime - (sweepAngle / 360 * countdownTime).toInt()
        } else {
            value = currentValue
            // This is the reverse mapping: with countdownTime 10 and currentValue 4, the angle is
            // (10-4)/10*360 = 216 degrees.
            sweepAngle = (countdownTime - value) / countdownTime.toFloat() * 360
        }

        // draw bg circle
        paint.style = Paint.Style.STROKE
        paint.color = ringBgColor
        paint.strokeWidth = ringBgWidth
        // Needs arcBounds from onLayout; the non-null assertion throws if draw comes first.
        canvas.drawArc(arcBounds!!, 0f, 360f, false, paint)

        paint.strokeWidth = ringWidth
        paint.color = ringColor
        // Starts at twelve o'clock, and the negative sweep draws counter-clockwise over the
        // remaining 360 - sweepAngle degrees: 90 elapsed draws -270.
        canvas.drawArc(arcBounds!!, -90f, sweepAngle - 360, false, paint)

        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = textSize.toFloat()
        // At zero or below, the text takes the background ring colour.
        textPaint.color = if (value > 0) textColor else ringBgColor
        textPaint.typeface = Typeface.DEFAULT_BOLD
        val fontMetricsInt = textPaint.fontMetricsInt
        // Centres the text vertically; the ascent is negative, so subtracting descent and ascent
        // moves the midline of the glyph box onto the centre of the rect.
        val baseline = ((arcBounds!!.bottom + arcBounds!!.top - fontMetricsInt.descent
                - fontMetricsInt.ascent) / 2)

        // A value of zero or less shows "00" instead of a negative number.
        val text = if (value > 0) numberFormat.format(value) else "00"
        canvas.drawText(text, arcBounds?.centerX()!!, baseline.toFloat(), textPaint)
    }

    /**
     * CountDownFinishAnimatorListener calls countDownFinished when an animation ends without being
     * cancelled.
     */
    public interface OnCountDownFinishListener {
        public fun progress(progress: Int)
        public fun countDownFinished()
    }
}
