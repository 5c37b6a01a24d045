/*
 * Extends the one-button action step with a header and a second action from the same layout.
 * updateViews shows the header and subtitle, and subclasses hide what they do not use through the
 * visibility setters.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.one.unifylogin.login.R;

/**
 * An account info step: a header, the title and subtitle, and two actions; each screen hides what
 * it does not use.
 */
public abstract class InfoActionFragment extends BaseActionFragment {
    private View header;
    private View firstAction;
    private View secondAction;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = super.createView(inflater, container);
        header = rootView.findViewById(R.id.v_header);
        // The first action is the same btn_next view that the base class stores as nextButton.
        firstAction = rootView.findViewById(R.id.btn_next);
        secondAction = rootView.findViewById(R.id.btn_second);
        return rootView;
    }

    /**
     * Nothing is wired here; subclasses attach behaviour to the actions.
     */
    @Override
    public void initView() {
    }

    /** Shows every part; a screen then hides its own. */
    @Override
    protected void updateViews() {
        // Only the header and subtitle are reset; the two actions keep whatever visibility they
        // had.
        header.setVisibility(View.VISIBLE);
        subtitleText.setVisibility(View.VISIBLE);
    }

    protected void setHeaderVisible(boolean visible) {
        // Uses GONE, so a hidden part frees its space.
        header.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setFirstActionVisible(boolean visible) {
        firstAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setSecondActionVisible(boolean visible) {
        secondAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
