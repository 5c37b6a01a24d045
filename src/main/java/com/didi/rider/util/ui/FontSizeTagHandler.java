/*
 * Html.TagHandler that turns text wrapped in a custom f_size tag into spans. It records the output
 * length when the tag opens. When the tag closes, it applies an AbsoluteSizeSpan over that range,
 * using the pixel size given at construction, and adds a foreground color span when color is not
 * -1.
 */
package com.didi.rider.util.ui;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

import org.xml.sax.XMLReader;

/**
 * 注意: 需要在xml添加非标准tag值<f_size></f_size>
 */
class FontSizeTagHandler implements Html.TagHandler {

    private Logger logger = LoggerFactory.getLogger("FontTagHandler");
    @ColorInt
    private int color = -1;
    // 起始标签位置
    private int start = 0;
    // 结束标签位置
    private int end = 0;
    private int sizePx;

    FontSizeTagHandler(int sizePx) {
        this.sizePx = sizePx;
    }

    /**
     * Html.fromHtml 会依次调用 TagHandler
     *
     * @param opening 是否在tag开始的地方
     * @param tag     标签名
     * @param output  这是最终展现的，我们需要在tag处手动处理
     * @param xmlReader
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        logger.debug("handleTag opening: " + opening + " tag: " + tag + " output: " + output + " mSize: " + sizePx + " mColor: " + color);
        // The tag match ignores case, and tags with any other name pass through untouched.
        if ("f_size".equals(tag.toLowerCase())) {
            if (opening) {
                // The output length at the opening tag is the index where the wrapped text will
                // begin.
                start = output.length();
            } else {
                end = output.length();
                // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the span.
                output.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (color != -1) {
                    output.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
