package com.didi.rider.helmet.entrance;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.rider.helmet.HelmetActivity;
import com.didi.rider.helmet.log.HelmetLogger;
import com.didi.rider.helmet.popup.HelmetButtonListener;
import com.didi.rider.helmet.popup.HelmetDialogProvider;
import com.didi.rider.helmet.popup.HelmetPopupTracker;
import com.didi.rider.helmet.popup.PictureUploader;
import com.didi.rider.helmet.popup.UploadCallback;

/**
 * Process-wide singleton. It runs at most one recognition at a time. The callback, uploader,
 * dialog provider and tracker are held only from startRecognition until finishRecognition.
 */
public class HelmetFacade {
    
    /**
     * volatile is needed for the double-checked locking below. Without it, another thread could
     * see a partly constructed instance.
     */
    private static volatile HelmetFacade instance;
    private final HelmetLogger logger = new HelmetLogger("HelmetFacade");
    private boolean initialized = false;
    private boolean recognizing = false;
    
    /**
     * The context that passed from user
     */
    private Context context;
    
    /**
     * The result callback
     */
    private ResultCallback callback;
    
    /**
     * The interface for uploading pictures
     */
    private PictureUploader uploader;
    
    /**
     * The action for displaying dialogs
     */
    private HelmetDialogProvider dialogAction;
    
    /**
     * The tracker handed in with the recognition request
     */
    private HelmetPopupTracker helper;
    
    /**
     * Instantiation of SDK
     */
    private HelmetFacade() {
    }
    
    /**
     * Acquire the instance of Helmet SDK
     * @return the instance itself
     */
    public static HelmetFacade getInstance() {
        if (null == instance) {
            synchronized (HelmetFacade.class) {
                if (null == instance) {
                    instance = new HelmetFacade();
                }
            }
        }
        
        return instance;
    }
    
    /**
     * initialize the helmet sdk
     * @param context must not be null
     */
    public void initialize(Context context) {
        // Only the first call takes effect. Later calls are logged and ignored, even if they pass
        // a different context.
        if (!initialized) {
            if (null == context) {
                throw new RuntimeException("you can't initialize the helmet sdk with null context");
            }
            // This context is kept for the whole process and is used to launch HelmetActivity.
            this.context = context;
            initialized = true;
            logger.info("initialize helmet sdk");
        } else {
            logger.error("initialize helmet sdk multi times");
        }
    }
    
    /**
     * Entrance of helmet sdk, open activity
     * @param resultCallback result callback, to notify upper when helmet sdk finish
     */
    public void startRecognition(ResultCallback resultCallback,
                                 PictureUploader uploader, HelmetDialogProvider dialogAction,
                                 HelmetPopupTracker helper) {
        // Both rejections report ERROR straight away through the callback and leave any running
        // recognition untouched. resultCallback must not be null on these paths.
        if (!initialized) {
            logger.error("helmet recognition before sdk initialized");
            resultCallback.onResult(HelmetResult.ERROR);
        } else if (recognizing) {
            logger.error("helmet recognition when recognition is in progress");
            resultCallback.onResult(HelmetResult.ERROR);
        } else {
            logger.info("start helmet recognition");
            // Set before the activity is launched, so a second start is rejected until
            // finishRecognition runs.
            recognizing = true;
            
            this.callback = resultCallback;
            this.uploader = uploader;
            this.dialogAction = dialogAction;
            this.helper = helper;
            
            HelmetActivity.Companion.start(context);
        }
    }
    
    /**
     * show retry dialog to user
     * @param activityContext current activity's context
     * @param pageContext current activity's page context
     */
    public void showRetryDialog(@NonNull Context activityContext, @NonNull PageContext pageContext,
                              @NonNull CharSequence title, @Nullable CharSequence detailContent,
                              @Nullable CharSequence positiveText, @Nullable CharSequence negativeText,
                              @Nullable HelmetButtonListener listener) {
        // dialogAction is non-null only while a recognition runs. Outside that window the request
        // is only logged.
        if (null != dialogAction) {
            logger.info("ready to show retry dialog");
            dialogAction.showPopup(activityContext, pageContext,
                    title, detailContent, positiveText, negativeText, listener);
        } else {
            logger.error("ready to show retry dialog, but dialogAction is null");
        }
    }
    
    /**
     * show permission dialog to user
     * @param activityContext current activity's context
     * @param pageContext current activity's page context
     * @param type type of dialog
     */
    public void showPermissionDialog(@NonNull Context activityContext, @NonNull PageContext pageContext, int type,
                                     @NonNull String title, @Nullable String detailContent,
                                     @Nullable String positiveText, @Nullable String negativeText,
                                     @NonNull HelmetButtonListener listener) {
        if (null != dialogAction) {
            logger.info("ready to show permission dialog");
            dialogAction.showDialog(activityContext, pageContext, type,
                    title, detailContent, positiveText, negativeText, listener);
        } else {
            logger.error("ready to show permission dialog, but dialogAction is null");
        }
    }

    /**
     * upload the picture through the uploader handed in with the recognition request
     * @param picture the picture to upload
     * @param callback the upload result callback
     */
    public void uploadPicture(String picture, UploadCallback callback) {
        logger.info("real send pic");
        // Without an uploader, for example after finishRecognition, the callback gets failure code
        // -1 at once. callback must not be null.
        if (null != uploader) {
            uploader.upload(picture, callback);
        } else {
            callback.onFailure(-1, "can not find uploadInterface");
        }
    }
    
    /**
     * notify the recognition result and release the objects of the finished recognition
     * @param result recognition result
     */
    public void finishRecognition(HelmetResult result) {
        // Only the first finish after a start has any effect. Repeated calls are logged, so the
        // result callback fires at most once per recognition.
        if (recognizing) {
            logger.info("notify helmet recognition callback");
            // The flag is cleared before the callback runs.
            recognizing = false;
            if (null != callback) {
                callback.onResult(result);
                callback = null;
            }
            
            // Releases the per-recognition objects so the singleton does not keep them after the
            // recognition ends.
            uploader = null;
            dialogAction = null;
            helper = null;
        } else {
            logger.error("notify helmet recognition callback, but helmet recognition doesn't start");
        }
    }

    /**
     * acquire the tracker of the current recognition
     * @return the tracker instance, null when no recognition is running
     */
    public HelmetPopupTracker getHelper() {
        return helper;
    }
}
