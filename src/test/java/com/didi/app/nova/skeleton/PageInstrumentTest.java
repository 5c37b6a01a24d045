/*
 * Robolectric tests for page stacking and for dialogs shown from a page. Each test builds a
 * PageHostActivity and drives its PageInstrument. NamedPage writes every lifecycle callback into
 * an events list, so the assertions can check which calls ran and in what order. The tests cover
 * pushing a page for a result and finishing it, pausing and resuming the host, and tapping outside
 * a dialog that keeps itself on back.
 */
package com.didi.app.nova.skeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.app.nova.skeleton.dialog.Dialog;
import com.didi.rider.testing.PageHostActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageInstrumentTest {

    public static class NamedPage extends Page {
        /**
         * Only resume, stop and destroy are recorded; pause and other callbacks leave no entry.
         */
        final List<String> events = new ArrayList<>();
        Bundle result;

        @Override
        protected View onInflateView(LayoutInflater inflater, ViewGroup container) {
            TextView view = new TextView(container.getContext());
            // Shows the "name" argument, so each page's view can be told apart.
            view.setText(getArgs().getString("name"));
            return view;
        }

        @Override
        public void onResume() {
            events.add("resume");
        }

        @Override
        public void onStop() {
            events.add("stop");
        }

        @Override
        public void onDestroy() {
            events.add("destroy");
        }

        @Override
        public void onPageResult(Bundle result) {
            this.result = result;
        }
    }

    private static NamedPage page(String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        return PageFactory.createPage(NamedPage.class, args);
    }

    @Test
    public void pagesStackWithLifecycleBackAndResults() {
        PageHostActivity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();
        PageInstrument instrument = activity.instrument;
        NamedPage first = page("first");
        // Setting the first page resumes it once, giving exactly ["resume"].
        instrument.setPage(first);
        assertEquals(List.of("resume"), first.events);

        NamedPage second = page("second");
        // Pushing a second page stops the first but does not destroy it, and the first page's view
        // leaves the window.
        first.getScopeContext().getNavigator().pushForResult(second);
        assertEquals(2, instrument.getPageCount());
        assertSame(second, instrument.getPage());
        assertEquals(List.of("resume", "stop"), first.events);
        assertFalse(first.getView().isAttachedToWindow());

        Bundle result = new Bundle();
        result.putString("picked", "yes");
        // Finishing destroys the second page and hands the result Bundle to the first, whose view
        // reattaches and resumes again: resume, stop, resume.
        second.finish(result);
        assertEquals(List.of("resume", "stop", "destroy"), second.events);
        assertEquals("yes", first.result.getString("picked"));
        assertTrue(first.getView().isAttachedToWindow());
        assertEquals(List.of("resume", "stop", "resume"), first.events);

        instrument.push(page("third"));
        // A back press pops the third page, leaving one page with first on top.
        activity.onBackPressed();
        assertEquals(1, instrument.getPageCount());
        assertSame(first, instrument.getPage());
    }

    @Test
    public void aPausedPageIsInactiveAndComesBackWhenTheHostResumes() {
        ActivityController<PageHostActivity> controller = Robolectric.buildActivity(PageHostActivity.class).setup();
        NamedPage first = page("first");
        controller.get().instrument.setPage(first);

        // Pausing adds no event, because NamedPage records no pause, yet isActive becomes false;
        // resuming makes the page active again.
        controller.pause();
        assertFalse(first.isActive());
        controller.resume();
        assertTrue(first.isActive());
        // The full cycle adds stop and then resume, so the list becomes resume, resume, stop,
        // resume.
        controller.pause().stop().start().resume();
        assertTrue(first.isActive());
        assertEquals(List.of("resume", "resume", "stop", "resume"), first.events);
    }

    @Test
    public void anOutsideTapLeavesADialogThatKeepsItselfOnBack() {
        PageHostActivity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();
        NamedPage first = page("first");
        activity.instrument.setPage(first);
        Dialog dialog = new Dialog() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container) {
                return new TextView(container.getContext());
            }

            @Override
            public boolean onHandleBack() {
                return true;
            }
        };
        first.getScopeContext().getNavigator().showDialog(dialog, "keep");

        // Simulates a tap outside the content by clicking the view the dialog was attached with,
        // which is the mask when DialogInstrument shows it.
        dialog.getView().performClick();
        assertTrue(dialog.isShowing());
    }
}
