/*
 * Edit text that limits typed numbers to at most decimalNumber digits after a dot, using one
 * InputFilter installed at construction. The filter reads decimalNumber on every edit, so
 * setDecimalNumber affects later input without rebuilding the filter, but text already in the
 * field is not checked again.
 */
package com.didi.payment.creditcard.global.widget;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.didi.payment.creditcard.R;

public class DecimalEditText extends AppCompatEditText {

    /**
     * Allowed digits after the dot, 2 unless setDecimalNumber changes it.
     */
    private int decimalNumber = 2;

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Both shorter constructors pass editTextStyle as the default style, so all three reach
     * setupView once.
     */
    public DecimalEditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    private void setupView() {
        // The alignment and direction APIs exist only from API level 17, so older devices keep
        // their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            this.setGravity(Gravity.START);
            this.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }
        InputFilter filter = new InputFilter() {
            //source：要输入的字符,start：输入字符开始位置,end:输入字符结束位置,dest:输入之前输入框文本内容,dstart:输入选择开始位置,dend:输入选择结束位置
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = dest.toString();
                // With no fraction allowed, a typed dot is discarded.
                if (decimalNumber == 0 && source.equals(".")) {
                    return "";
                }
                // A dot typed into an empty field becomes "0.", so the value never starts with a
                // bare dot.
                if (source.equals(".") && text.length() == 0) {
                    return "0.";
                }
                // A dot is dropped when more than decimalNumber characters would follow it.
                if (source.equals(".") && text.length() - dend > decimalNumber) {
                    return "";
                }
                // Once a dot exists, an edit ending decimalNumber+1 or more places past it is
                // dropped; with limit 2 and text "12.34", typing at the end gives dend 5 and dot
                // index 2, and 5-2=3 ≥ 3 rejects it.
                if (text.contains(".") && dend - text.indexOf(".") >= decimalNumber + 1) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so filters set from XML, such as maxLength,
        // no longer apply.
        this.setFilters(new InputFilter[]{filter});
    }

    public int getDecimalNumber() {
        return decimalNumber;
    }

    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

}
