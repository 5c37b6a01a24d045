/*
 * Checks that max height and width set on an RFSuperFrameLayout after it has already been laid out
 * take effect on the next layout pass. A 400 by 400 child first sizes the wrap_content layout to
 * 400, then limits of 150 high and 250 wide clamp it once the main looper runs the pending layout.
 */
package com.didi.rfusion.widget.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RFSuperFrameLayoutTest {

    @Test
    public void newLimitsSetAfterLayoutApplyOnTheNextPass() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RFSuperFrameLayout layout = new RFSuperFrameLayout(activity);
        layout.addView(new View(activity), new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling runs the first layout pass, giving the unclamped 400 height from the child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, layout.getHeight());

        layout.setMaxHeight(150);
        layout.setMaxWidth(250);
        // The setters are followed by an idle, so the new sizes are read only after the next
        // layout pass has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(150, layout.getHeight());
        assertEquals(250, layout.getWidth());
    }
}
