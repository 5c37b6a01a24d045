package com.didi.rider.widget;

import android.content.Context;
import android.view.Gravity;

public final class BadgeBuilders {

    /**
     * Get a new preconfigured BadgeBuilder.
     * @param context The context from where the BadgeBuilder is accessed
     * @return A BadgeBuilder
     */
    public static BadgeBuilder newBuilder(Context context) {
        // Each call makes a new builder with these defaults, so callers can change it without
        // affecting others.
        return new BadgeBuilder(context)
                .setSize(10, 10)
                .setColor(0)
                .setGravity(Gravity.TOP | Gravity.END)
                .setAnchorPosition(1);
    }
}
