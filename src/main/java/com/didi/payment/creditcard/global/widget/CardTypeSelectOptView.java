/*
 * Shows two tappable card-type options, each with an icon and a label, as a choice where only one
 * can be picked. The child views are inflated and looked up only in onFinishInflate, so the view
 * must be inflated from XML before clearSelection or a click can run. Clicking a side marks it
 * selected, swaps the icons and notifies the listener once per change. Clicking the side that is
 * already selected only resets the label colours. selectState holds the choice and feeds
 * hasSelection, getSelectState and getCardType.
 */
package com.didi.payment.creditcard.global.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.payment.creditcard.R;

public class CardTypeSelectOptView extends LinearLayout implements View.OnClickListener {

    private OnCardTypeSelectChangeListener changeListener;

    private View leftLayout;
    private View rightLayout;
    private TextView leftText;
    private TextView rightText;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private int defaultTextColor;

    /**
     * The three values are 0 for none, 1 for the left option and 2 for the right option. Only
     * onClick sets 1 or 2, and only clearSelection or inflation returns it to 0.
     */
    private int selectState = 0;// 0 未选择  1 选择一个卡  2 选择了另外一个

    public CardTypeSelectOptView(Context context) {
        super(context);
    }

    public CardTypeSelectOptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTypeSelectOptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.one_payment_creditcard_global_v_card_type_select_opt,
                this, true);
        leftLayout = findViewById(R.id.layout_card_select_left);
        rightLayout = findViewById(R.id.layout_card_select_right);
        leftIcon = findViewById(R.id.iv_card_select_left);
        leftText = findViewById(R.id.tv_card_select_left);
        rightIcon = findViewById(R.id.iv_card_select_right);
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        rightText = findViewById(R.id.tv_card_select_right);

        // Whatever colour the left label has after inflation becomes the colour both labels are
        // reset to.
        defaultTextColor = leftText.getCurrentTextColor();

        selectState = 0;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        if (getVisibility() == View.INVISIBLE || getVisibility() == View.GONE) {
            return;
        }
    }

    public boolean hasSelection() {
        return selectState != 0;
    }

    public int getSelectState() {
        return selectState;
    }

    /**
     * Maps the state to a card code: 1 (left) gives 3, 2 (right) gives 2 and no choice gives 0.
     * These codes differ from the 0 or 1 passed to the listener.
     */
    public int getCardType() {
        int cardType = 0;
        if (selectState == 1) {
            cardType = 3;
        } else if (selectState == 2) {
            cardType = 2;
        }

        return cardType;
    }

    /**
     * Returns to the unselected state without notifying the listener.
     */
    public void clearSelection() {
        if (leftText != null && rightText != null) {
            leftText.setTextColor(defaultTextColor);
            rightText.setTextColor(defaultTextColor);
        }
        selectState = 0;
        leftIcon.setImageResource(R.drawable.one_payment_creditcard_global_cardtype_unselected_opt);
        rightIcon.setImageResource(R.drawable.one_payment_creditcard_global_cardtype_unselected_opt);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_card_select_left) {
            // Both label colours are reset on every click, even when the selection stays the same.
            leftText.setTextColor(defaultTextColor);
            rightText.setTextColor(defaultTextColor);
            if (selectState != 1) {
                selectState = 1;
                leftIcon.setImageResource(R.drawable.one_payment_creditcard_global_cardtype_selected_opt);
                rightIcon.setImageResource(R.drawable.one_payment_creditcard_global_cardtype_unselected_opt);
                // The left option reports 0 to the listener, while getCardType reports 3 for the
                // same choice.
                if (changeListener != null) changeListener.onCardTypeSelect(0);
            }

        } else if (id == R.id.layout_card_select_right) {
            leftText.setTextColor(defaultTextColor);
            rightText.setTextColor(defaultTextColor);
            if (selectState != 2) {
                selectState = 2;
                rightIcon.setImageResource(R.drawable.one_payment_creditcard_global_cardtype_selected_opt);
                leftIcon.setImageResource(R.drawable.one_payment_creditcard_global_cardtype_unselected_opt);
                if (changeListener != null) changeListener.onCardTypeSelect(1);
            }

        }
    }

    public void setOnCardTypeSelectChangeListener(OnCardTypeSelectChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnCardTypeSelectChangeListener {
        /**
         * type is 0 for the left option and 1 for the right option.
         */
        void onCardTypeSelect(int type);
    }

}
