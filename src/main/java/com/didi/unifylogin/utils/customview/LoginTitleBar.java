/*
 * Builds its three slots in code rather than from a layout. Each slot is a centred TextView with a
 * fixed id, filling the bar's height and placed by one relative-layout rule. The contract setters
 * then switch each slot between VISIBLE and GONE and set its text or click listener.
 */
package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;

/**
 * The title bar that the login step layout declares.
 */
public class LoginTitleBar extends LoginCustomView {

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public LoginTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The left slot starts with the back text; the centre and right slots start empty.
        leftView = addText(R.id.tv_title_left, ALIGN_PARENT_START);
        leftView.setText(R.string.login_unify_back);
        centerView = addText(R.id.tv_title_center, CENTER_IN_PARENT);
        rightView = addText(R.id.tv_title_right, ALIGN_PARENT_END);
    }

    private TextView addText(int id, int rule) {
        TextView textView = new TextView(getContext());
        // Gives each slot a fixed id such as R.id.tv_title_left, so it can be looked up by id.
        textView.setId(id);
        textView.setGravity(Gravity.CENTER);
        // Width wraps the text and height fills the bar, so Gravity.CENTER also centres the text
        // vertically.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        addView(textView, params);
        return textView;
    }

    @Override
    public void setCenterVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden slot takes no space.
        centerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRightVisible(boolean visible) {
        rightView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCenterMsg(String msg) {
        centerView.setText(msg);
    }

    @Override
    public void setRightText(CharSequence text) {
        // Takes a CharSequence, so styled text keeps its spans.
        rightView.setText(text);
    }

    @Override
    public void setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    @Override
    public void setLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }
}
