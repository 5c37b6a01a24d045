/*
 * Abstract holder for the values a date picker binding needs: year, month, day and a date-change
 * listener, each supplied by a subclass.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.widget.DatePicker;

public abstract class DatePickerAttributes {

    public abstract Integer year();

    public abstract Integer month();

    public abstract Integer day();

    public abstract DatePicker.OnDateChangedListener dateChangedListener();
}
