/*
 * Checks that ak.a(other) holds only when the two keys are built the same way: the same factory,
 * travel mode and step objects. Each false case changes exactly one input: factory b instead of a,
 * WALK instead of DRIVE, or a new sub-step in place of subStep.
 */
package com.google.android.libraries.navigation.internal.ew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.gq.ai;
import com.google.android.libraries.navigation.internal.yx.dw;

import org.junit.Test;

public class RouteKeyTest {

    @Test
    public void keysAreCongruentOnlyWithTheSameRouteDataStepsOptionsAndKind() {
        ai step = new ai();
        ai subStep = new ai();
        ak key = ak.a(new aj(step, subStep), aa.DRIVE, dw.g());

        assertTrue(key.a(ak.a(new aj(step, subStep), aa.DRIVE, dw.g())));
        assertFalse(key.a(ak.b(new aj(step, subStep), aa.DRIVE, dw.g())));
        assertFalse(key.a(ak.a(new aj(step, subStep), aa.WALK, dw.g())));
        assertFalse(key.a(ak.a(new aj(step, new ai()), aa.DRIVE, dw.g())));
    }
}
