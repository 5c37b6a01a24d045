package com.bigkoo.pickerview.d;

import android.view.View;

/**
 * custom layout listener
 */
public interface a_2 {
    /**
     * Receives the view inflated from the custom layout, so its controls can be bound.
     */
    void customLayout(View v);
}
