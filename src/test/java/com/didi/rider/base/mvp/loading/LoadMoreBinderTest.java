/*
 * Registers LoadMoreBinder on an ItemAdapter, adds two LoadMoreData entries as foot data, shows
 * them in a NovaRecyclerView and checks that each row has its own text. Both entries share the
 * same state, so matching texts at rows 0 and 1 show that every footer item is bound to a separate
 * view.
 */
package com.didi.rider.base.mvp.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.app.nova.support.view.recyclerview.adapter.ItemAdapter;
import com.didi.app.nova.support.view.recyclerview.data.ChildDataListManager;
import com.didi.app.nova.support.view.recyclerview.view.NovaRecyclerView;
import com.didi.rider.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreBinderTest {

    @Test
    public void eachFooterItemGetsItsOwnFooterView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NovaRecyclerView list = new NovaRecyclerView(activity);
        ItemAdapter adapter = new ItemAdapter();
        adapter.registerBinder(new LoadMoreBinder());
        LoadMoreData first = new LoadMoreData();
        // Both entries use state 2, so the rows can differ only by their text.
        first.state = 2;
        first.text = "Loading failed";
        LoadMoreData second = new LoadMoreData();
        second.state = 2;
        second.text = "No more trips";
        adapter.addFootDataManager(new ChildDataListManager<>(List.of(first, second)));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling runs the layout pass that creates and binds the rows.
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter holds only the two foot entries, so exactly two rows are expected.
        assertEquals(2, list.getChildCount());
        assertEquals("Loading failed", text(list, 0));
        assertEquals("No more trips", text(list, 1));
    }

    /**
     * The child index matches the adapter position here only because the list is unscrolled and
     * holds no other items.
     */
    private static String text(NovaRecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.rider_tv_footer_desc)).getText().toString();
    }
}
