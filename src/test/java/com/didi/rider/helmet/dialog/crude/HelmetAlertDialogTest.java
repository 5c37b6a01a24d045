/*
 * Builds a HelmetAlertDialog through its Builder on a page host activity and shows it as a
 * fragment. It then reads the title, message and right button from the controller's root view and
 * clicks that button, checking that only the positive listener runs.
 */
package com.didi.rider.helmet.dialog.crude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.didi.rider.R;
import com.didi.rider.testing.PageHostActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelmetAlertDialogTest {

    @Test
    public void showsItsTextsAndHandsTheRightButtonToThePositiveListener() {
        PageHostActivity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        HelmetAlertDialog dialog = new HelmetAlertDialog.Builder(activity)
                .setTitle("Camera permission")
                .setMessage("Allow the camera")
                .setPositiveButton("Settings", (d, which) -> clicks.add("positive"))
                .setNegativeButton("Cancel", (d, which) -> clicks.add("negative"))
                .create();

        dialog.show(activity.getSupportFragmentManager(), null);
        // Showing a dialog fragment commits a transaction that completes on the main looper;
        // idling the looper makes the dialog and its controller's view exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.controller.getRootView();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Camera permission", ((TextView) root.findViewById(R.id.text_title)).getText().toString());
        assertEquals("Allow the camera", ((TextView) root.findViewById(R.id.text_message)).getText().toString());
        assertEquals("Settings", ((TextView) root.findViewById(R.id.button_right)).getText().toString());
        // The right button carries the positive text, and clicking it records only "positive",
        // never "negative".
        root.findViewById(R.id.button_right).performClick();
        assertEquals(Collections.singletonList("positive"), clicks);
    }
}
