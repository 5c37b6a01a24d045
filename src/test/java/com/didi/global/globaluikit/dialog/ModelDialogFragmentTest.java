/*
 * Shows a ModelDialogFragment on a fully started activity and checks that the title text of the
 * model passed to setModel reaches the dialog's title view. Building the model, showing the
 * fragment and idling the main looper must happen in that order, because requireView only has a
 * view once the show transaction has run.
 */
package com.didi.global.globaluikit.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.didi.global.globaluikit.button.R;
import com.didi.rider.business.appstatus.AppStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelDialogFragmentTest {

    @Test
    public void dialogShowsTheModelItWasGiven() {
        // setup() runs the activity through create, start and resume, so its fragment manager can
        // take the dialog.
        AppStatusActivity activity = Robolectric.buildActivity(AppStatusActivity.class).setup().get();
        LEGORealUsedModel model = new LEGORealUsedModel();
        model.titleModel = new LEGORealUsedModel.TextWidgetModel();
        model.titleModel.text = "Go offline?";
        ModelDialogFragment fragment = new ModelDialogFragment();
        fragment.setModel(model);
        fragment.show(activity.getSupportFragmentManager(), null);
        // show() only queues a fragment transaction, and idling the main looper runs it so the
        // fragment's view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = fragment.requireView().findViewById(R.id.lego_dialog_title);
        assertEquals("Go offline?", title.getText().toString());
    }
}
