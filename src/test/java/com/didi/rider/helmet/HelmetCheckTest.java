/*
 * Runs the helmet check end to end under Robolectric. The facade is initialised and asked to start
 * recognition, the activity it launches is built from the recorded intent, and camera frames are
 * fed into it by hand. RxJava's computation scheduler is swapped for a TestScheduler, so the
 * countdown moves only when the test advances the clock, and IO work runs inline on the
 * trampoline. The uploader and dialog provider are lambdas that record what they receive. Each
 * test then checks how many uploads happened, what the facade reported and whether the activity is
 * finishing.
 */
package com.didi.rider.helmet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.helmet.entrance.HelmetFacade;
import com.didi.rider.helmet.entrance.HelmetResult;
import com.didi.rider.helmet.popup.HelmetButtonListener;
import com.didi.rider.helmet.popup.HelmetDialogProvider;
import com.didi.rider.helmet.popup.PictureUploader;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The helmet check as the facade runs it: the activity counts down from the first camera frame,
 * uploads the next frame and reports the upload's outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class HelmetCheckTest {
    /**
     * Virtual clock that setUp installs as the computation scheduler; nothing scheduled on it runs
     * until advanceTimeBy moves it.
     */
    private final TestScheduler clock = new TestScheduler();
    private final List<HelmetResult> results = new ArrayList<>();
    /**
     * Sized for a 64 by 48 preview frame at 12 bits per pixel, the layout of the platform's
     * default NV21 preview format: 3072 luma bytes plus 1536 chroma bytes, 4608 in all.
     */
    private final byte[] frame = new byte[64 * 48 * 3 / 2];

    @Before
    public void setUp() {
        // Installed before any activity is built, so timers the check starts on the computation
        // scheduler land on the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // IO-scheduled work runs at once on the calling thread, so the test never has to wait for
        // it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back so later tests in the same JVM are not left on this
        // test's clock.
        RxJavaPlugins.reset();
    }

    /**
     * Grants the permissions the check uses, runs the foundation start-up on the test application,
     * then initialises the facade before starting recognition, with results::add as the result
     * callback. The activity comes from the intent the facade started, read back from the shadow
     * application, so it is built with the extras the facade put there.
     */
    private HelmetActivity startCheck(PictureUploader uploader, HelmetDialogProvider dialogs) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA);
        new FoundationApplicationListener().onCreate(app);
        HelmetFacade.getInstance().initialize(app);
        HelmetFacade.getInstance().startRecognition(results::add, uploader, dialogs, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(HelmetActivity.class, started).setup().get();
    }

    @Test
    public void frameAfterTheCountdownIsUploadedAndTheCheckSucceeds() {
        List<String> uploads = new ArrayList<>();
        HelmetActivity activity = startCheck((picture, callback) -> {
            uploads.add(picture);
            callback.onSuccess();
        }, null);

        // The first frame starts the countdown at virtual time zero.
        activity.onPreviewFrame(frame, null);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onPreviewFrame(frame, null);
        // At 3 seconds the countdown is still running, so a frame arriving then is not uploaded.
        assertTrue(uploads.isEmpty());

        // A further 4 seconds puts the virtual clock 7 seconds after the first frame, past the
        // countdown, so the next frame is the one that gets uploaded.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onPreviewFrame(frame, null);
        // Lets main-thread work queued by the upload outcome run before the checks, including the
        // result delivery and the call to finish.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, uploads.size());
        // Exactly one result, so the outcome is reported once and not once per frame.
        assertEquals(Collections.singletonList(HelmetResult.SUCCESS), results);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedUploadIsRetriedFromThePopupFiveTimesAtMost() {
        List<String> uploads = new ArrayList<>();
        List<CharSequence> popups = new ArrayList<>();
        HelmetActivity activity = startCheck((picture, callback) -> {
            uploads.add(picture);
            // Every upload fails with code 500, so each retry fails as well.
            callback.onFailure(500, "server error");
        }, new HelmetDialogProvider() {
            @Override
            public void showDialog(Context context, PageContext pageCtx, int dialogType, String title, String message,
                                   String negative, String positive, HelmetButtonListener listener) {
            }

            @Override
            public void showPopup(Context context, PageContext pageCtx, CharSequence title, CharSequence message,
                                  CharSequence negative, CharSequence positive, HelmetButtonListener listener) {
                popups.add(title);
                // Clicks the positive button as soon as the popup appears, which starts the next
                // upload.
                listener.onPositiveButtonClick(new View(context));
            }
        });

        activity.onPreviewFrame(frame, null);
        // The clock jumps the full 7 seconds in one step, so the second frame goes straight to
        // upload.
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onPreviewFrame(frame, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Five uploads but only four popups: each of the first four failures shows a popup whose
        // positive click retries, and the fifth failure shows none.
        assertEquals(5, uploads.size());
        assertEquals(4, popups.size());
        // After the retries run out, the facade still reports SUCCESS once and the activity
        // finishes.
        assertEquals(Collections.singletonList(HelmetResult.SUCCESS), results);
        assertTrue(activity.isFinishing());
    }
}
