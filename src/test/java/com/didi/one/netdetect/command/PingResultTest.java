/*
 * Checks how PingResult reads a ping command's output for a given number of sent packets.
 */
package com.didi.one.netdetect.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PingResultTest {

    @Test
    public void aPingWithSomeRepliesSucceedsAndOneWithNoneFails() {
        // Four sent and three reply lines, with seq 3 missing, give one failure, and the average
        // of 10, 20 and 30 ms is 20.
        PingResult threeOfFour = new PingResult(4,
                "PING host.example (192.0.2.7) 56(84) bytes of data.\n"
                        + "64 bytes from 192.0.2.7: icmp_seq=1 ttl=57 time=10.0 ms\n"
                        + "64 bytes from 192.0.2.7: icmp_seq=2 ttl=57 time=20.0 ms\n"
                        + "64 bytes from 192.0.2.7: icmp_seq=4 ttl=57 time=30.0 ms\n", "");
        // Two sent and a summary of 0 received, with no reply line at all.
        PingResult noneOfTwo = new PingResult(2,
                "PING host.example (192.0.2.7) 56(84) bytes of data.\n\n2 packets transmitted, 0 received\n", "");

        assertTrue(threeOfFour.isSuccess());
        assertEquals(1, threeOfFour.getFailCount());
        assertEquals(20.0f, threeOfFour.getAverageTime(), 1e-6);
        assertFalse(noneOfTwo.isSuccess());
    }
}
