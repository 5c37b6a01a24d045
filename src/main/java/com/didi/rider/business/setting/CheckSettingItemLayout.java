/*
 * A language-list row that inflates a title and a check icon into itself and tracks three values:
 * the locale tag, the checked flag and the title. setItem fills all three at once, while
 * setChecked changes only the flag. The icon is shown only while the row is checked.
 */
package com.didi.rider.business.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.IconTextView;

public class CheckSettingItemLayout extends ConstraintLayout {

    private String localeTag;

    private RFTextView titleView;

    private IconTextView checkIcon;

    private boolean checked;

    public CheckSettingItemLayout(Context context) {
        this(context, null);
    }

    public CheckSettingItemLayout(Context context, AttributeSet attrs) {
        // The one- and two-argument constructors chain here, so initViews runs exactly once for
        // every construction path.
        this(context, attrs, -1);
    }

    public CheckSettingItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    /**
     * Binds one row in a single call. For example, setItem("English", true, tag) shows the title
     * and the icon, and getLocaleTag() later returns tag.
     */
    public void setItem(CharSequence title, boolean checked, String localeTag) {
        this.localeTag = localeTag;
        this.checked = checked;

        titleView.setText(title);
        checkIcon.setVisibility(checked ? VISIBLE : GONE);
    }

    public String getLocaleTag() {
        return localeTag;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Visibility must be updated together with the flag, or isChecked() and the icon shown on
        // screen would disagree.
        checkIcon.setVisibility(checked ? VISIBLE : GONE);
    }

    private void initViews() {
        // Attaching to this with attachToRoot true makes the inflated layout's views children of
        // this row, so the lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.rider_layout_language_item, this, true);

        titleView = findViewById(R.id.rider_tv_language_title);
        checkIcon = findViewById(R.id.rider_custom_language_item_check_icon);
    }
}
