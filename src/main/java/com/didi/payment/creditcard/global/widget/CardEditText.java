/*
 * An EditText for the card form that always hands back a non-null string, can cap its length, and
 * shows errors through the activated state.
 */
package com.didi.payment.creditcard.global.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A card form field. An error marks it activated, which its text colour shows.
 */
public class CardEditText extends EditText {

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextString() {
        return getText() == null ? "" : getText().toString();
    }

    public void setMaxLength(int maxLength) {
        // Replaces every filter the field had with this one length filter, so any filter set
        // earlier is dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void showError() {
        setActivated(true);
    }

    public void clearError() {
        setActivated(false);
    }
}
