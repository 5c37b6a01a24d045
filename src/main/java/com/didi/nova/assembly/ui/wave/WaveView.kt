/*
 * Draws a circle that grows from the left of the view across its width while fading out, clipped
 * to a rounded rectangle, and repeats it with a pause between sweeps. A ValueAnimator drives
 * progress from 0 to 1, and each update recomputes the circle radius and alpha in updateWave and
 * invalidates. onDraw composes two offscreen bitmaps with SRC_IN so the circle shows only inside
 * the rectangle, at that alpha. When a sweep ends, resetCycle posts a delayed restart unless the
 * idle flag says the view was stopped. onLayout sizes the geometry and bitmaps and starts the
 * first sweep, and detaching then reattaching stops and resumes a running wave.
 */
package com.didi.nova.assembly.ui.wave

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.didi.app.nova.assemblyunit.R
import kotlin.math.min

class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    private var progress: Float = 0f

    private var centerX: Float = 0f
    private var radius: Float = 0f
    private var startOffset: Float = 0f
    private var currentRadius: Float = 0f
    private var endX: Float = 0f
    /**
     * Corner radius of the clip rectangle; whenever attributes are supplied, it is replaced by the
     * attribute value, which defaults to 10 px.
     */
    private var corner = 50f

    private var waveColor: Int = 0
    private var waveAlpha: Int = 0

    /**
     * Built while width and height are still 0; onLayout replaces it with the real bounds.
     */
    private var clipRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

    /**
     * True when no sweep is running or pending; start() does nothing unless it is true, and
     * resetCycle schedules a restart only while it is false.
     */
    private var idle = true

    private var durationMils = 1200
    private var pauseDurationMils = 1000

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    var clearColor: Int = resources.getColor(android.R.color.transparent)
    var mModeSrcIn: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    var mModeClear: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    var mWidth: Int = 0
    var mHeight: Int = 0

    var dstBitmap: Bitmap? = null
    var srcBitmap: Bitmap? = null

    private var dstCanvas: Canvas? = null
    private var srcCanvas: Canvas? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set on detach when a wave was running, so that onAttachedToWindow starts it again.
     */
    private var resumeOnAttach = false

    private val updateListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            progress = animation?.animatedValue as Float
            updateWave()
        }
    }

    private val restartRunnable = object : Runnable {
        override fun run() {
            // start() returns early unless idle, so the flag is reset before restarting.
            idle = true
            start()
        }
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator?) {
        }

        // Both end overloads lead to resetCycle, so the next sweep is scheduled whichever one the
        // platform calls.
        override fun onAnimationEnd(p0: Animator?, p1: Boolean) {
            resetCycle()
        }

        override fun onAnimationEnd(p0: Animator?) {
            resetCycle()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationStart(p0: Animator?, p1: Boolean) {
            onAnimationStart(p0)
        }


        // Notifies the listener at the beginning of every sweep, including each delayed restart.
        override fun onAnimationStart(p0: Animator?) {
            mIWaveArrive?.onWaveArrive()
        }
    }

    var mIWaveArrive: IWaveArrive? = null

    init {
        initAttributes(context, attrs)
    }

    /**
     * Returns the wave to progress 0 and, if the view was not stopped, schedules the next sweep
     * after the pause; pending restarts are removed first so only one is queued at a time.
     */
    private fun resetCycle() {
        progress = 0f
        updateWave()
        if (idle)
            return
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(restartRunnable, pauseDurationMils.toLong())
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView)

            durationMils = array.getInteger(R.styleable.WaveView_waveDurationMils, 1200)
            pauseDurationMils = array.getInteger(R.styleable.WaveView_wavePauseDurationMils, 1000)
            corner = array.getDimensionPixelSize(R.styleable.WaveView_waveCorner, 10).toFloat()

            centerX = array.getDimensionPixelSize(R.styleable.WaveView_waveCenterX, 0).toFloat()

            waveColor = array.getColor(R.styleable.WaveView_waveColor, 0xFFFF0000.toInt())
            waveAlpha = 0x00
            Log.d(TAG, "⚠️ waveColor:${waveColor.toString(16)} " +
                    "WaveCenterX:$centerX duration:$durationMils pause:$pauseDurationMils")

            array.recycle()

            // Uses a software layer for the PorterDuff blending done in onDraw.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Begins a fresh 0-to-1 sweep lasting durationMils, after cancelling any previous animator and
     * dropping pending restarts.
     */
    fun start() {
        if (!idle)
            return
        idle = false
        if (animator != null) {
            handler.removeCallbacksAndMessages(null)
            animator?.cancel()
        }
        animator = createAnimator(durationMils.toLong())
        animator?.addListener(animatorListener)
        animator?.addUpdateListener(updateListener)
        animator?.start()
    }

    fun stop() {
        // Set before cancelling, because cancel ends the animator and resetCycle must see idle in
        // order to skip scheduling a restart.
        idle = true
        if (animator != null) {
            handler.removeCallbacksAndMessages(null)
            animator?.cancel()
            progress = 0f
            updateWave()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            start()
        }
    }

    override fun onDetachedFromWindow() {
        resumeOnAttach = !idle
        stop()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Geometry and bitmaps are rebuilt only when the size changes, so repeated layouts keep
        // the running sweep.
        if (mWidth == width && mHeight == height)
            return
        mWidth = width
        mHeight = height

        radius = height / 2f

        // A centerX of 0 means unset: the center moves one radius left of the view, and
        // startOffset makes the first circle just touch x = 0. Example: height 100 and width 400
        // give radius 50, centerX -50, startOffset 50 and endX 450, so the last circle's right
        // edge lands at x = 400.
        centerX = if (centerX == 0f) -radius else centerX
        startOffset = if (centerX < 0) -centerX else 0f

        endX = width + radius

        clipRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // Two full-size offscreen bitmaps: one holds the fading rounded rectangle, the other the
        // circle.
        dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        dstCanvas = Canvas(dstBitmap!!)
        srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        srcCanvas = Canvas(srcBitmap!!)
        start()
    }

    private fun updateWave() {
        // Linear in animator progress: with startOffset 50, endX 450 and progress 0.5, the radius
        // is 250 and the alpha is 127.
        currentRadius = startOffset + (endX - startOffset) * progress
        waveAlpha = (0xFF * min(1f, 1f - progress)).toInt()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Rounded rectangle drawn in black with alpha waveAlpha; only its alpha matters, as it
        // becomes the mask for the circle.
        dstCanvas?.let {
            clearCanvas(it)
            paint.color = 0
            paint.alpha = waveAlpha
            paint.xfermode = null
            it.drawRoundRect(
                    clipRect,
                    corner,
                    corner,
                    paint)
        }

        // Circle centered vertically at radius (half the height), drawn opaque in waveColor.
        srcCanvas?.let {
            clearCanvas(it)
            paint.color = waveColor
            paint.alpha = 0xFF
            paint.xfermode = null
            it.drawCircle(
                    centerX,
                    radius,
                    currentRadius,
                    paint)
        }

        dstBitmap?.let {
            paint.xfermode = null
            canvas.drawBitmap(it, 0f, 0f, paint)
        }

        srcBitmap?.let {
            // SRC_IN keeps the circle only where the rectangle was drawn, scaled by its alpha, so
            // the wave stays within the rounded corners and fades as progress rises.
            paint.xfermode = mModeSrcIn
            canvas.drawBitmap(it, 0f, 0f, paint)
        }
    }

    /**
     * Wipes the whole bitmap to transparent with CLEAR mode before each redraw; CLEAR stays set on
     * paint, so callers reset xfermode afterwards.
     */
    fun clearCanvas(canvas: Canvas) {
        paint.color = clearColor
        paint.xfermode = mModeClear
        canvas.drawRect(clipRect, paint)
    }

    private fun createAnimator(l: Long): ValueAnimator {
        // Eases in and out from 0 to 1; updateListener reads each value as progress.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = l
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        return valueAnimator
    }

    interface IWaveArrive {
        fun onWaveArrive()
    }

    companion object {
        var TAG = "WaveView"
            private set
    }
}
