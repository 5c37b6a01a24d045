/*
 * Shows the dialog manager's popups, a check-box dialog, a custom dialog and a loading dialog on a
 * PageHostActivity through its page context, then presses buttons by id and checks callbacks and
 * showing state. Each test gets a new activity, since JUnit makes a new test instance per method
 * and the field is initialised with it. The popup test relies on each popup closing after a button
 * press so later clicks find the next popup's buttons.
 */
package com.didi.rider.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.rider.R;
import com.didi.rider.dialog.listener.SingleButtonListener;
import com.didi.rider.dialog.listener.TwoButtonListener;
import com.didi.rider.testing.PageHostActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rui.widget.dialog.DialogConfig;
import rui.widget.dialog.DialogModel;

@RunWith(RobolectricTestRunner.class)
public class RiderDialogManagerTest {

    /**
     * Built in the field initialiser, so every test method starts with its own set-up activity.
     */
    private final PageHostActivity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();

    /**
     * findViewById searches the whole window and returns the first match, so each click relies on
     * any earlier popup with the same ids having closed.
     */
    private void click(int id) {
        activity.getWindow().getDecorView().findViewById(id).performClick();
    }

    @Test
    public void popupsCallBackTheButtonPressed() {
        List<String> pressed = new ArrayList<>();
        TwoButtonListener two = new TwoButtonListener() {
            @Override
            public void onPositiveButtonClick(View view) {
                pressed.add("confirm");
            }

            @Override
            public void onNegativeButtonClick(View view) {
                pressed.add("cancel");
            }
        };
        // Arguments are the title "Log out?", no message, then the "Cancel" and "Log out" button
        // texts.
        RiderRoundedCardView dialog = RiderDialogManager.showMultiButtonPopup(activity, activity.getPageContext(),
                "Log out?", null, "Cancel", "Log out", two);
        assertTrue(dialog.isShowing());
        // The cancel button calls onNegativeButtonClick and closes the popup.
        click(R.id.rider_rui_dialog_button_cancel);
        assertFalse(dialog.isShowing());

        // The second popup is not kept; pressing its confirm button calls onPositiveButtonClick.
        RiderDialogManager.showMultiButtonPopup(activity, activity.getPageContext(), "Log out?", null, "Cancel", "Log out", two);
        click(R.id.rider_rui_dialog_button_confirm);

        SingleButtonListener one = new SingleButtonListener() {
            @Override
            public void onPositiveButtonClick(View view) {
                pressed.add("ok");
            }
        };
        RiderRoundedCardView single = RiderDialogManager.showSingleButtonPopup(activity, activity.getPageContext(), "Saved", "Done", "OK", one);
        click(R.id.rider_rui_dialog_button_confirm);

        // The three presses must arrive in order: cancel, confirm, ok.
        assertEquals(List.of("cancel", "confirm", "ok"), pressed);
        assertFalse(single.isShowing());
        // With every popup closed, the page instrument reports no dialog showing.
        assertFalse(activity.instrument.isDialogShowing());
    }

    @Test
    public void riderDialogsShowTheirConfigOrTheirOwnView() {
        RiderCheckBoxDialog checkBox = new RiderCheckBoxDialog(activity);
        DialogModel model = new DialogModel();
        model.title = "Terms of service";
        checkBox.setConfig(new DialogConfig(model));
        // showDialog returns true once the dialog is shown under the given tag.
        assertTrue(RiderDialogManager.showDialog(activity.getPageContext(), checkBox, "CheckBoxDialog"));
        // The title is read as the first child of the first child of the dialog's view, so this
        // depends on that layout order.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) checkBox.getView()).getChildAt(0)).getChildAt(0);
        assertEquals("Terms of service", title.getText().toString());

        TextView own = new TextView(activity);
        // The anonymous subclass calls setContentView from its instance initialiser, during
        // construction.
        RiderBaseDialog custom = new RiderBaseDialog(activity) {
            {
                setContentView(own);
            }
        };
        RiderDialogManager.showDialog(activity.getPageContext(), custom, "CustomDialog");
        // The own view is placed directly inside the dialog's view, not in a further wrapper.
        assertSame(custom.getView(), own.getParent());
        // 50 dp in pixels, truncated to int: at density 1.0 this is 50, at density 2.0 it is 100.
        int margin = (int) (50 * activity.getResources().getDisplayMetrics().density);
        assertEquals(margin, ((FrameLayout.LayoutParams) own.getLayoutParams()).leftMargin);
    }

    @Test
    public void loadingDialogShowsAndHides() {
        RiderLoadingDialog loading = RiderDialogManager.showLoadingDialog(activity, activity.getPageContext());
        assertTrue(loading.isShowing());
        // dismiss hides the loading dialog straight away, with no looper idle.
        loading.dismiss();
        assertFalse(loading.isShowing());
    }
}
