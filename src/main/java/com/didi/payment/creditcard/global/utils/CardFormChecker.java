/*
 * Checks the card form's fields, picking the rule by each view's id. check gives the full answer
 * with toasts and is used at submit time. onFocusLost only marks a field the rider leaves.
 * checkExpiryDate marks the date as it is typed. isFormValid is a gate that looks only at lengths.
 * Every mark goes through CardEditText.showError and clearError, so the same activated state
 * carries every kind of error.
 */
package com.didi.payment.creditcard.global.utils;

import android.content.Context;
import android.view.View;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.base.binrule.BinRuleChecker;
import com.didi.payment.creditcard.base.binrule.BlackCardRule;
import com.didi.payment.creditcard.base.util.CardBinParser;
import com.didi.payment.creditcard.base.util.CardNumberRules;
import com.didi.payment.creditcard.global.widget.CardEditText;
import com.didi.payment.creditcard.global.widget.CardTypeSelectOptView;
import com.didi.sdk.util.ToastHelper;

import java.util.Calendar;

/**
 * Checks the card form's fields, told apart by their ids. The check methods mark a failing field
 * and show its error; isFormValid only tells whether the form is complete enough to submit.
 */
public class CardFormChecker {

    /**
     * Supplies the message strings and toasts, and is passed on to CardValidator.
     */
    private final Context context;
    private final BinRuleChecker binRule;
    private final BlackCardRule blackCardRule;

    public CardFormChecker(Context context, BinRuleChecker binRule, BlackCardRule blackCardRule) {
        this.context = context;
        this.binRule = binRule;
        this.blackCardRule = blackCardRule;
    }

    /**
     * Card number: it is parsed, validated, then refused with its own toast if the block list
     * holds it. Expiry: a toast is shown when the date is not valid. Every failure also marks the
     * field.
     */
    public boolean check(CardEditText input) {
        String text = input.getTextString();
        boolean valid;
        int id = input.getId();
        if (id == R.id.et_card) {
            String cardNum = CardBinParser.parse(text);
            valid = CardValidator.validateCardNumber(context, cardNum);
            // The block list is asked only after the number passed validation, so an invalid
            // number never gets the not-supported toast.
            if (valid && isUnsupported(cardNum)) {
                ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_not_support));
                valid = false;
            }
        } else if (id == R.id.et_date) {
            valid = isExpiryValid(text);
            if (!valid) {
                ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_expiry));
            }
        } else {
            // Every id other than the card and date fields lands here as the security code, so a
            // new field needs its own branch above.
            valid = CardValidator.validateSafeCode(context, text);
        }
        if (!valid) {
            input.showError();
        }
        return valid;
    }

    /** A shown type selector needs a choice. */
    public boolean checkCardType(CardTypeSelectOptView typeSelectView, CardEditText cardNumberInput) {
        if (typeSelectView.getVisibility() == View.VISIBLE && !typeSelectView.hasSelection()) {
            ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_card_type));
            return false;
        }
        return true;
    }

    /** Marks a complete expiry date that is not a month from now on; clears the mark otherwise. */
    public void checkExpiryDate(CardEditText expiryInput) {
        String text = expiryInput.getTextString();
        // Only a full five-character entry is judged. While the rider is still typing, the mark is
        // cleared, so a half-typed date never shows as an error.
        if (text.length() == 5 && !isExpiryValid(text)) {
            expiryInput.showError();
        } else {
            expiryInput.clearError();
        }
    }

    public boolean isFormValid(CardEditText cardNumberInput, CardEditText expiryInput, CardEditText cvvInput,
                               CardTypeSelectOptView typeSelectView) {
        // Only lengths and the type choice are checked: the parsed number against 13 and 19, the
        // date at exactly 5 characters, the code against 2 and 4. The date's month and year and
        // the block list are left to check.
        return CardNumberRules.isLengthInRange(CardBinParser.parse(cardNumberInput.getTextString()), 13, 19)
                && expiryInput.getTextString().length() == 5
                && CardNumberRules.isLengthInRange(cvvInput.getTextString(), 2, 4)
                && (typeSelectView.getVisibility() != View.VISIBLE || typeSelectView.hasSelection());
    }

    public boolean isUnsupported(String cardNum) {
        return blackCardRule.isBlackCard(cardNum);
    }

    public void onFocusGained(View view) {
        // The card number field keeps its mark when it is focused again. Only the other fields are
        // cleared.
        if (view instanceof CardEditText && view.getId() != R.id.et_card) {
            ((CardEditText) view).clearError();
        }
    }

    /** A field left with text is marked when it is not valid; no message is shown. */
    public void onFocusLost(View view) {
        if (!(view instanceof CardEditText)) {
            return;
        }
        CardEditText input = (CardEditText) view;
        String text = input.getTextString();
        if (text.isEmpty()) {
            return;
        }
        boolean valid;
        if (view.getId() == R.id.et_card) {
            // Only isLegal is asked here, not the block list, so a blocked number is marked only
            // by check.
            valid = CardNumberRules.isLegal(CardBinParser.parse(text));
        } else if (view.getId() == R.id.et_date) {
            valid = isExpiryValid(text);
        } else {
            valid = CardNumberRules.isLengthInRange(text, 2, 4);
        }
        if (!valid) {
            input.showError();
        }
    }

    /** "MM/YY", a month from 01 to 12, not before the current month. */
    private static boolean isExpiryValid(String text) {
        if (text == null || !text.matches("\\d\\d/\\d\\d")) {
            return false;
        }
        // Two-digit years are read as 2000 to 2099: "07/31" gives month 7 and year 2031.
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1. If now is May (MONTH 4), "05/YY" of this
        // year passes and "04/YY" fails. Any later year passes for months 1 to 12, and "13/YY"
        // always fails.
        return month >= 1 && month <= 12
                && (year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1));
    }
}
