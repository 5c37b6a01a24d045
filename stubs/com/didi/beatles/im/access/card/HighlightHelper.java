// Stand-in for the IM SDK's card text highlighter (maker's code, not available): text between {{ and }} is shown bold, without the marks.
package com.didi.beatles.im.access.card;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

public final class HighlightHelper {

    public static SpannableString processHighlight(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int from = 0;
        while (true) {
            int open = text.indexOf("{{", from);
            int close = open < 0 ? -1 : text.indexOf("}}", open + 2);
            if (close < 0) {
                builder.append(text.substring(from));
                return new SpannableString(builder);
            }
            builder.append(text, from, open);
            int start = builder.length();
            builder.append(text, open + 2, close);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = close + 2;
        }
    }
}
