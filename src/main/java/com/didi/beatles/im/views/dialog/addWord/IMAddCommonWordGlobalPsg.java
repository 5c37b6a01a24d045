/*
 * Supplies a full-screen body for the add-common-word dialog. bind stores the dialog, makes its
 * window transparent and full-size, wires the views, then focuses the input. Each edit recounts
 * the text, refreshes the counter, and enables confirm only for counts from 1 to 60. Confirm
 * rejects blank input with a toast. Otherwise it posts an IMAddCustomWordEvent on the default
 * EventBus with the cleaned text and the dialog's resource, then dismisses. The close view
 * dismisses, tapping the backdrop only hides the keyboard, and release does nothing.
 */
package com.didi.beatles.im.views.dialog.addWord;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.beatles.im.R;
import com.didi.beatles.im.event.IMAddCustomWordEvent;
import com.didi.beatles.im.resource.IMResource;
import com.didi.beatles.im.utils.IMTextUtil;
import com.didi.beatles.im.views.dialog.IMAddCommonWordDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class IMAddCommonWordGlobalPsg implements IMAddCommonWord {

    private EditText mCommonWordEt;
    private TextView mCountTv;
    private TextView mConfirmTv;
    private View mLineVi;
    private View mPageVi;
    private View mLayoutVi;
    private View mCloseVi;

    private IMAddCommonWordDialog dialog;

    @Override
    public int layoutRes() {
        return R.layout.im_add_common_word_view_global_psg;
    }

    @Override
    public void bind(IMAddCommonWordDialog dialog) {
        // Must be set first, because initWindow and initView both read the dialog.
        this.dialog = dialog;
        initWindow();
        initView();

        //请求焦点
        mCommonWordEt.requestFocus();
    }

    private void initWindow() {
        Window window = dialog.getWindow();
        // Zero dim and a transparent background let the layout draw the whole screen, since the
        // window is stretched to match its parent in both directions.
        window.setDimAmount(0);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        mPageVi = dialog.findViewById(R.id.im_add_common_word_parent);
        mLayoutVi = dialog.findViewById(R.id.im_add_common_word_layout);
        mLineVi = dialog.findViewById(R.id.im_add_common_word_confirm_line);
        mCloseVi = dialog.findViewById(R.id.im_add_common_word_confirm_close);
        mCommonWordEt = dialog.findViewById(R.id.im_add_common_word_et);
        mCountTv = dialog.findViewById(R.id.im_word_count);
        // The counter starts at zero, and the text watcher keeps it current from then on.
        mCountTv.setText(String.format(dialog.getString(R.string.im_word_count_string), 0));
        mConfirmTv = dialog.findViewById(R.id.im_add_common_word_confirm_btn);
        // The watcher is attached before any prefill, so the setText below fires onTextChanged and
        // the counter and confirm state match the prefilled word.
        setTextWatcher();

        if (!TextUtils.isEmpty(dialog.mContentText)) {
            mCommonWordEt.setText(dialog.mContentText);
            String text = mCommonWordEt.getText().toString();
            // Puts the cursor after the prefilled text.
            mCommonWordEt.setSelection(text.length());
        }

        // A tap on the backdrop only hides the keyboard; it does not dismiss the dialog.
        mPageVi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.closeSoftInput();
            }
        });

        // A clickable inner panel consumes its own taps, so they never reach the backdrop
        // listener.
        mLayoutVi.setClickable(true);

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input stops here. The posted text has already had its ends trimmed and its
                // line breaks removed.
                if (checkInput()) {
                    EventBus.getDefault().post(
                            new IMAddCustomWordEvent(new IMAddCommonWordDialog.CustomWord(getInputWordString(), dialog.mResource))
                    );
                    dialog.dismiss();
                }
            }
        });

        mCloseVi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void setTextWatcher() {
        mCommonWordEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The count comes from IMTextUtil.getTextNum rather than the raw string length.
                int textNum = TextUtils.isEmpty(charSequence) ? 0 : IMTextUtil.getTextNum(charSequence.toString());

                mCountTv.setText(String.format(dialog.getString(R.string.im_word_count_string), textNum));
                // Above 60, the counter and underline switch to their selected state.
                mCountTv.setSelected(textNum > 60);
                mLineVi.setSelected(textNum > 60);

                // For example, a count of 0 or 61 disables confirm, and a count of 60 enables it.
                mConfirmTv.setEnabled(textNum > 0 && textNum <= 60);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Returns null for empty or all-whitespace input. Otherwise it trims both ends, then removes
     * every carriage return and every newline together with any whitespace before it, so "a \nb"
     * becomes "ab".
     */
    private String trimString(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        value = value.trim();

        if (TextUtils.isEmpty(value)) {
            return null;
        }

        Pattern p = Pattern.compile("\\s*\n|\r");
        Matcher m = p.matcher(value);
        String after = m.replaceAll("");
        return after;
    }

    private String getInputWordString() {
        return trimString(mCommonWordEt.getText().toString());
    }

    /**
     * Empty or whitespace-only text shows a toast and returns false, so nothing is posted.
     */
    private boolean checkInput() {
        String content = mCommonWordEt.getText().toString();
        if (TextUtils.isEmpty(content) || TextUtils.getTrimmedLength(content) < 1) {
            dialog.showToast(IMResource.getString(R.string.im_content_cant_null));
            return false;
        }
        return true;
    }

    /**
     * Holds no resources, so there is nothing to free.
     */
    @Override
    public void release() {

    }
}
