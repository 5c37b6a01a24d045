/*
 * Listener receiving the selected Date together with a View.
 */
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

/**
 * time select listener
 */
public interface f {
    void onTimeSelect(Date date, View v);
}
