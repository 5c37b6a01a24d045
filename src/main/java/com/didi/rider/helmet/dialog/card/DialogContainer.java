/*
 * Vertical LinearLayout that holds the content of a dialog card. All three constructors end in
 * initView, so it gets the same orientation, white background and click handling whether it is
 * inflated or built in code.
 */
package com.didi.rider.helmet.dialog.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.didi.rider.R;

public class DialogContainer extends LinearLayout {
    public DialogContainer(Context context) {
        super(context);
        initView();
    }

    public DialogContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DialogContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.rf_color_white_100_FFFFFF, null));

        // Setting a listener also marks the view clickable, so taps on its empty area are consumed
        // here instead of passing on to the parent.
        setOnClickListener((View.OnClickListener) v -> onBlankClick());
    }

    private static void onBlankClick() {
        // Intentionally empty: the listener only makes the container consume its clicks.
    }
}
