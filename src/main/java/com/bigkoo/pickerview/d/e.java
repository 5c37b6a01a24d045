package com.bigkoo.pickerview.d;

import java.util.Date;

/**
 * time change listener
 */

public interface e {
    /**
     * Called with the new date each time the selection changes.
     */
    void onTimeSelectChanged(Date date);
}
