/*
 * Exercises two widgets in a bare activity. VerificationCodeView must call its code listener once,
 * with the four digits joined, after the fourth box is filled. RiderRadioItem must check on the
 * first click, stay checked on a second click, mark its title view selected and report only one
 * change.
 */
package com.didi.rider.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.didi.rider.R;
import com.didi.rider.widget.radiogroup.RiderRadioItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputWidgetsTest {

    @Test
    public void codeViewReportsTheFourDigitsOnceAllAreTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerificationCodeView view = new VerificationCodeView(activity);
        List<String> codes = new ArrayList<>();
        view.setCodeListener(codes::add);
        int[] ids = {R.id.rider_et_page_verification_number1, R.id.rider_et_page_verification_number2,
                R.id.rider_et_page_verification_number3, R.id.rider_et_page_verification_number4};
        // The boxes get 5, 6, 7 and 8 in order, so the code is 5678; a single list entry shows the
        // listener did not fire for partial input.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) view.findViewById(ids[i])).setText(String.valueOf(i + 5));
        }
        assertEquals(List.of("5678"), codes);
    }

    @Test
    public void radioItemChecksOnClickAndStaysCheckedOnASecondClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RiderRadioItem item = new RiderRadioItem(activity);
        List<Boolean> changes = new ArrayList<>();
        item.setOnCheckedChangeListener((radioItem, checked) -> changes.add(checked));
        item.performClick();
        // The second click must neither uncheck the item nor fire the listener again.
        item.performClick();
        assertTrue(item.isChecked());
        assertTrue(item.findViewById(R.id.rider_tv_timeout_option_title).isSelected());
        assertEquals(List.of(true), changes);
    }
}
