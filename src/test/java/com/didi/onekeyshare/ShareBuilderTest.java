/*
 * Drives the two share entry points, ShareLauncher.share for one platform and ShareBuilder.show
 * for the platform panel, and records every platform callback as a "kind platformName" string in
 * events. Each test then compares the whole ordered list, so an extra or missing callback fails as
 * surely as a wrong one. The direct shares assert straight after the call with no looper idle, so
 * their error must be reported during share itself. The panel test idles so the fragment is
 * attached, inspects the first row and presses cancel.
 */
package com.didi.onekeyshare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.view.fragment.ShareFragment;
import com.didi.onekeyshare.view.fragment.ShareItemView;
import com.didi.onekeyshare.wrapper.ShareLauncher;
import com.didi.rider.R;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareBuilderTest {

    /**
     * JUnit makes a fresh test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Every callback appends the same shape of entry, for example onError for LINE_PLATFORM
     * records "error line".
     */
    private final ICallback.IPlatformShareCallback callback = new ICallback.IPlatformShareCallback() {
        @Override
        public void onComplete(SharePlatform platform) {
            events.add("complete " + platform.platformName());
        }

        @Override
        public void onError(SharePlatform platform) {
            events.add("error " + platform.platformName());
        }

        @Override
        public void onCancel(SharePlatform platform) {
            events.add("cancel " + platform.platformName());
        }
    };

    @Test
    public void shareOfALinkToAPlatformNoHandlerTakesEndsWithError() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneKeyShareInfo info = new OneKeyShareInfo();
        info.platform = SharePlatform.UNKNOWN;
        info.url = "https://example.com/trip";

        // No looper idle follows, so the single expected entry must be added synchronously inside
        // share.
        ShareLauncher.share(activity, info, callback);

        assertEquals(List.of("error unknown"), events);
    }

    @Test
    public void shareToLineWithoutTheLineAppEndsWithError() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneKeyShareInfo info = new OneKeyShareInfo();
        // Robolectric's package manager has no LINE app installed, so the share to this platform
        // cannot be handed to that app.
        info.platform = SharePlatform.LINE_PLATFORM;
        info.title = "Ride with us";
        info.url = "https://example.com/trip";

        ShareLauncher.share(activity, info, callback);

        assertEquals(List.of("error line"), events);
    }

    @Test
    public void panelListsThePlatformsAndReportsCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareInfo info = new ShareInfo();
        info.url = "https://example.com/trip";
        // With one platform listed, it is expected as the first child of the first row.
        info.platforms = List.of(SharePlatform.SYSTEM_MESSAGE);

        ShareFragment fragment = ShareBuilder.show(activity, info, callback);
        // ShareBuilder.show commits the fragment asynchronously, and idling the main looper
        // attaches it so requireView works.
        shadowOf(Looper.getMainLooper()).idle();

        View panel = fragment.requireView();
        ShareItemView item = (ShareItemView) ((ViewGroup) panel.findViewById(R.id.share_ll_row_first)).getChildAt(0);
        assertEquals(SharePlatform.SYSTEM_MESSAGE, item.getPlatform());
        assertEquals("Message", ((TextView) item.findViewById(R.id.share_item_name)).getText().toString());
        panel.findViewById(R.id.share_cancel).performClick();
        // The cancel entry carries the platform name "unknown", not the listed SYSTEM_MESSAGE, so
        // the panel reports cancel without a chosen platform.
        assertEquals(List.of("cancel unknown"), events);
    }
}
