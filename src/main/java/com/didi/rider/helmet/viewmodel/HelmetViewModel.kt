/*
 * Drives a helmet check screen: it waits for both camera permission and a ready surface, starts a
 * roughly six-second progress countdown on the first camera frame, captures the next frame after
 * the countdown ends, and uploads it as Base64 JPEG through HelmetFacade. UI state is exposed as
 * LiveData and posted with postValue, so camera and Rx threads can update it. Upload failures
 * offer a retry until five attempts. The final result must be passed to reportResult, otherwise
 * onCleared reports ERROR.
 */
package com.didi.rider.helmet.viewmodel

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.rider.R
import com.didi.rider.helmet.entrance.HelmetFacade
import com.didi.rider.helmet.entrance.HelmetResult
import com.didi.rider.helmet.log.HelmetLogger
import com.didi.rider.helmet.popup.UploadCallback
import com.didi.rider.helmet.utils.ImageUtils
import com.didi.rider.widget.a.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HelmetViewModel : ViewModel() {

    @Volatile
    private var cameraPermissionGranted = false

    @Volatile
    private var surfaceReady = false

    private val _cameraReadyLive = MutableLiveData<Boolean>()

    val cameraReadyLive: LiveData<Boolean>
        get() = _cameraReadyLive

    private val cameraPermissionLostLive = MutableLiveData<Boolean>()

    val cameraPermissionLost: LiveData<Boolean> = cameraPermissionLostLive

    private val uploadRetryLive = MutableLiveData<Boolean>()

    val uploadRetry: LiveData<Boolean> = uploadRetryLive

    private val uploadingLive = MutableLiveData<Boolean>()

    val uploading: LiveData<Boolean> = uploadingLive

    private val countdownLive = MutableLiveData<Int>()

    val countdown: LiveData<Int> = countdownLive

    private val progressLive = MutableLiveData<Int>()

    val progress: LiveData<Int> = progressLive

    private val progressTextLive = MutableLiveData<String>()

    val progressText: LiveData<String> = progressTextLive

    private val uploadFailedLive = MutableLiveData<Boolean>()

    val uploadFailed: LiveData<Boolean> = uploadFailedLive

    /**
     * Set when the countdown completes and cleared by the next frame, so the frame after
     * completion is the one captured.
     */
    @Volatile
    private var shouldUpload = false

    private var pictureData: ByteArray? = null

    private val logger = HelmetLogger("HelmetViewModel")

    private var countdownDisposable: Disposable? = null

    private var uploadDisposable: Disposable? = null

    /**
     * Stays null until reportResult is called; onCleared uses null to detect a missing report.
     */
    private var result: HelmetResult? = null

    /**
     * Counts upload attempts over the ViewModel's lifetime; it is never reset, so all retries
     * share the limit of five.
     */
    private var uploadCount = 0

    /**
     * -1 means no frame has been seen yet; the first frame stamps it and starts the countdown
     * once.
     */
    @Volatile
    private var firstFrameTime = -1L

    fun setCameraPermissionGranted(granted: Boolean) {
        // Locking makes the flag update and the both-ready check atomic with setSurfaceReady, so
        // whichever call arrives last posts cameraReady; repeated calls while both hold post it
        // again.
        synchronized(this) {
            this.cameraPermissionGranted = granted
            logger.info("updateCameraPermission $cameraPermissionGranted $surfaceReady")
            if (cameraPermissionGranted && surfaceReady) {
                _cameraReadyLive.postValue(true)
            }
            if (!granted) {
                cameraPermissionLostLive.postValue(true)
            }
        }
    }

    fun setSurfaceReady(ready: Boolean) {
        synchronized(this) {
            surfaceReady = ready
            logger.info("updateSurfaceView $cameraPermissionGranted $surfaceReady")
            if (cameraPermissionGranted && surfaceReady) {
                _cameraReadyLive.postValue(true)
            }
        }
    }

    fun onFrame(data: ByteArray) {
        if (firstFrameTime == -1L) {
            logger.info("receive first frame")
            firstFrameTime = System.currentTimeMillis()
            startCountdown()
        }
        if (shouldUpload) {
            shouldUpload = false
            // The frame is copied so pictureData no longer depends on the caller's array after
            // onFrame returns.
            val copyData = ByteArray(data.size)
            System.arraycopy(data, 0, copyData, 0, data.size)
            pictureData = copyData
            logger.info("going to upload picture, size:${pictureData?.size ?: 0}")
            uploadPicture()
        }
    }

    private fun startCountdown() {
        logger.info("startCountdown")
        if (countdownDisposable == null || countdownDisposable!!.isDisposed) {
            //do nothing
        } else {
            // An active earlier countdown is stopped so two never drive the progress at once.
            countdownDisposable?.dispose()
        }
        countdownLive.postValue(maxCount.toInt())
        // Emits 1 to 601, with the first tick immediately and one every 10 ms, about 6 s in all;
        // at tick 151, 151/601*100 truncates to 25, so the 25% label is posted, while tick 150
        // gives 24.
        countdownDisposable = Observable.intervalRange(1L, maxCount, 0L, 10L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val percent = ((it.toFloat() / maxCount.toFloat()) * 100F).toInt()
                val txt = "$percent%"
                // Truncation makes several ticks land on 25, 50 or 75, so the same label can be
                // posted more than once; 100 is reached only at tick 601.
                if (percent == 25 || percent == 50 || percent == 75 || percent == 100) {
                    progressTextLive.postValue(txt)
                }
                progressLive.postValue(it.toInt())
            }, {
                logger.error("count down error ${it.message}")
            }, {
                logger.info("count to maxCount(${maxCount})")
                // Completion only arms the capture; the upload starts on the next frame, not here.
                shouldUpload = true
            })
    }

    /**
     * Public so a retry can re-send the same captured frame; each call counts as an attempt.
     */
    fun uploadPicture() {
        if (pictureData == null) {
            logger.error("start upload picture, but picture data is null")
            uploadFailedLive.postValue(false)
            return
        }
        uploadCount++
        uploadingLive.postValue(true)
        //start upload
        uploadDisposable = Observable.create<String> {
            // Runs on the io scheduler, so the JPEG conversion and Base64 encoding stay off the
            // main thread; the string reaches sendPicture on the main thread.
            logger.info("nv21 picture size is ${pictureData?.size}")
            val jpegData = ImageUtils.convertNv21ToJpeg(pictureData)
            logger.info("transform to jpeg format, size is ${jpegData.size}")
            val encodeData = Base64.encodeToString(jpegData, Base64.DEFAULT)
            it.onNext(encodeData)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.info("picture encode success, ready to send picture")
                sendPicture(it)
            }, {
                logger.error("picture encode error ${it.message}")
                uploadingLive.postValue(false)
                uploadRetryLive.postValue(true)
            })
    }

    private fun sendPicture(picture: String) {
        logger.info("real send pic")
        HelmetFacade.getInstance().uploadPicture(picture, object : UploadCallback {
            override fun onSuccess() {
                logger.info("send picture success")
                showRetryToast()
                uploadingLive.postValue(false)
                uploadFailedLive.postValue(true)
            }

            override fun onFailure(errorCode: Int, errMsg: String) {
                logger.error("send picture error $errorCode $errMsg")
                uploadingLive.postValue(false)
                // With uploadCount at 1 to 4 the user is offered a retry; the fifth failure ends
                // retries and posts uploadFailed.
                if (uploadCount < 5) {
                    uploadRetryLive.postValue(true)
                } else {
                    logger.error("upload incur max count : 5")
                    showRetryToast()
                    uploadFailedLive.postValue(true)
                }
            }
        })
    }

    private fun showRetryToast() {
        ToastUtils.showToast(
            FoundationApplicationListener.getApplication(),
            R.string.FoodD_4_Remember_for_XLjb
        )
    }

    fun reportResult(result: HelmetResult) {
        this.result = result
        HelmetFacade.getInstance().finishRecognition(result)
    }

    /**
     * If reportResult was never called, finishRecognition still receives ERROR; both Rx
     * subscriptions are disposed so no tick or upload result arrives after clearing.
     */
    override fun onCleared() {
        logger.info("onCleared")
        super.onCleared()
        if (result == null) {
            HelmetFacade.getInstance().finishRecognition(HelmetResult.ERROR)
            logger.error("inner logic exception..............")
        }
        if (countdownDisposable == null || countdownDisposable!!.isDisposed) {
            //do nothing
        } else {
            countdownDisposable?.dispose()
        }
        if (uploadDisposable == null || uploadDisposable!!.isDisposed) {
            //do nothing
        } else {
            uploadDisposable?.dispose()
        }
    }

    companion object {
        // number of 10 ms countdown ticks before a frame is taken for upload
        private const val maxCount = 601L
    }
}
