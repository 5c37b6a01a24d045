/*
 * Starts a TestBackend, opens the main screen and waits until its upgrade dialog appears in the
 * window, then checks the dialog's texts and that the check request was sent. The back test
 * reaches the upgrade presenter through the activity's private component field and calls pop
 * twice. The backend starts in setUp before the activity, and tearDown destroys the activity
 * before stopping the backend.
 */
package com.didi.rider.component.upgrade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's upgrade check against the upgrade server stand-in, which offers version 2.1.0
 * (code 150) to this build (code 141).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePromptTest {

    private TestBackend backend;
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        backend.stop();
    }

    /**
     * Depth-first search of the view tree for a visible TextView whose whole text equals the given
     * string.
     */
    private static boolean hasText(View view, String text) {
        // A view that is not visible hides its whole subtree, so text inside a hidden group never
        // counts.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void newerVersionIsOfferedInTheDialog() throws Exception {
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();

        // The upgrade check answers asynchronously, so the tree is polled until the dialog title
        // shows.
        TestBackend.waitFor(() -> hasText(root, "New version 2.1.0"));

        // The dialog must come from an actual upgrade/check request to the backend.
        assertTrue(backend.received("upgrade/check"));
        assertTrue(hasText(root, "Faster maps."));
        assertTrue(hasText(root, "Update now"));
        assertTrue(hasText(root, "Not now"));
    }

    @Test
    public void backClosesTheDialogOnlyWhileItShows() throws Exception {
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        TestBackend.waitFor(() -> hasText(root, "New version 2.1.0"));
        // The upgrade component is a private field of the activity, read by reflection to get its
        // presenter.
        Field field = RiderMainActivity.class.getDeclaredField("upgradeComponent");
        field.setAccessible(true);
        UpgradePresenter presenter = (UpgradePresenter) ((UpgradeComponent) field.get(main.get())).getMvpPresenter();

        // The first pop, with the dialog showing, returns true; the second returns false because
        // the first closed it.
        assertTrue(presenter.pop());
        assertFalse(presenter.pop());
    }
}
