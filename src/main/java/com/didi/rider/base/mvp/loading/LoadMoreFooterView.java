/*
 * Load-more footer row that inflates a container holding a loading indicator and a text line, and
 * switches between them. setState maps an integer code to one of three modes. Idle shows empty
 * text, loading shows only the indicator, and message shows the given text. Message is the only
 * mode that leaves the view enabled. Callers such as LoadMoreBinder set the padding and stop the
 * loading animation separately.
 */
package com.didi.rider.base.mvp.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.common.SodaLoadingView;
import com.didi.sofa.utils.DisplayUtils;

/**
 * Custom FooterView
 */
public class LoadMoreFooterView extends LinearLayout {
    // Container View
    private LinearLayout footerContainer;

    // Loading View
    private SodaLoadingView loadingView;

    // Description Text View
    private RFTextView descText;

    // 容器当前状态
    private int state = 0;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * 20 dp is converted to pixels for this screen, e.g. 60 px at density 3; left and right are
     * set to 0.
     */
    public void applyDefaultPadding() {
        int padding = DisplayUtils.dp2px(getContext(), 20f);
        footerContainer.setPadding(0, padding, 0, padding);
    }

    public void setContainerPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        footerContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setText(@NonNull String text) {
        descText.setText(text);
    }

    public void setTextColor(@ColorInt int textColor) {
        descText.setTextColor(textColor);
    }

    /**
     * The indicator is hidden and the text line stays visible with an empty string.
     */
    public void showIdle() {
        loadingView.setVisibility(GONE);
        descText.setText("");
        descText.setVisibility(VISIBLE);
        setEnabled(false);
    }

    public void showMessage(@NonNull String message) {
        loadingView.setVisibility(GONE);
        descText.setText(message);
        descText.setVisibility(VISIBLE);
        setEnabled(true);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        descText.setVisibility(GONE);
        setEnabled(false);
    }

    // 0: idle, 1: loading, 2: message
    public void setState(int state, String errorMsg) {
        // The code is stored even when it is not 0, 1 or 2, and such values leave the visible mode
        // unchanged. For example, setState(2, "No more") hides the indicator, shows "No more" and
        // enables the view.
        this.state = state;
        switch (this.state) {
            case 0:
                showIdle();
                break;
            case 1:
                showLoading();
                break;
            case 2:
                showMessage(errorMsg);
                break;
        }
    }

    /**
     * Stops only the indicator's animation; visibility and state stay as they are. loadingView is
     * null when the layout has no view with that id.
     */
    public void stopLoading() {
        if (loadingView != null) {
            loadingView.hideAnimation();
        }
    }


    private void initViews() {
        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // so the lookups search only this footer.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.rider_layout_widget_footer_view, this, true);
        footerContainer = root.findViewById(R.id.rider_ll_footer);
        loadingView = root.findViewById(R.id.rider_custom_footer_loading_view);
        descText = root.findViewById(R.id.rider_tv_footer_desc);
    }

}
