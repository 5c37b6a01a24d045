/*
 * Drives a title text view and an optional right-hand text view through the title-bar interface.
 * Titles are copied into the title view, and the right view shows only a RightTextAttr action.
 * Style and left actions are ignored.
 */
package com.didi.rider.widget.toolbar;

import android.view.View;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.title.TitleAttr;
import com.didi.app.nova.skeleton.title.TitleBar;
import com.didi.app.nova.skeleton.title.TitleBarAction;
import com.didi.app.nova.skeleton.title.TitleBarAttr;
import com.didi.rfusion.widget.RFTextView;

public class TextTitleBar implements TitleBar {
    private RFTextView titleView;
    private RFTextView rightView;

    public TextTitleBar(RFTextView title, RFTextView right) {
        titleView = title;
        rightView = right;
    }

    @Override
    public void setTitle(@Nullable TitleAttr titleAttr) {
        // A null title attribute clears the text rather than keeping the previous title.
        if (titleAttr == null) {
            titleView.setText("");
        } else {
            titleView.setText(titleAttr.getTitle());
        }
    }

    @Override
    public void setRight(@Nullable TitleBarAction... barRightActions) {
        // The right view may be absent, in which case right actions are ignored.
        if (rightView == null) return;

        if (barRightActions == null) {
            rightView.setVisibility(View.GONE);
        } else {
            // Only the first action counts. An empty array gives null, which fails the instanceof
            // test and hides the view, as does any other action type.
            TitleBarAction action = barRightActions.length > 0 ? barRightActions[0] : null;
            if (action instanceof RightTextAttr) {
                RightTextAttr attr = (RightTextAttr) action;
                rightView.setText(attr.getText());
                rightView.setOnClickListener(attr.getOnClickListener());
                rightView.setVisibility(View.VISIBLE);
            } else {
                rightView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setHidden(boolean hidden) {
        // Hiding affects the title view only; the right view keeps its own visibility.
        titleView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setStyle(TitleBarAttr style) {

    }

    @Override
    public void setLeft(@Nullable TitleBarAction... barLeftActions) {

    }
}
