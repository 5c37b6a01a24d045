/*
 * Draws a step's maneuver icon as a square bitmap, optionally replacing the maneuver with a
 * straight one first.
 */
package com.google.android.libraries.navigation.internal.hw;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.acj.bv;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.nw.g;
import com.google.android.libraries.navigation.internal.vd.o;
import com.google.common.base.Preconditions;

public final class CardIconRenderer {
    public static Bitmap renderStep(ai step, boolean highlighted, int iconSize) {
        Preconditions.checkNotNull(step);
        ai nextStep = step.N;
        // The replacement happens only when highlighted is set, the next step exists and its c()
        // is non-null; otherwise the step's own maneuver is drawn.
        if (highlighted && nextStep != null && nextStep.c() != null) {
            // Swap the maneuver for a plain straight arrow.
            ai.a_2 stepBuilder = step.h();
            stepBuilder.a = com.google.android.libraries.navigation.internal.aan.b.STRAIGHT;
            stepBuilder.b = bv.h.SIDE_UNSPECIFIED;
            stepBuilder.c = bv.i.TURN_STRAIGHT;
            step = stepBuilder.a();
        }
        return toBitmap(com.google.android.libraries.navigation.internal.ck.ManeuverIconTable.b(step, -1), iconSize);
    }

    public static Bitmap renderCurrentStep(o navState, int iconSize) {
        // The highlight flag comes from navState.e(), the same value CardBuilder passes as
        // useLastCue; a null current step throws NullPointerException.
        return renderStep(Preconditions.checkNotNull(navState.l.c().b), navState.e(), iconSize);
    }

    private static Bitmap toBitmap(Drawable drawable, int iconSize) {
        Preconditions.checkNotNull(drawable);
        // A zero or negative size throws IllegalArgumentException.
        Preconditions.checkArgument(iconSize > 0);
        return g.b(drawable, iconSize, iconSize, Bitmap.Config.ARGB_8888);
    }
}
