package com.didi.rider.util.ui;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

public final class HtmlHelper {

    /**
     * 格式化html字符串，自定义font字体大小
     * @param html
     * @param size 字体大小
     * @return
     */
    public static Spanned fromHtmlWithSize(String html, int size) {
        // No ImageGetter is passed, so img tags get no drawable. A fresh handler per call keeps
        // span positions from leaking between parses.
        return Html.fromHtml(html, null, new FontSizeTagHandler(size));
    }

    /**
     * Parses HTML with the overload matching the API level.
     * @param string
     * @return
     */
    public static Spanned fromHtml(String string) {
        // A null string yields an empty Spanned instead of an exception.
        if (string == null)
            return new SpannableString("");
        // Legacy mode on API 24+ keeps the paragraph handling of the older single-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(string);
    }


}
