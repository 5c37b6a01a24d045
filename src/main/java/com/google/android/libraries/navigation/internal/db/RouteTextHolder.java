/*
 * Mutable holder of styled route text: setters take a summary, main text and route format, and
 * getText reads styled text back.
 */
package com.google.android.libraries.navigation.internal.db;

import android.text.Spanned;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.directions.RouteFormat;

public interface RouteTextHolder extends ManeuverType {
    void setSummary(Spanned spanned);

    void setText(Spanned spanned);

    void setFormat(RouteFormat routeFormat);

    Spanned getText();
}
