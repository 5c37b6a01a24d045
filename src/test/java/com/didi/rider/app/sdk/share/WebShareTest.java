/*
 * Tests share requests from a web page's script. setUp starts the backend and the main screen and
 * opens an invite page through the showWebView channel, and each test then calls the page bridge's
 * Soda.share with JSON params. With no platform given, a share panel (a ShareFragment on the main
 * activity) is shown and a tap picks the target. With a platform, the share goes straight to the
 * clipboard, WhatsApp or Facebook. Results are read from the intents the main activity starts and
 * from the clipboard, and the package manager is set up per test so WhatsApp or Facebook appear
 * installed.
 */
package com.didi.rider.app.sdk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.view.fragment.ShareFragment;
import com.didi.onekeyshare.view.fragment.ShareItemView;
import com.didi.onekeyshare.wrapper.DispatchFacebookShareCbActivity;
import com.didi.rider.R;
import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rlab.rnacho.RNacho;
import com.didi.soda.web.page.WebPage;
import com.facebook.FacebookSdk;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A web page opened from the main screen asks to share, as its script does through the page's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShareTest {

    private TestBackend backend;
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide(),
                "com.didi.rlab.uni_api.ApiRequestService.showWebView", new StandardMessageCodec())
                .send(Collections.singletonMap("model", Collections.singletonMap("h5URL", "https://help.example/invite")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        backend.stop();
    }

    /**
     * Finds the page the main screen opened, calls its bridge's Soda.share with the given JSON and
     * callback id share-cb by reflection, then idles the main looper so the panel or the share
     * action runs.
     */
    private void shareFromScript(String params) throws Exception {
        WebView webView = ((RiderWebPage) main.get().findPage(RiderWebPage.class)).getWebView();
        Object bridge = shadowOf(webView).getJavascriptInterface(WebPage.BRIDGE_NAME);
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class, String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, "Soda", "share", params, "share-cb");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the share panel among the main activity's fragments, or null when none is shown; the
     * SMS test relies on null to see that the panel closed.
     */
    private ShareFragment panel() {
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShareFragment) {
                return (ShareFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Taps the item for the platform on the panel's first row, then runs the posted work. Throws
     * if the row has no such item.
     */
    private void tap(SharePlatform platform) {
        ViewGroup row = panel().requireView().findViewById(R.id.share_ll_row_first);
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every child of the row is taken to be a ShareItemView.
            ShareItemView item = (ShareItemView) row.getChildAt(i);
            if (item.getPlatform() == platform) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + platform + " on the panel");
    }

    @Test
    public void sharePanelOffersOnlyTheMessageAndSendsItBySms() throws Exception {
        // No platform is given, so the panel is shown; the SMS is built from smsMessage and
        // recipients.
        shareFromScript("{\"title\":\"Ride with us\",\"url\":\"https://help.example/invite\","
                + "\"smsMessage\":\"Join me: https://help.example/invite\",\"recipients\":[\"5550123\"]}");
        ViewGroup row = panel().requireView().findViewById(R.id.share_ll_row_first);
        // One item on the first row and none on the second, so only the message target is offered.
        assertEquals(1, row.getChildCount());
        assertEquals(0, ((ViewGroup) panel().requireView().findViewById(R.id.share_ll_row_second)).getChildCount());
        tap(SharePlatform.SYSTEM_MESSAGE);

        Intent sms = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The first recipient becomes the smsto: address.
        assertEquals("smsto:5550123", sms.getDataString());
        assertEquals("Join me: https://help.example/invite", sms.getStringExtra("sms_body"));
        // Tapping a target dismisses the panel.
        assertNull(panel());
    }

    @Test
    public void copyLinkCopiesThePagesMessage() throws Exception {
        // copy_link copies the smsMessage text, not the url.
        shareFromScript("{\"platform\":\"copy_link\",\"url\":\"https://help.example/invite\","
                + "\"smsMessage\":\"Join me: https://help.example/invite\"}");

        ClipboardManager clipboard = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Join me: https://help.example/invite", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pictureGoesToWhatsAppAsContentUri() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(whatsApp);
        ComponentName send = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        packages.addActivityIfNotPresent(send);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        packages.addIntentFilterForActivity(send, filter);
        File picture = File.createTempFile("invite", ".jpeg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});

        // The picture is referenced by its file: URI.
        shareFromScript("{\"platform\":\"whatsapp\",\"content\":\"Earn more\",\"imageUrl\":\"" + picture.toURI() + "\"}");

        Intent[] sent = new Intent[1];
        // The send intent is started asynchronously; sent[0] keeps the intent from inside the
        // lambda because getNextStartedActivity consumes it.
        TestBackend.waitFor(() -> (sent[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("com.whatsapp", sent[0].getPackage());
        Uri uri = sent[0].getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The picture reaches WhatsApp as a content URI under the app's share provider authority,
        // not as the file: URI that was given.
        assertEquals("com.didi.rider.share.provider", uri.getAuthority());
    }

    @Test
    public void facebookShareReachesTheFacebookShareDialog() throws Exception {
        // No Facebook server is here: the SDK's background fetches are not run.
        FacebookSdk.setExecutor(command -> { });
        PackageInfo facebookApp = new PackageInfo();
        facebookApp.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebookApp);
        // As an install grants it on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);

        shareFromScript("{\"platform\":\"facebook\",\"title\":\"Ride with us\",\"content\":\"Earn more\","
                + "\"url\":\"https://help.example/invite\"}");

        // The share has initialised the Facebook SDK.
        assertTrue(FacebookSdk.isInitialized());
        Intent dispatch = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DispatchFacebookShareCbActivity.class.getName(), dispatch.getComponent().getClassName());
        // The dispatch activity is built from the started intent so that the next step of the
        // share runs.
        DispatchFacebookShareCbActivity entry = Robolectric.buildActivity(DispatchFacebookShareCbActivity.class, dispatch).setup().get();
        // With no Facebook app to hand the share to, the SDK's share dialog opens its own screen.
        Intent dialog = shadowOf(entry).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", dialog.getComponent().getClassName());
    }
}
