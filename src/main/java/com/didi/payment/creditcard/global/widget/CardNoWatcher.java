/*
 * Keeps a card-number EditText grouped into blocks of four digits separated by single spaces, and
 * passes the parsed leading digits to a listener. beforeTextChanged records the old length and
 * space count, onTextChanged copies the new text into a shared buffer and arms the formatPending
 * flag, and afterTextChanged strips and reinserts the spaces, writes the text back, moves the
 * cursor and calls the listener. Writing the text back re-enters the same three callbacks. The
 * flag is still set at that point, so the nested pass skips formatting.
 */
package com.didi.payment.creditcard.global.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didi.payment.creditcard.base.util.CardBinParser;

public class CardNoWatcher implements TextWatcher {
    private EditText editText;
    int previousLength = 0;
    int currentLength = 0;
    /**
     * Cursor target worked out during formatting. It is kept between calls so the non-formatting
     * branch of afterTextChanged can apply it again.
     */
    int cursorPosition = 0;
    int spaceCount = 0;
    boolean formatPending;
    private StringBuffer digitsBuffer = new StringBuffer();
    private CardBinCheckListener binCheckListener;

    public CardNoWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setBinCheckListener(CardBinCheckListener checkListener) {
        binCheckListener = checkListener;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousLength = s.length();
        if (this.digitsBuffer.length() > 0) {
            this.digitsBuffer.delete(0, this.digitsBuffer.length());
        }
        this.spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == 32) {
                this.spaceCount += 1;
            }
        }
    }

    /**
     * onTextChanged 检查 卡号的输入
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.currentLength = s.length();
        this.digitsBuffer.append(s.toString());
        // A length change arms formatting. If the flag is already armed, as in the nested callback
        // caused by setText, the flag is cleared instead, so that pass does not reformat.
        if ((this.currentLength != this.previousLength) && (!this.formatPending)) {
            this.formatPending = true;
            return;
        }
        this.formatPending = false;
    }

    public void afterTextChanged(Editable editable) {
        if (this.formatPending) {
            int index = 0;
            while (index < this.digitsBuffer.length()) {
                if (this.digitsBuffer.charAt(index) == ' ') {
                    this.digitsBuffer.deleteCharAt(index);
                    continue;
                }
                index++;
            }
            // 所有空格都去掉了
            // 计算要加入空格的个数
            int newSpaceCount = this.digitsBuffer.length() / 4;
            int addedSpaces = 0;
            // Spaces go after each full group of four digits, at positions 4, 9, 14 and so on. The
            // loop bound grows as spaces are inserted: "123456789" becomes "1234 5678 9", while
            // "12345678" stops at length 9 and gets no trailing space.
            for (int i = 0; i < this.digitsBuffer.length(); i++) {
                if (newSpaceCount > 0) {
                    for (int p = 1; p <= newSpaceCount; p++) {
                        if (i == (p * 4 + (p - 1))) {  // 算出添加空格的位置
                            addedSpaces++;
                            this.digitsBuffer.insert(i, ' ');
                        }
                    }
                }
            }
            String s = this.digitsBuffer.toString();
            cursorPosition = this.editText.getSelectionEnd();
            // 光标向右移动，则计算为开始的坐标
            if (addedSpaces > this.spaceCount) {
                cursorPosition  = cursorPosition + addedSpaces - this.spaceCount;
            }
            // The cursor is clamped to the new text length, to zero and to at most 23, in that
            // order.
            cursorPosition = Math.min(cursorPosition, s.length());
            cursorPosition = Math.max(cursorPosition, 0);
            cursorPosition = Math.min(cursorPosition, 23);
            this.editText.setText(s);
            Selection.setSelection(this.editText.getText(), this.cursorPosition);
            this.formatPending = false;

            String binNumber = CardBinParser.parse(editable.toString());
            // A parsed result under six characters resets the listener, and six or more triggers a
            // check. Neither is called when no listener is set.
            if (binNumber.length() < 6) {
                if (binCheckListener != null) {
                    binCheckListener.reset(binNumber);
                }
            } else {
                if (binCheckListener != null) {
                    binCheckListener.check(binNumber);
                }
            }
        } else if (PayBaseUtils.isEnabled()) {
                // Reached on the nested pass and on edits that keep the length. It applies the
                // stored cursor again, clamped to the current text.
                int length = 0;
                if (this.editText.getText() != null) {
                    length = this.editText.getText().length();
                }
                this.cursorPosition = Math.min(this.cursorPosition, length);
                this.cursorPosition = Math.max(this.cursorPosition, 0);
                Selection.setSelection(this.editText.getText(), this.cursorPosition);
        }

    }

    public interface CardBinCheckListener {
        void check(String cardNo);

        void reset(String cardNo);
    }
}
