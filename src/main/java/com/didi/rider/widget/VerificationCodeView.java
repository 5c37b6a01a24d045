/*
 * Collects a four-character code from four edit boxes, one character each. Each box's text watcher
 * swaps its bottom underline between selected and unselected drawables and, when the box has text,
 * calls checkComplete, which focuses the first empty box or, once all are filled, passes the
 * joined code to the listener. A shared key listener moves focus back one box when delete is
 * pressed in an empty box, using the textJustChanged flag it shares with the watchers. The first
 * box gets focus and the soft keyboard shortly after construction.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.didi.rfusion.widget.RFEditText;
import com.didi.rider.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入
 */
public class VerificationCodeView extends LinearLayout {

    private CodeListener codeListener;
    private List<RFEditText> editTexts = new ArrayList<>();
    /**
     * Set by any watcher on a text change and cleared after each key event; a delete only moves
     * focus back when no text change was recorded since the previous key event.
     */
    private boolean textJustChanged;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setCodeListener(CodeListener codeListener) {
        this.codeListener = codeListener;
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        // Passing this as the root attaches the inflated boxes directly to this layout.
        View root = LayoutInflater.from(context).inflate(R.layout.rider_layout_verification_code, this);
        final RFEditText et1 = root.findViewById(R.id.rider_et_page_verification_number1);
        final RFEditText et2 = root.findViewById(R.id.rider_et_page_verification_number2);
        final RFEditText et3 = root.findViewById(R.id.rider_et_page_verification_number3);
        final RFEditText et4 = root.findViewById(R.id.rider_et_page_verification_number4);
        et1.addTextChangedListener(new CustomTextWatcher(et1));
        et2.addTextChangedListener(new CustomTextWatcher(et2));
        et3.addTextChangedListener(new CustomTextWatcher(et3));
        et4.addTextChangedListener(new CustomTextWatcher(et4));
        et1.setOnKeyListener(keyListener);
        et2.setOnKeyListener(keyListener);
        et3.setOnKeyListener(keyListener);
        et4.setOnKeyListener(keyListener);
        // List order is box order; moveToPreviousField and checkComplete rely on it.
        editTexts.add(et1);
        editTexts.add(et2);
        editTexts.add(et3);
        editTexts.add(et4);
        // Focus and keyboard are requested 500 ms later through the first box's message queue, not
        // inside the constructor, where the view isn't attached to a window yet.
        et1.postDelayed(new Runnable() {
            @Override
            public void run() {
                et1.requestFocus();
                showKeyboard(et1);
            }
        }, 500);
    }

    private void showKeyboard(View textView) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; the keyboard is then simply not shown.
        if (imm == null) {
            return;
        }
        imm.showSoftInput(textView, 0);
    }

    private class CustomTextWatcher implements TextWatcher {

        private RFEditText mEditText;

        public CustomTextWatcher(RFEditText e) {
            mEditText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            textJustChanged = true;
            // Only a box with text runs checkComplete, so clearing a box never moves focus
            // forward.
            if (s.length() >= 1) {
                checkComplete();
                mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.rider_shape_alcohol_edittext_line_selected));
            } else {
                mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.rider_shape_alcohol_edittext_line_unselected));
            }
        }
    }

    private OnKeyListener keyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            String src = ((RFEditText) v).getText().toString();
            // Example: box 3 is empty and focused and delete arrives with no text change recorded,
            // so focus moves to box 2.
            if (keyCode == KeyEvent.KEYCODE_DEL && textJustChanged == false && src.length() == 0) {
                moveToPreviousField();
            }
            textJustChanged = false;
            // Returning false lets the box handle the key normally, so delete still removes text.
            return false;
        }
    };

    private void moveToPreviousField() {
        // Finds the focused box; in the first box there is no previous one and nothing happens.
        for (int i = editTexts.size() - 1; i >= 0; i--) {
            if (editTexts.get(i).hasFocus()) {
                int previous = i - 1;
                if (previous >= 0) {
                    RFEditText rfEditText = editTexts.get(previous);
                    rfEditText.setCursorVisible(true);
                    rfEditText.requestFocus();
                    return;
                }
            }
        }
    }

    private void checkComplete() {
        for (int i = 0; i < editTexts.size(); i++) {
            RFEditText e = editTexts.get(i);
            // E.g. after typing into box 1 with boxes 2 to 4 empty, box 2 gets focus and a visible
            // cursor.
            if (e.getText().length() < 1) {
                e.setCursorVisible(true);
                e.requestFocus();
                return;
            }
        }

        String code = "";
        for (RFEditText e : editTexts) {
            String cc = e.getText().toString();
            if (cc.length() > 0) {
                code += cc;
            }
        }

        // The joined length must equal the box count, so 1, 2, 3, 4 give onComplete("1234"); with
        // no listener set nothing is reported.
        if (editTexts.size() == code.length() && codeListener != null) {
            codeListener.onComplete(code);
        }
    }

    public interface CodeListener {
        void onComplete(String code);
    }
}
