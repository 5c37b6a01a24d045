/*
 * Runs the app's launch sequence. onCreate is wrapped by TraceAspect's splash advice and sets the
 * layout, shows a stored banner and warns when the device is offline. It then either requests
 * runtime permissions or treats them as already settled. Granted or denied, the outcome posts
 * openNext on the main handler, delayed while a banner shows. openNext hands off to login or the
 * main screen and finishes. onDestroy drops any pending openNext and tears down the network
 * dialog.
 */
package com.didi.rider.business.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.didi.app.nova.skeleton.image.ImageLoader;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.R;
import com.didi.rider.business.permission.PermissionCallback;
import com.didi.rider.business.permission.RiderPermissionRequester;
import com.didi.rider.business.splash.NetAlertDialog;
import com.didi.rider.business.statistics.TraceAspect;
import com.didi.rider.data.splash.SplashBannerStorage;
import com.didi.rider.data.user.UserRepo;
import com.didi.sdk.util.NetworkUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * The launcher: shows the stored splash banner, asks for the runtime permissions, warns when there
 * is no network, then opens the main screen, or the login entry when nobody is logged in.
 */
public class SplashActivity extends AppCompatActivity implements PermissionCallback {

    /**
     * How long openNext waits after the permission step when a banner is shown; with no banner the
     * delay is 0.
     */
    private static final long BANNER_MILLIS = 1500;

    private static final Factory FACTORY = new Factory("SplashActivity.java", SplashActivity.class);
    private static final JoinPoint.StaticPart ON_CREATE_PART = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("4",
            "onCreate", "com.didi.rider.business.main.SplashActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 40);
    private static final JoinPoint.StaticPart ON_RESUME_PART = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("4",
            "onResume", "com.didi.rider.business.main.SplashActivity", "", "", "", "void"), 56);

    /**
     * Bound to the main looper so openNext runs on the UI thread; onDestroy clears it so nothing
     * fires after the activity is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RiderPermissionRequester permissionRequester;
    private NetAlertDialog netAlertDialog;
    /**
     * Set before the permission step, because onPermissionGranted can run inside onCreateBody and
     * reads it.
     */
    private boolean bannerShown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TraceAspect's splash advices wrap onCreate and onResume, and keep the splash cost.
        try {
            // onCreateBody, and with it super.onCreate, runs only when the advice proceeds through
            // the BodyClosure.
            TraceAspect.aspectOf().onSplashCreate(new BodyClosure(() -> onCreateBody(savedInstanceState),
                    Factory.makeJP(ON_CREATE_PART, this, this, savedInstanceState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Unchecked exceptions pass through as they are; checked exceptions and Errors come
            // out wrapped in IllegalStateException.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    private void onCreateBody(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_splash);
        bannerShown = showSplashBanner();
        if (!NetworkUtil.isNetworkAvailable(this)) {
            netAlertDialog = new NetAlertDialog(this);
            netAlertDialog.show();
        }
        permissionRequester = new RiderPermissionRequester(this, this);
        if (permissionRequester.isPermissionRequestNeeded()) {
            permissionRequester.requestPermission();
        } else {
            onPermissionGranted();
        }
    }

    @Override
    protected void onResume() {
        try {
            // super::onResume binds to AppCompatActivity's onResume, not this override, so
            // proceeding does not recurse.
            TraceAspect.aspectOf().onSplashResume(new BodyClosure(super::onResume,
                    Factory.makeJP(ON_RESUME_PART, this, this)).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    /**
     * Runs a body as the join point's proceed.
     */
    private static final class BodyClosure extends AroundClosure {
        private final Runnable body;

        BodyClosure(Runnable body, JoinPoint joinPoint) {
            super(new Object[]{joinPoint});
            this.body = body;
        }

        @Override
        public Object run(Object[] state) {
            // The state array is ignored; the body captured at construction is what runs, and null
            // stands for the void result.
            body.run();
            return null;
        }
    }

    /**
     * A banner that has not expired is shown for a moment before the next screen.
     */
    private boolean showSplashBanner() {
        SplashBannerStorage.SplashBannerEntity banner = new SplashBannerStorage().getData();
        // An expireAt of 0 or less means no expiry, so such a banner is always shown; a positive
        // value already in the past hides it.
        if (banner == null || TextUtils.isEmpty(banner.imageUrl)
                || (banner.expireAt > 0 && banner.expireAt < System.currentTimeMillis())) {
            return false;
        }
        ImageView bannerView = findViewById(R.id.rider_iv_splash_banner);
        ImageLoader.with(this).load(banner.imageUrl).into(bannerView);
        // True once the load is requested, whatever its outcome, and that is what adds the banner
        // delay.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The requester was built with this activity as its PermissionCallback, in onCreateBody,
        // before any request went out.
        permissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted() {
        // Even a delay of 0 goes through the message queue, so openNext runs after onCreate has
        // returned, not inside it.
        handler.postDelayed(this::openNext, bannerShown ? BANNER_MILLIS : 0);
    }

    /**
     * The app still starts without them; the screens that need a permission ask again.
     */
    @Override
    public void onPermissionDenied() {
        onPermissionGranted();
    }

    @Override
    public void goSetting() {
        // Opens this app's own details page in system settings; the splash is not finished here.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    private void openNext() {
        // A delayed post can outlive a finish, and this guard skips the hand-off then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A null token and an empty token both count as logged out.
        if (TextUtils.isEmpty(UserRepo.getInstance().getLoginToken())) {
            LoginService.getInstance().login(this);
        } else {
            startActivity(new Intent(this, RiderMainActivity.class));
        }
        // Finishing in both branches keeps the splash out of the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including a delayed openNext.
        handler.removeCallbacksAndMessages(null);
        if (netAlertDialog != null) {
            // The receiver is unregistered even when the dialog was already dismissed; dismiss
            // runs only while it is showing.
            netAlertDialog.unregisterNetReceiver();
            if (netAlertDialog.isShowing()) {
                netAlertDialog.dismiss();
            }
        }
        super.onDestroy();
    }
}
