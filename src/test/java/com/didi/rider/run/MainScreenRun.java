/*
 * Runs the app's start-up path as a manual check and asserts nothing. The servers are started with
 * port 0, and their addresses are published through system properties that the app reads. Every
 * activity the launcher chain starts is built in turn, at most five hops past the launcher. Each
 * one gets three simulated seconds of main-looper time before the next started activity is looked
 * for. The finally block signs out and stops both servers even when a step throws.
 */
package com.didi.rider.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.PushServer;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.service.push.PushManager;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's run command: starts the Application named in the manifest against the local
 * backend and push server, signs a rider in through the login stand-in's test sign-in, then starts the launcher activity and follows each activity it starts until one stays; prints
 * the texts that screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainScreenRun {

    @Test
    public void run() throws Exception {
        // Started with 0, and the address it actually uses is read back through url().
        BackendServer backend = BackendServer.start(0);
        // Published under HttpRpcClient's setting before any activity is built, so the app's
        // requests go to this server.
        System.setProperty(HttpRpcClient.BACKEND_SETTING, backend.url());
        PushServer push = PushServer.start(0);
        System.setProperty("rider.push", push.address());
        // Signs in before the launcher is built, so start-up sees a signed-in rider.
        LoginService.getInstance().signInForTest("1", "rider-token", "5550100");
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // Granted up front so the screens' permission checks pass without a prompt.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            // The launch intent resolves the activity the manifest marks as launcher.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = start(intent);
            // Follows at most five further activities. It stops when nothing was started, or when
            // the intent names no component, because start needs a concrete class name.
            for (int i = 0; i < 5; i++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                activity = start(next);
            }
            System.out.println("Screen: " + activity.getClass().getName());
            // Read after the screens have idled, so it shows whether start-up opened the push
            // connection.
            System.out.println("Push connection: " + (PushManager.getInstance().isConnected() ? "connected" : "not connected"));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // Written relative to the working directory; writeScreenshot creates the parent
            // directory when it is missing.
            writeScreenshot(root, new File("target/screen.png"));
        } finally {
            LoginService.getInstance().logout(null);
            backend.stop();
            push.stop();
        }
    }

    /**
     * Loads the class named in the intent's component, which throws if it is not an Activity.
     * setup runs create, start and resume. The 3-second idle then runs delayed main-thread work,
     * so an activity started by a timer is already recorded before the caller asks for it.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + type.getName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * Depth-first walk that skips a view and its whole subtree unless the view is VISIBLE, and
     * prints only TextViews with non-empty text.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /**
     * Measures and lays out the decor view at exactly the display size before drawing. With the
     * qualifiers above, 411 by 891 dp at xxhdpi (3x) gives a 1233 by 2673 pixel ARGB_8888 bitmap.
     * The NATIVE graphics mode makes the draw produce real pixels.
     */
    private static void writeScreenshot(View root, File file) throws Exception {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
