/*
 * Opens a page through the Router as an app link would, then builds the WrapperActivity that the
 * route started from the recorded start intent and runs it through setup. Lookups walk the
 * window's decor view depth-first in child order. texts and find drop any view that is not VISIBLE
 * together with its whole subtree, while all ignores visibility. Call open or started only after a
 * route has started an activity, and close to end it.
 */
package com.didi.rider.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.rider.app.activity.WrapperActivity;
import com.didi.soda.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A page opened by its route, as the app's links open it, in the page host activity it starts.
 */
public final class RoutedPage {
    /**
     * Controller of the host activity, public so tests can drive its lifecycle directly.
     */
    public final ActivityController<WrapperActivity> host;

    private RoutedPage(ActivityController<WrapperActivity> host) {
        this.host = host;
    }

    public static RoutedPage open(String route) {
        // Idles the main looper first so work already posted on the main thread runs before the
        // route opens.
        shadowOf(Looper.getMainLooper()).idle();
        // The route is the assert message, so a route the Router cannot open fails with its name.
        assertTrue(route, Router.getInstance().path(route).open());
        return started();
    }

    /** The page host activity that the last route opened. */
    public static RoutedPage started() {
        // Takes the next recorded activity start; if the route started nothing this intent is
        // null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RoutedPage page = new RoutedPage(Robolectric.buildActivity(WrapperActivity.class, intent).setup());
        // Idles again after setup so work the page posts while starting runs before callers read
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    public View root() {
        return host.get().getWindow().getDecorView();
    }

    /** The texts of the visible text views, in layout order. */
    public List<String> texts() {
        return texts(root());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public boolean shows(String text) {
        return texts().contains(text);
    }

    /** The views of the type, in layout order. */
    public <T extends View> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        all(root(), type, found);
        return found;
    }

    private static <T extends View> void all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // The loop tests instanceof on each pass, so a view that is not a group only matches
        // itself and the recursion stops there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** The visible text view that shows the text, or null. */
    public TextView find(String text) {
        return find(root(), text);
    }

    private static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so GONE and INVISIBLE parents both
        // cut the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the full text exactly; the first match in depth-first order is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Example: a visible layout with a visible TextView "A" and a GONE group holding TextView "B"
     * yields ["A"].
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public void close() {
        // The steps go in this order, starting from the resumed state that setup left.
        host.pause().stop().destroy();
    }
}
