/*
 * A checkable row that inflates a title and a check icon and mirrors its checked state into the
 * selected state, which swaps the icon glyph and color. A click on an unchecked row either checks
 * it or, when an interceptor is set, hands the row to the interceptor without changing its state.
 * A click on a checked row does nothing, so touch can only check a row, never uncheck it. The
 * checked-change listener fires only on a real state change.
 */
package com.didi.rider.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.IconTextView;

public class RiderRadioItem extends ConstraintLayout implements View.OnClickListener, Checkable {

    private RFTextView titleView;
    private IconTextView checkIconView;
    private OnCheckedChangeListener checkedChangeListener;
    private OnSelectInterceptor selectInterceptor;
    /**
     * Starts false, so a new row is unchecked until setChecked(true) is called.
     */
    private boolean checked;

    public void setOnSelectInterceptor(OnSelectInterceptor selectInterceptor) {
        this.selectInterceptor = selectInterceptor;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value returns early without notifying, so listeners see only real
        // transitions.
        if (this.checked != checked) {
            this.checked = checked;
            // Keeps the selected state in step with the checked flag, which
            // RadioLinearGroup.addView reads.
            setSelected(checked);
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, this.checked);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ignoring clicks on a checked row keeps the radio behavior of always having one row
        // checked.
        if (checked) {
            return;
        }
        if (selectInterceptor == null) {
            toggle();
        }
        else {
            // The row's state is left unchanged here, so the interceptor must call setChecked
            // itself if it accepts the choice.
            selectInterceptor.onIntercepted(this);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RiderRadioItem item, boolean checked);
    }

    public interface OnSelectInterceptor {
        void onIntercepted(RiderRadioItem item);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The title also gets the selected state, so its appearance can follow the row's.
        titleView.setSelected(selected);

        if (selected) {
            // Checked shows the radio_checked glyph in the brand color; unchecked shows the
            // radio_unchecked glyph in gray.
            checkIconView.setText(checkIconView.getContext().getResources()
                    .getString(R.string.rider_icon_function_radio_checked));
            checkIconView.setTextColor(checkIconView.getContext().getResources()
                    .getColor(R.color.theme_rider_base_brand_color));
        } else {
            checkIconView.setText(checkIconView.getContext().getResources()
                    .getString(R.string.rider_icon_function_radio_unchecked));
            checkIconView.setTextColor(checkIconView.getContext().getResources()
                    .getColor(R.color.rf_color_gery_4_80_CCCCCC));
        }
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    @Override
    public void toggle() {
        // Flips the current state through setChecked, so the listener and visuals update as well.
        setChecked(!checked);
    }

    public RiderRadioItem(Context context) {
        super(context);
        init();
    }

    public RiderRadioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RiderRadioItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot set to true, the inflated views become direct children of this
        // ConstraintLayout, which the lookups below depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.rider_item_deliver_timeout_option_item, this, true);
        titleView = findViewById(R.id.rider_tv_timeout_option_title);
        checkIconView = findViewById(R.id.rider_custom_it_timeout_option_check_view);
        // The whole row is the click target, and clicks are handled by onClick above.
        setOnClickListener(this);
    }

}
