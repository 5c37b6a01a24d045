/*
 * Runs a full-screen camera check page whose state lives in HelmetViewModel. The permission result
 * and the GL surface callback each set a flag in the view model, and its cameraReadyLive event
 * starts the preview. Preview frames then flow back through onPreviewFrame into the view model.
 * LiveData observers drive the progress ring, the tip text, the loading overlay and the dialogs.
 * Every ending path goes through processUltimateResult, which reports a HelmetResult and finishes
 * the page. Leaving the foreground (onStop while not finishing) counts as an ERROR result.
 */
package com.didi.rider.helmet

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.didi.app.nova.skeleton.PageInstrument
import com.didi.app.nova.skeleton.PageInstrumentFactory
import com.didi.app.nova.skeleton.SkeletonActivity
import com.didi.app.nova.skeleton.dialog.DialogFrameLayout
import com.didi.commoninterfacelib.window.WindowStyleUtils
import com.didi.foundation.sdk.utils.ScreenBrightnessUtils
import com.didi.rfusion.widget.RFTextView
import com.didi.rider.R
import com.didi.rider.helmet.log.HelmetLogger
import com.didi.rider.helmet.entrance.HelmetFacade
import com.didi.rider.helmet.entrance.HelmetResult
import com.didi.rider.helmet.popup.HelmetButtonListener
import com.didi.rider.helmet.ui.HelmetRoundMask
import com.didi.rider.helmet.utils.CameraHelper
import com.didi.rider.helmet.utils.HelmetPermissionUtils
import com.didi.rider.helmet.viewmodel.HelmetViewModel
import com.didi.sdk.util.SystemUtil
import com.didichuxing.sdk.alphaface.core.CameraGLRenderer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class HelmetActivity : SkeletonActivity(), Camera.PreviewCallback {
    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start the page from a non-Activity context such as
         * an Application.
         */
        fun start(context: Context) {
            val intent = Intent(context, HelmetActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var cameraSurfaceView: GLSurfaceView? = null
    private var cameraHelper: CameraHelper? = null
    private var roundMask: HelmetRoundMask? = null
    /**
     * Written on the GL thread in onSurfaceCreated and read on the main thread in
     * startCameraPreview; it stays null until the surface exists.
     */
    private var surfaceTexture: SurfaceTexture? = null
    private var loadingView: LottieAnimationView? = null
    private var loadingWrapper: RelativeLayout? = null
    private var tipText2: RFTextView? = null
    private var pageInstrument: PageInstrument? = null
    /**
     * Assigned first thing in initPage, so observers and callbacks that touch it must not run
     * earlier.
     */
    private lateinit var mViewModel: HelmetViewModel

    private val logger = HelmetLogger("HelmetActivity")
    private val permissionUtils = HelmetPermissionUtils()

    /**
     * Returns the instrument built in initView, so it is null if asked for before initPage has
     * run.
     */
    override fun createPageInstrument(): PageInstrument? {
        return pageInstrument
    }

    /**
     * Order matters here: the view model must exist before initAction registers observers, and the
     * views must be found before initGLSurface uses cameraSurfaceView.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        logger.info("onAfterCreate")
        mViewModel = ViewModelProvider(this).get(HelmetViewModel::class.java)
        setContentView(R.layout.helmet_activity_layout)
        WindowStyleUtils.applyStyle(this, true, 0)
        initView()
        initAction()
        initGLSurface()
        //检查权限
        permissionUtils.requestPermissions(this, object : HelmetPermissionUtils.HelmetPermissionResult {
            override fun onPermissionGranted() {
                logger.info("camera permission granted")
                mViewModel.setCameraPermissionGranted(true)
            }

            override fun onPermissionDenied() {
                logger.info("camera permission denied")
                mViewModel.setCameraPermissionGranted(false)
            }
        })
    }

    /**
     * The grant codes are concatenated only for the log; for example [0, -1] logs as "0-1". The
     * arrays are then forwarded so permissionUtils can call back the HelmetPermissionResult
     * registered in initPage.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val resultString = StringBuilder()
        grantResults.forEach {
            resultString.append(it)
        }
        logger.info("onRequestPermissionsResult $requestCode $resultString")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Both buttons end the check with ERROR and close the page; the positive button opens the app
     * settings first. Without a pageContext only an error is logged, and the page stays open with
     * no dialog.
     */
    private fun showPermissionDialog() {
        logger.info("showPermissionDialog")
        pageContext?.let {
            HelmetFacade.getInstance().showPermissionDialog(
                this, it,
                R.drawable.common_icon_exclamation,
                application.getString(R.string.rider_helmet_dialog_camera_permission_title),
                application.getString(R.string.rider_helmet_dialog_camera_permission_content),
                application.getString(R.string.rider_helmet_dialog_camera_permission_cancel),
                application.getString(R.string.rider_helmet_dialog_camera_permission_setting),
                object : HelmetButtonListener {
                    override fun onNegativeButtonClick(view: View) {
                        logger.info("permission dialog negative button click")
                        processUltimateResult(HelmetResult.ERROR)
                    }

                    override fun onPositiveButtonClick(view: View) {
                        logger.info("permission dialog positive button click")
                        permissionUtils.openAppSettings(this@HelmetActivity)
                        processUltimateResult(HelmetResult.ERROR)
                    }
                })
        } ?: logger.error("scopeContext is null, when show permission dialog")

    }

    /**
     * Confirming only asks the view model to upload again, so the page stays open and waits for
     * the next uploading, uploadRetry or uploadFailed event. Cancelling reports ERROR and closes.
     */
    private fun showUploadPopupWindow() {
        logger.info("showUploadPopupWindow")
        pageContext?.let {
            HelmetFacade.getInstance().helper?.trackHelmetCheckPopupShow()
            HelmetFacade.getInstance().showRetryDialog(
                this, it,
                application.getString(R.string.FoodD_identification_Title_Upload_SAIE),
                application.getString(R.string.FoodD_3_Upload_failed_gRks),
                application.getString(R.string.FoodD_identification_Cancel_BRNt),
                application.getString(R.string.FoodD_identification_Determination_CQrL),
                object : HelmetButtonListener {
                    override fun onNegativeButtonClick(view: View) {
                        logger.info("retry dialog negative button click")
                        HelmetFacade.getInstance().helper?.trackHelmetCheckPopupCancelClick()
                        processUltimateResult(HelmetResult.ERROR)
                    }

                    override fun onPositiveButtonClick(view: View) {
                        logger.info("retry dialog positive button click")
                        HelmetFacade.getInstance().helper?.trackHelmetCheckPopupConfirmClick()
                        mViewModel.uploadPicture()
                    }
                })
        } ?: logger.error("scopeContext is null, when show upload popup window")
    }

    /**
     * Reporting always happens, even when the page is already finishing. finish() is skipped if
     * closeActivity is false or finish was already called, so a second close path does not finish
     * twice.
     */
    private fun processUltimateResult(result: HelmetResult, closeActivity: Boolean = true) {
        logger.info("processUltimateResult $result closeActivity:$closeActivity isFinishing:$isFinishing")
        mViewModel.reportResult(result)
        if (closeActivity && !isFinishing) {
            finish()
        }
    }

    private fun initView() {
        logger.info("initView")
        findViewById<Toolbar>(R.id.helmet_custom_toolbar)?.let {
            it.title = ""
            setSupportActionBar(it)
        }
        findViewById<ImageView>(R.id.title_left_btn)?.setOnClickListener {
            logger.info("click back button")
            processUltimateResult(HelmetResult.ERROR)
        }
        // The page instrument is bound to the body frame before the content layout is inflated
        // into that same frame.
        findViewById<FrameLayout>(R.id.helmet_layout_body)?.let {
            pageInstrument = PageInstrumentFactory.createPageInstrument(this, it, null)
            layoutInflater.inflate(R.layout.helmet_content_layout, it, true)
        }
        loadingView = findViewById(R.id.custom_lottie_loading_view)
        loadingWrapper = findViewById(R.id.custom_lottie_loading_wrapper)
        roundMask = findViewById(R.id.round_mask_view)
        tipText2 = findViewById(R.id.helmet_tv_tip2)

        // Dialogs shown through the page instrument are hosted in this container.
        val frameLayout: DialogFrameLayout? = findViewById(R.id.helmet_dialog_container)
        frameLayout?.let {
            pageInstrument?.setDialogFrame(it)
        }

        findViewById<RFTextView>(R.id.helmet_tv_title)?.text =
            application.getString(R.string.FoodD_identification_Title_Helmet_HnPL)
        findViewById<RFTextView>(R.id.helmet_tv_tip1)?.text =
            application.getString(R.string.FoodD_identification_Wear_your_iDFB)
        findViewById<RFTextView>(R.id.helmet_tv_tip2)?.text =
            application.getString(R.string.FoodD_identification_Straight_shot_ZDrQ)
        cameraSurfaceView = findViewById(R.id.helmet_layout_cameraView)
    }

    private fun initAction() {
        logger.info("initAction")
        // Observers are tied to this activity's lifecycle, so updates stop while it is stopped and
        // are removed on destroy.
        mViewModel.cameraReadyLive.observe(this, Observer {
            startCameraPreview()
        })
        mViewModel.cameraPermissionLost.observe(this, Observer {
            showPermissionDialog()
        })
        mViewModel.uploadRetry.observe(this, Observer {
            showUploadPopupWindow()
        })
        mViewModel.uploadFailed.observe(this, Observer {
            processUltimateResult(if (it) HelmetResult.SUCCESS else HelmetResult.ERROR)
        })
        mViewModel.uploading.observe(this, Observer {
            if (it) showLoading() else hideLoading()
        })
        // countdown sets the ring's maximum and progress sets its current value; the two together
        // give the fill fraction.
        mViewModel.countdown.observe(this, Observer {
            roundMask?.setMaxProgress(it)
        })

        mViewModel.progress.observe(this, Observer {
            roundMask?.setProgress(it)
        })

        mViewModel.progressText.observe(this, Observer {
            tipText2?.text = it
        })
    }

    private fun initGLSurface() {
        logger.info("initGLSurface")
        cameraSurfaceView?.let { cameraSurface ->
            val renderer = object : CameraGLRenderer(this@HelmetActivity, cameraSurface) {

                override fun onSurfaceCreated(gl: GL10, config: EGLConfig, st: SurfaceTexture?) {
                    logger.info("onSurfaceCreated")
                    if (st == null) {
                        logger.error("received SurfaceTexture is null")
                    }
                    surfaceTexture = st
                    mViewModel.setSurfaceReady(true)
                }
            }
            // GLSurfaceView requires the client version to be set before setRenderer. The render
            // mode is set after setRenderer because the render thread exists only once a renderer
            // is set.
            cameraSurface.setEGLContextClientVersion(2)
            cameraSurface.setRenderer(renderer)
            // WHEN_DIRTY draws only when a render is requested, not continuously.
            cameraSurface.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        } ?: logger.error("surface view is null when init GLSurface")
        // Brightness is set to 255 while the page is up; nothing in this class sets it back.
        ScreenBrightnessUtils.setBrightness(this, 255)
    }

    private fun startCameraPreview() {
        logger.info("startCameraPreview $cameraHelper")
        // The helper is built once and reused on later cameraReady events. It receives the screen
        // size plus 640 and 480.
        if (cameraHelper == null) {
            cameraHelper = CameraHelper(
                SystemUtil.getScreenWidth(),
                SystemUtil.getScreenHeight(),
                640,
                480
            )
        }
        openCamera()
        // surfaceTexture may still be null here if the GL callback delivered null.
        cameraHelper?.startPreview(surfaceTexture)
        // Passing this activity as the Camera.PreviewCallback is what routes frames to
        // onPreviewFrame.
        cameraHelper?.startDetection(this)
    }

    private fun openCamera() {
        logger.info("openCamera isOpen:${cameraHelper?.isPreviewing}")
        // A null helper makes isPreviewing null, not false, so this does nothing before
        // startCameraPreview has created the helper. For example, onStart on first launch opens
        // nothing.
        if (cameraHelper?.isPreviewing == false) {
            cameraHelper?.openCamera(this, true)
        }
    }

    private fun closeCamera() {
        logger.info("closeCamera isOpen:${cameraHelper?.isPreviewing}")
        // Likewise, the camera is closed only when a helper exists and reports previewing.
        if (cameraHelper?.isPreviewing == true) {
            cameraHelper?.closeCamera()
        }
    }

    /**
     * Each preview buffer is handed to the view model as is; the camera argument is ignored.
     */
    override fun onPreviewFrame(data: ByteArray, camera: Camera?) {
        mViewModel.onFrame(data)
    }

    private fun showLoading() {
        logger.info("showLoading")
        loadingView?.visibility = View.VISIBLE
        loadingWrapper?.visibility = View.VISIBLE
        loadingView?.playAnimation()
    }

    private fun hideLoading() {
        logger.info("hideLoading")
        // The animation is cancelled before hiding so it does not keep running while the view is
        // gone.
        loadingView?.cancelAnimation()
        loadingView?.visibility = View.GONE
        loadingWrapper?.visibility = View.GONE
    }

    override fun onStart() {
        logger.info("onStart")
        super.onStart()
        // This reopens the camera when returning to the foreground, but only after the helper
        // exists; the GL render thread is resumed alongside it.
        openCamera()
        cameraSurfaceView?.onResume()
    }

    override fun onStop() {
        logger.info("onStop")
        super.onStop()
        // The GL thread is paused and the camera released before deciding whether to end the
        // check.
        cameraSurfaceView?.onPause()
        closeCamera()
        // When not already finishing (for example the app went to the background), the check ends
        // with ERROR and the page finishes. A page already closed by a result is not reported
        // again here.
        if (!isFinishing) {
            logger.info("application go into background, call finish")
            processUltimateResult(HelmetResult.ERROR)
        }
    }

    override fun finish() {
        logger.info("finish")
        super.finish()
    }

    override fun onDestroy() {
        logger.info("onDestroy")
        super.onDestroy()
    }

    /**
     * super is not called; processUltimateResult reports ERROR and performs the finish itself.
     */
    override fun onBackPressed() {
        logger.info("onBackPressed")
        processUltimateResult(HelmetResult.ERROR)
    }
}
