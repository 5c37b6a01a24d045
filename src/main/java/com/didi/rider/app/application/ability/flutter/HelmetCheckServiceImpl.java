/*
 * Handles Flutter's helmet-check request by starting recognition through HelmetFacade. It supplies
 * four hooks: one reports the outcome, one uploads a captured image for an identity check, one
 * shows popups and dialogs with the app's dialog components, and one records popup tracking
 * events. The constructor initializes the facade before any openCamera call can reach this
 * instance. When the facade reports a HelmetResult, it is reduced to a boolean and sent back to
 * the Flutter caller; the other hooks never answer that call.
 */
package com.didi.rider.app.application.ability.flutter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.business.statistics.HelmetTraceUtil;
import com.didi.rider.data.user.IdentityCheckRepo;
import com.didi.rider.dialog.RiderDialogManager;
import com.didi.rider.dialog.listener.TwoButtonListener;
import com.didi.rider.helmet.dialog.crude.HelmetAlertDialog;
import com.didi.rider.helmet.entrance.HelmetFacade;
import com.didi.rider.helmet.entrance.HelmetResult;
import com.didi.rider.helmet.log.HelmetLogger;
import com.didi.rider.helmet.popup.HelmetButtonListener;
import com.didi.rider.helmet.popup.HelmetDialogProvider;
import com.didi.rider.helmet.popup.HelmetPopupTracker;
import com.didi.rider.helmet.popup.UploadCallback;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rlab.uni_business.helmet_check.HelmetCheckService;

class HelmetCheckServiceImpl implements HelmetCheckService {
    /**
     * Shared by the constructor and all callbacks, so every step of one check is logged under the
     * same tag.
     */
    HelmetLogger logger = new HelmetLogger("HelmetCheckServiceImpl");

    HelmetCheckServiceImpl() {
        // The facade launches its activity from the application context.
        HelmetFacade.getInstance().initialize(FoundationApplicationListener.getApplication());
    }

    /**
     * The Flutter result is captured by the outcome lambda and answered only from onHelmetResult;
     * the upload, popup, dialog and tracker hooks never touch it.
     */
    @Override
    public void openCamera(Result<Boolean> result) {
        logger.info("receive helmet check order");
        // uploadImage is passed as a method reference that takes an image path and an
        // UploadCallback, which is the shape of the facade's upload hook.
        HelmetFacade.getInstance().startRecognition(helmetResult -> onHelmetResult(result, helmetResult), this::uploadImage,
                new HelmetDialogProvider() {
                    @Override
                    public void showPopup(@NonNull Context context, @NonNull PageContext pageContext, @NonNull CharSequence title,
                                          @Nullable CharSequence content, @Nullable CharSequence btnNegativeText,
                                          @Nullable CharSequence btnPositiveText, @Nullable HelmetButtonListener listener) {
                        logger.info("ready to show popup");
                        // The facade's nullable listener is wrapped in a TwoButtonListener, so
                        // clicks in the app's multi-button popup reach it, with the View forwarded
                        // as given.
                        RiderDialogManager.showMultiButtonPopup(
                                context,
                                pageContext,
                                title,
                                content,
                                btnNegativeText,
                                btnPositiveText,
                                new TwoButtonListener() {
                                    @Override
                                    public void onNegativeButtonClick(View view) {
                                        // The listener may be null, so each click checks it first
                                        // and logs an error instead of calling through.
                                        if (null != listener) {
                                            logger.info("click popup negative button");
                                            listener.onNegativeButtonClick(view);
                                        } else {
                                            logger.error("click popup negative button, but listener is null");
                                        }
                                    }

                                    @Override
                                    public void onPositiveButtonClick(View view) {
                                        if (null != listener) {
                                            logger.info("click popup positive button");
                                            listener.onPositiveButtonClick(view);
                                        } else {
                                            logger.error("click popup positive button, but listener is null");
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void showDialog(@NonNull Context context, @NonNull PageContext pageContext, int drawable, @NonNull String title,
                                           @Nullable String content, @Nullable String btnNegativeText, @Nullable String btnPositiveText,
                                           @Nullable HelmetButtonListener listener) {
                        logger.info("ready to show dialog");
                        // The dialog is shown through the support fragment manager, so only a
                        // FragmentActivity context can host it. For any other context nothing is
                        // shown and the listener is never called.
                        if (context instanceof FragmentActivity) {
                            new HelmetAlertDialog.Builder(context)
                                    .setTitle(title)
                                    .setMessage(content)
                                    .setIcon(drawable)
                                    .setPositiveButton(
                                            btnPositiveText,
                                            (dialog, which) -> {
                                                if (null != listener) {
                                                    logger.info("click dialog positive button");
                                                    // The dialog's click callback supplies the clicked
                                                    // button's int, and that int is what reaches the
                                                    // listener; the popup path forwards a View instead.
                                                    listener.onPositiveButtonClick(which);
                                                } else {
                                                    logger.error("click dialog positive button, but listener is null");
                                                }
                                            })
                                    .setPositiveButtonDefault()
                                    .setCancelable(false)
                                    .setNegativeButton(
                                            btnNegativeText,
                                            (dialog, which) -> {
                                                if (null != listener) {
                                                    logger.info("click dialog negative button");
                                                    listener.onNegativeButtonClick(which);
                                                } else {
                                                    logger.error("click dialog negative button, but listener is null");
                                                }
                                            })
                                    .create()
                                    .show(((FragmentActivity) context).getSupportFragmentManager(), "");
                        }
                    }
                },
                new HelmetPopupTracker() {
                    // Each tracking hook logs its event name and then forwards to HelmetTraceUtil
                    // with no arguments.
                    @Override
                    public void trackHelmetCheckPopupShow() {
                        logger.info("trackHelmetCheckPopupShow");
                        HelmetTraceUtil.trackHelmetCheckPopupShow();
                    }

                    @Override
                    public void trackHelmetCheckPopupCancelClick() {
                        logger.info("trackHelmetCheckPopupCancelClick");
                        HelmetTraceUtil.trackHelmetCheckPopupCancelClick();
                    }

                    @Override
                    public void trackHelmetCheckPopupConfirmClick() {
                        logger.info("trackHelmetCheckPopupConfirmClick");
                        HelmetTraceUtil.trackHelmetCheckPopupConfirmClick();
                    }
                });
    }

    /**
     * Any HelmetResult other than SUCCESS, null included, is reported as false. The Flutter call
     * always completes through success, never through an error.
     */
    private void onHelmetResult(Result<Boolean> result, HelmetResult helmetResult) {
        logger.info("helmet recognition finish with result: " + helmetResult);
        result.success(helmetResult == HelmetResult.SUCCESS);
    }

    /**
     * Sends the image path to the identity-check repo with a fixed second argument of 1 and
     * reports the outcome through the facade's UploadCallback. The start time is captured so both
     * outcomes can log the elapsed milliseconds: starting at 1000 and succeeding at 1350 logs 350.
     */
    private void uploadImage(String imagePath, UploadCallback callback) {
        long start = System.currentTimeMillis();
        IdentityCheckRepo.create().checkIdentity(imagePath, 1, new RiderRpcCallback<Object>() {
            @Override
            public void onRpcSuccess(Object data, RiderRpcResponse<Object> response) {
                logger.info("upload image success " + (System.currentTimeMillis() - start));
                callback.onSuccess();
            }

            @Override
            public void onRpcFailure(SFRpcException exception) {
                logger.info("upload image failed " + exception.getCode() + " " + (System.currentTimeMillis() - start));
                String msg = exception.getMessage();
                // A null exception message is replaced by an empty string so the callback's
                // message argument is never null; the error code is passed through as given.
                callback.onFailure(exception.getCode(), msg == null ? "" : msg);
            }
        });
    }
}
