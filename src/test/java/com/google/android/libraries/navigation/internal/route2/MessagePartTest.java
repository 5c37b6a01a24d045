/*
 * Covers two static helpers of MessagePart. fixUpUnitlessIds rewrites a list of parts in place,
 * and concatAll joins parts into one CompositePart. The canned helper builds lists of
 * CannedMessagePart from ids, so expected and actual lists compare by equality.
 */
package com.google.android.libraries.navigation.internal.route2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagePartTest {

    @Test
    public void anUnknownUnitlessIdTruncatesFromTheLastUnitClause() {
        // The list is changed in place, and the expectation says it is cut back to its first part
        // when id 83 follows.
        List<MessagePart> parts = canned(5, 83, 7, 0, 9);
        MessagePart.fixUpUnitlessIds(parts);
        assertEquals(canned(5), parts);

        // With no later clause to cut from, the list ends up as a single part with id 0.
        List<MessagePart> noUnitClause = canned(5, 0);
        MessagePart.fixUpUnitlessIds(noUnitClause);
        assertEquals(canned(0), noUnitClause);
    }

    @Test
    public void concatenationFlattensCompositesAndSkipsNulls() {
        MessagePart first = MessagePart.concatAll(Arrays.asList(canned(1).get(0), canned(2).get(0)));
        // The null is skipped and the inner composite's parts are spliced in, so the result holds
        // three canned parts rather than two entries.
        MessagePart all = MessagePart.concatAll(Arrays.asList(first, null, canned(3).get(0)));

        assertEquals("<canned_message id=\"1\"><canned_message id=\"2\"><canned_message id=\"3\">", all.toString());
        assertEquals(3, ((MessagePart.CompositePart) all).parts.length);
    }

    /**
     * Each id becomes its own CannedMessagePart, in the order given.
     */
    private static List<MessagePart> canned(int... ids) {
        List<MessagePart> parts = new ArrayList<>();
        for (int id : ids) {
            parts.add(new MessagePart.CannedMessagePart(id));
        }
        return parts;
    }
}
