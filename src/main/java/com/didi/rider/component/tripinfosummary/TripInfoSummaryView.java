/*
 * Builds a horizontal row of title/subtitle cells from a list of TitleSubtitle items. setData
 * clears the row and inflates one cell per non-null item through createItemView. After each item
 * except the last index, it appends a divider layout. The inflater and the orientation are set
 * once in the constructor chain, so setData relies on them being ready.
 */
package com.didi.rider.component.tripinfosummary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.net.entity.trip.TitleSubtitle;
import com.didi.rider.util.ui.HtmlHelper;
import com.didi.sdk.logging.Logger;

import java.util.List;

public class TripInfoSummaryView extends LinearLayout {
    private Logger logger = LoggerFactory.getLogger("TripInfoSummaryView");
    /**
     * Cached from the view's context in initInflater and reused for every item cell.
     */
    private LayoutInflater inflater;

    public TripInfoSummaryView(Context context) {
        this(context, null);
    }

    public TripInfoSummaryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors funnel here, so initInflater runs once per instance whichever
     * constructor is used.
     */
    public TripInfoSummaryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflater();
    }

    public void setData(@NonNull List<TitleSubtitle> list) {
        logger.debug("setData: " + list);
        // An empty list returns before removeAllViews, so the cells from the previous call stay on
        // screen.
        if (list.size() == 0) { // Nothing to show
            return ;
        }

        removeAllViews();

        // A null entry is logged and skipped together with its own divider. With [A, null, B] the
        // row is A, divider, B; with [A, null] it ends with a divider after A.
        for (int idx = 0; idx < list.size(); idx++) {
            TitleSubtitle data = list.get(idx);
            if (data == null) {
                logger.error("setData itemData is null! Index: " + idx);
                continue;
            }

            addView(createItemView(data));

            if (idx < list.size() - 1) { // Not tail, need divider
                addDivider();
            }
        }
    }

    @NonNull
    private View createItemView(TitleSubtitle data) {
        // Inflated with attachToRoot false so this LinearLayout's layout params are applied, and
        // setData adds the cell with addView.
        ViewGroup infoItemView = (ViewGroup) inflater.inflate(R.layout.rider_layout_trip_info_summary_item, this, false);
        RFTextView title = infoItemView.findViewById(R.id.rider_tv_trip_info_summary_item_info);
        RFTextView subTitle = infoItemView.findViewById(R.id.rider_tv_trip_info_summary_item_desc);

        // This dimension is passed to HtmlHelper.fromHtmlWithSize for the title only; the subtitle
        // is set as plain text.
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.f_12_app_20_pad_20);
        title.setText(HtmlHelper.fromHtmlWithSize(data.title, itemWidth));
        subTitle.setText(data.subtitle);
        return infoItemView;
    }

    private void addDivider() {
        // View.inflate with this view as root attaches the divider directly, so nothing needs to
        // be added afterwards.
        inflate(getContext(), R.layout.rider_layout_vertical_divider, this);
    }

    /**
     * Also fixes the orientation to horizontal; because this runs after super, it overrides any
     * orientation given in XML attributes.
     */
    private void initInflater() {
        inflater = LayoutInflater.from(getContext());
        setOrientation(HORIZONTAL);
    }
}
