/*
 * Builds a TextWatcher that reformats an EditText into a pattern on every change: it strips
 * separator characters, refills the pattern with the remaining characters, writes the result back
 * and moves the cursor to the end.
 */
package com.didi.payment.creditcard.global.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class PatternFormatter {

    // 去掉格式化字符
    private static String stripFormatting(String text) {

        // Removes dots, hyphens, slashes, parentheses and spaces; pattern literals must come from
        // this set to be undone before each reformat.
        return text.replaceAll("[.]", "")
                .replaceAll("[\\-]", "")
                .replaceAll("[/]", "")
                .replaceAll("[(]", "")
                .replaceAll("[)]", "")
                .replaceAll("[ ]", "");
    }

    // 按pattern格式化输入，'#'为输入字符占位
    public static TextWatcher createPatternWatcher(final String pattern, final EditText editText) {

        return new TextWatcher() {
            // 正在由代码设置文本
            boolean isUpdating;
            String old = "";

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = stripFormatting(s.toString());
                // setText below fires this method again synchronously, so the flag makes that
                // nested call return without reformatting instead of recursing forever.
                if (isUpdating) {
                    old = str;
                    isUpdating = false;
                    return;
                }

                String ret = "";
                int length = str.length();
                char[] pattermChars = pattern.toCharArray();
                int lenPattern = pattern.length();

                int strLength = 0;
                for (int i = 0; i < lenPattern; ++i) {
                    // Literals are inserted only once more than two characters are entered; until
                    // then every slot takes an input character, so "##/##" with "12" gives "12"
                    // and with "123" gives "12/3".
                    if (pattermChars[i] != '#' && length > 2) {
                        ret += pattermChars[i];
                    } else {
                        try {
                            // Running out of input throws here and ends the loop; input beyond the
                            // pattern's slots is dropped.
                            ret += str.charAt(strLength++);
                        } catch (Exception e) {
                            break;
                        }
                    }
                }
                isUpdating = true;
                editText.setText(ret);
                editText.setSelection(ret.length());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };
    }

}
