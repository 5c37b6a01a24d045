/*
 * Builds GlobalUIKitButton inside a started AppStatusActivity, so it inflates under the app's
 * theme, and checks its text color and what switching loading on does to the text, the Lottie view
 * and clickability.
 */
package com.didi.global.globaluikit.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.didi.rider.business.appstatus.AppStatusActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalUIKitButtonTest {

    @Test
    public void buttonBuildsUnderTheAppsThemeAndShowsItsLoading() {
        AppStatusActivity activity = Robolectric.buildActivity(AppStatusActivity.class).setup().get();
        GlobalUIKitButton button = new GlobalUIKitButton(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button);
        button.setButtonText("Go online");
        TextView text = button.findViewById(R.id.globaluikit_btn_text);
        LottieAnimationView loading = button.findViewById(R.id.globaluikit_btn_lav);
        // Fully opaque white in ARGB, the text color the theme gives the button.
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());

        float textSize = text.getTextSize();
        button.setLoading(true);
        // Advances the main looper's clock by 520 ms, so the delayed steps of the loading change
        // have run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(520));

        assertEquals(0f, text.getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The cast binds before the division, so this is integer halving: a 45.0 px size expects
        // 22.
        assertEquals((int) textSize / 2, (int) text.getTextSize());
        assertFalse(button.isClickable());
    }
}
