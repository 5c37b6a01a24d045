/*
 * Keeps a card entry form's submit button and error marks in step with its card number, expiry,
 * CVV and card type inputs. Construct it with the two checkers, call bindInputs, then call
 * setUpListeners; the listeners read the bound fields, so this order is required. Every text
 * change in the three inputs re-runs the whole form check and sets the submit button's enabled
 * state. Focus changes go to formChecker and the tracker. BIN results on the card number show or
 * hide the card type selector.
 */
package com.didi.payment.creditcard.global.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.base.binrule.BinRuleChecker;
import com.didi.payment.creditcard.global.omega.CreditCardTracker;
import com.didi.payment.creditcard.global.widget.CardEditText;
import com.didi.payment.creditcard.global.widget.CardNoWatcher;
import com.didi.payment.creditcard.global.widget.CardTypeSelectOptView;
import com.didi.sdk.util.ToastHelper;

public class CardFormController {

    private BinRuleChecker binRuleChecker;
    private CardFormChecker formChecker;

    private CardEditText cardNumberInput;
    private CardEditText expiryInput;
    private CardEditText cvvInput;
    private CardTypeSelectOptView typeSelectView;
    private View hintView;
    private TextView submitButton;

    private CardTypeUiHelper typeUiHelper = new CardTypeUiHelper();

    /**
     * Shared by all three inputs, so an edit in any one of them re-checks the full form. It acts
     * in onTextChanged, once per change, and leaves the other two callbacks empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean enabled = formChecker.isFormValid(cardNumberInput, expiryInput, cvvInput, typeSelectView);
            submitButton.setEnabled(enabled);
            // The expiry check runs on every change, whichever input changed.
            formChecker.checkExpiryDate(expiryInput);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Shared by the three inputs. A view keeps only one focus listener, so binding this replaces
     * any focus listener set on them before.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                formChecker.onFocusGained(v);
            } else {
                formChecker.onFocusLost(v);
            }
            // Only gaining focus is tracked. The view id picks the event, and other ids track
            // nothing.
            if (hasFocus) {
                int viewId = v.getId();
                if (viewId == R.id.et_card) {
                    CreditCardTracker.trackAddCardCardNumberClick(v.getContext(), "");
                } else if (viewId == R.id.et_date) {
                    CreditCardTracker.trackAddCardExpirationClick(v.getContext(), "");
                } else if (viewId == R.id.et_cvv) {
                    CreditCardTracker.trackAddCardCvvClick(v.getContext(), "");
                }
            }
        }
    };

    private CardTypeSelectOptView.OnCardTypeSelectChangeListener typeSelectListener = new CardTypeSelectOptView.OnCardTypeSelectChangeListener() {
        @Override
        public void onCardTypeSelect(int cardType) {
            // checkCardNumber also shows a toast when the number fails, so picking a type with a
            // bad number gives both the toast and the error mark.
            if (!CardValidator.checkCardNumber(cardNumberInput.getContext(), cardNumberInput.getTextString())) {
                cardNumberInput.showError();
            }
            boolean enabled = formChecker.isFormValid(cardNumberInput, expiryInput, cvvInput, typeSelectView);
            submitButton.setEnabled(enabled);
            // 0 is reported through the credit click event and 1 through the debit click event;
            // other values report nothing.
            if (cardType == 0) {
                CreditCardTracker.trackAddCardCreditClick(cardNumberInput.getContext());
            } else if (cardType == 1) {
                CreditCardTracker.trackAddCardDebitClick(cardNumberInput.getContext());
            }
        }
    };

    private CardNoWatcher.CardBinCheckListener binCheckListener = new CardNoWatcher.CardBinCheckListener() {
        @Override
        public void reset(String cardNum) {
            // Clears the error mark and the type choice before hiding the selector, so a later
            // showTypeSelect starts with nothing selected.
            cardNumberInput.clearError();
            typeSelectView.clearSelection();
            typeUiHelper.hideTypeSelect(typeSelectView, hintView);
        }

        @Override
        public void check(String cardNum) {
            // Bin type 1 is the only case that shows the type selector; any other type goes
            // through reset.
            if (binRuleChecker.getBinType(cardNum) == 1) {
                cardNumberInput.clearError();
                typeUiHelper.showTypeSelect(typeSelectView, hintView);
            } else {
                reset(cardNum);
            }
            // This runs after the branch above because both branches clear the error; running it
            // first would let them wipe the unsupported mark.
            if (formChecker.isUnsupported(cardNum)) {
                cardNumberInput.showError();
                // The toast fires only when cardNum is exactly 6 characters long. Longer input
                // that stays unsupported keeps the error mark without repeating the toast.
                if (cardNum.length() == 6) {
                    ToastHelper.show(cardNumberInput.getContext(), cardNumberInput.getContext().getString(R.string.one_payment_creditcard_global_error_not_support));
                }
            }
        }
    };

    public CardFormController(BinRuleChecker binRuleChecker, CardFormChecker checker) {
        super();
        this.binRuleChecker = binRuleChecker;
        this.formChecker = checker;
    }

    public void bindInputs(CardEditText cardNumberInput, CardEditText expiryInput, CardEditText cvvInput,
                           CardTypeSelectOptView typeSelectView, View hintView, TextView submitButton) {
        this.cardNumberInput = cardNumberInput;
        this.expiryInput = expiryInput;
        this.cvvInput = cvvInput;
        this.typeSelectView = typeSelectView;
        this.hintView = hintView;
        this.submitButton = submitButton;
    }

    /**
     * Call this once, after bindInputs. Calling it again adds a second set of text watchers to
     * each input, so every check would run twice.
     */
    public void setUpListeners() {
        bindCardNumberInput();
        bindExpiryInput();
        bindCvvInput();
        bindCardTypeSelect();
    }

    private void bindCardNumberInput() {
        // The watcher gets binCheckListener before it is attached, so BIN callbacks are in place
        // from the first edit.
        CardNoWatcher cardNoWatcher = new CardNoWatcher(cardNumberInput);
        cardNoWatcher.setBinCheckListener(binCheckListener);
        cardNumberInput.addTextChangedListener(cardNoWatcher);
        cardNumberInput.addTextChangedListener(textWatcher);
        cardNumberInput.setOnFocusChangeListener(focusListener);
    }

    private void bindExpiryInput() {
        expiryInput.addTextChangedListener(textWatcher);
        expiryInput.setOnFocusChangeListener(focusListener);
    }

    private void bindCvvInput() {
        cvvInput.addTextChangedListener(textWatcher);
        cvvInput.setOnFocusChangeListener(focusListener);
    }

    private void bindCardTypeSelect() {
        typeSelectView.setOnCardTypeSelectChangeListener(typeSelectListener);
    }
}
