/*
 * Places a CardLayoutAnimationView in a header inside a CardLayout in a real activity, then checks
 * that the avatar's visibility follows the card's scroll position.
 */
package com.didi.rider.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardLayoutAnimationViewTest {

    @Test
    public void avatarHidesWhenTheCardScrollsUpAndShowsWhenItComesBackDown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CardLayout card = new CardLayout(activity);
        FrameLayout header = new FrameLayout(activity);
        CardLayoutAnimationView avatar = new CardLayoutAnimationView(activity);
        header.addView(avatar, new FrameLayout.LayoutParams(100, 100));
        card.addView(header, new CardLayout.LayoutParams(100, 100));
        activity.setContentView(card);
        // Idling runs the first layout pass, so the scroll calls act on measured views.
        shadowOf(Looper.getMainLooper()).idle();

        card.scrollTo(0, 0);
        assertEquals(View.GONE, avatar.getVisibility());
        // A negative y moves the card back down past its start, which must make the avatar visible
        // again.
        card.scrollTo(0, -1000);
        assertEquals(View.VISIBLE, avatar.getVisibility());
    }
}
