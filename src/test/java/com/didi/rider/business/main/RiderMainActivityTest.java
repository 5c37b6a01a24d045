/*
 * Drives RiderMainActivity under Robolectric against a TestBackend that setUp creates and tearDown
 * stops for each test. Every test builds the activity through start(), which also runs the
 * main-looper work that setup queued. The tests check three things: the first layout and the
 * drawer opening and closing, with runFrames moving the slide animation forward; the drawer menu
 * that the backend fills; and the profile header, which is fed by a message sent on the Flutter
 * channel before the activity exists. The shared controller field lets tearDown take down
 * whichever activity the test built.
 */
package com.didi.rider.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.rider.R;
import com.didi.rider.business.setting.SettingPage;
import com.didi.rider.data.TestBackend;
import com.didi.rlab.rnacho.RNacho;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The main screen against the local backend, with a rider signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderMainActivityTest {

    /**
     * A fresh backend for every test; it is stopped in tearDown only after the activity has been
     * torn down.
     */
    private TestBackend backend;
    private ActivityController<RiderMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        // The controller stays null when a test never calls start, so nothing is taken down in
        // that case.
        if (controller != null) {
            // Ending the activity before backend.stop keeps the screen from outliving the backend
            // it talks to.
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private RiderMainActivity start() {
        // setup() takes the activity through create, start, resume and visible. Idling the looper
        // afterwards runs the tasks those steps posted, so the assertions see the settled views.
        controller = Robolectric.buildActivity(RiderMainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @Test
    public void startsWithToolbarDrawerAndPageContainersAndTheDrawerOpensAndCloses() {
        RiderMainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rider_main_toolbar).getVisibility());
        assertEquals(activity.getString(R.string.rider_app_name),
                ((TextView) activity.findViewById(R.id.rider_main_toolbar_title)).getText().toString());
        // Each page router holds exactly one page at start.
        assertEquals(1, activity.mapPageRouter.getPageCount());
        assertEquals(1, activity.flutterPageRouter.getPageCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rider_main_web_container).getVisibility());

        // The menu button opens the drawer, and its slide is animated, so frames are run before
        // isDrawerShown is checked.
        activity.findViewById(R.id.rider_main_toolbar_menu).performClick();
        runFrames(activity);
        assertTrue(activity.isDrawerShown());
        // With the drawer open, back closes the drawer instead of finishing the activity, as the
        // last assertion confirms.
        activity.onBackPressed();
        runFrames(activity);
        assertFalse(activity.isDrawerShown());
        assertFalse(activity.isFinishing());
    }

    /** Draws frames for a second, so that the drawer's slide runs to its end. */
    private static void runFrames(RiderMainActivity activity) {
        // The decor view must already be laid out, which setup() guarantees; a zero width or
        // height would make createBitmap throw.
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 steps of 16 ms cover 960 ms. Each step runs the due looper tasks and then draws the
        // whole tree, so animation work that is tied to drawing moves forward too.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    @Test
    public void drawerMenuShowsTheServersItemsTheBalanceAndTheUnreadDotAndATapOpensTheItemsUrl() throws Exception {
        RiderMainActivity activity = start();
        RecyclerView menu = activity.findViewById(R.id.rider_rv_main_navigation_menus);
        // One condition covers the row count, the balance text in row 0 and the unread dot in row
        // 2, because the rows fill only after the backend answers. text() returns null for a row
        // that is not attached yet, so the equals check stays false instead of failing.
        TestBackend.waitFor(() -> menu.getAdapter().getItemCount() == 4 && "1250.40".equals(text(menu, 0, R.id.rider_tv_info_text_view))
                && menu.getChildAt(2).findViewById(R.id.rider_iv_red_icon_image_view).getVisibility() == View.VISIBLE);
        assertEquals("Wallet", text(menu, 0, R.id.rider_tv_title_text_view));
        assertEquals("Messages", text(menu, 2, R.id.rider_tv_title_text_view));
        // Only row 2 shows the unread dot; row 0 must not.
        assertEquals(View.GONE, menu.getChildAt(0).findViewById(R.id.rider_iv_red_icon_image_view).getVisibility());

        // A tap on row 3 starts an activity, and the idle lets that start go through before the
        // intent is read.
        menu.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The started intent names the page to host in its "page" extra.
        assertEquals(SettingPage.class, opened.getSerializableExtra("page"));
    }

    /**
     * getChildAt counts attached child views, not adapter positions, so this matches only while
     * the wanted rows are on screen.
     */
    private static String text(RecyclerView list, int position, int id) {
        View item = list.getChildAt(position);
        return item == null ? null : ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void profileHeaderShowsTheRidersNamePortraitAndLevel() throws Exception {
        // An 8x8 solid red PNG written to a temp file. Its file URI becomes headImg, so a red
        // pixel at 0,0 proves that this image, not a placeholder, reached the view.
        File portraitFile = File.createTempFile("portrait", ".png");
        try (FileOutputStream out = new FileOutputStream(portraitFile)) {
            Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> rider = new HashMap<>();
        rider.put("realname", "Ana Ruiz");
        rider.put("headImg", Uri.fromFile(portraitFile).toString());
        rider.put("level", "2");
        rider.put("levelVersion", 1L);
        Map<String, Object> args = new HashMap<>();
        args.put("riderInfo", rider);
        // The passport module on the Flutter side hands the signed-in rider over.
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide(),
                "com.didi.rlab.uni_api.PassportService.syncUserInfo", new StandardMessageCodec()).send(args);

        // The rider is handed over before the activity is built, so the name and level are checked
        // right after start without waiting.
        RiderMainActivity activity = start();
        assertEquals("Ana Ruiz", ((TextView) activity.findViewById(R.id.rider_tv_main_navigation_user_name)).getText().toString());
        // Level "2" with levelVersion 1 is expected to show the gold label.
        assertEquals(activity.getString(R.string.rider_level_label_gold),
                ((TextView) activity.findViewById(R.id.rider_tv_main_level_textView)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rider_custom_main_level_layout_group).getVisibility());
        ImageView portrait = activity.findViewById(R.id.rider_custom_navigation_user_imageView);
        // The portrait loads asynchronously, so the test waits for a bitmap drawable whose first
        // pixel is red.
        TestBackend.waitFor(() -> portrait.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) portrait.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
    }
}
