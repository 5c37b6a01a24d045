/*
 * Static checks for card number and security code input; on the first rule that fails they show an
 * error toast and return false. A card number must pass a 13 to 19 length check and then
 * CardNumberRules.isValid. A security code is first reduced by CardBinParser.parse and must then
 * be 2 to 4 long.
 */
package com.didi.payment.creditcard.global.utils;

import android.content.Context;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.base.util.CardBinParser;
import com.didi.payment.creditcard.base.util.CardNumberRules;
import com.didi.sdk.util.ToastHelper;

public class CardValidator {

    public static boolean validateCardNumber(Context context, String cardNumber) {
        if (!CardNumberRules.isLengthInRange(cardNumber, 13, 19)) {
            ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_cardnumber));
            return false;
        }
        if (!CardNumberRules.isValid(cardNumber)) {
            ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_cardnumber));
            return false;
        }
        return true;
    }

    /**
     * Applies the same two checks and toasts as validateCardNumber.
     */
    public static boolean checkCardNumber(Context context, String cardNumber) {
        if (!CardNumberRules.isLengthInRange(cardNumber, 13, 19)) {
            ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_cardnumber));
            return false;
        }
        if (!CardNumberRules.isValid(cardNumber)) {
            ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_cardnumber));
            return false;
        }
        return true;
    }

    /**
     * Shows no toast and relies on CardNumberRules.isLegal alone, not on the length and isValid
     * pair used above.
     */
    public static boolean isCardNumberValid(String cardNumber) {
        return CardNumberRules.isLegal(cardNumber);
    }

    public static boolean validateSafeCode(Context context, String safeCode) {
        // The range check applies to the parsed value, not to the raw input.
        String safeCodeNum = CardBinParser.parse(safeCode);
        if (!CardNumberRules.isLengthInRange(safeCodeNum, 2, 4)) {
            ToastHelper.show(context, context.getString(R.string.one_payment_creditcard_global_error_safe_code));
            return false;
        }
        return true;
    }
}
