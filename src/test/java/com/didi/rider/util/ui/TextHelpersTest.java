/*
 * Checks three text helpers. HtmlHelper must turn an f_size tag into one AbsoluteSizeSpan of the
 * given size over exactly the tagged text, and null into empty text. PluralUtils must pick the
 * quantity form, and DateUtils.isToday must accept now and reject one day earlier.
 */
package com.didi.rider.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.didi.rider.R;
import com.didi.rider.util.DateUtils;
import com.didi.rider.util.PluralUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {

    @Test
    public void sizeTagGetsTheGivenPixelSize() {
        Spanned text = HtmlHelper.fromHtmlWithSize("Fee <f_size>12.50</f_size> today", 40);
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(40, spans[0].getSize());
        // The span covers only 12.50, not the words around it.
        assertEquals("12.50", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("", HtmlHelper.fromHtml(null).toString());
    }

    @Test
    public void pluralPicksTheQuantityForm() {
        Context context = RuntimeEnvironment.getApplication();
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, giving 1 order and 3 orders.
        assertEquals("1 order", PluralUtils.getPluralString(context, R.plurals.rider_trip_detail_total_order_count, 1, 1));
        assertEquals("3 orders", PluralUtils.getPluralString(context, R.plurals.rider_trip_detail_total_order_count, 3, 3));
    }

    @Test
    public void todayIsTheCurrentCalendarDay() {
        long now = System.currentTimeMillis();
        assertTrue(DateUtils.isToday(now));
        // Twenty-four hours back lands on the previous calendar day here, so this is false.
        assertFalse(DateUtils.isToday(now - TimeUnit.DAYS.toMillis(1)));
    }
}
