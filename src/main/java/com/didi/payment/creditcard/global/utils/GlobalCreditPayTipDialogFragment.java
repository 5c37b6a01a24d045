/*
 * Builds a dialog whose only message is a mask followed by the card number's tail. The number must
 * be set before the dialog is created. The setters fill plain fields, which are not kept in the
 * fragment's saved state.
 */
package com.didi.payment.creditcard.global.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Tells which card a payment goes to: the card number's last four digits.
 */
public class GlobalCreditPayTipDialogFragment extends DialogFragment {

    private String cardNumber;
    private String cvv;
    private PayTipDialogEventListener eventListener;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setEventListener(PayTipDialogEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Spaces are dropped first so the tail is digits only: "1234 5678 9012 3456" gives "3456".
        // A number of four or fewer characters is shown whole, and null shows just the mask.
        String number = cardNumber == null ? "" : cardNumber.replace(" ", "");
        String tail = number.length() > 4 ? number.substring(number.length() - 4) : number;
        return new AlertDialog.Builder(getActivity()).setMessage("•••• " + tail).create();
    }

    public interface PayTipDialogEventListener {
    }
}
