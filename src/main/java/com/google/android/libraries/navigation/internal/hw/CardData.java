/*
 * An immutable set of card texts produced by CardDataBuilder, plus a step icon spec whose bitmap
 * is drawn on demand and kept. The field names do not match the builder's setters one for one,
 * because the builder passes its values by position.
 */
package com.google.android.libraries.navigation.internal.hw;

import android.graphics.Bitmap;

public final class CardData {
    /**
     * Filled by getIcon; stays null until the first call with a non-null iconSpec.
     */
    private Bitmap cachedIcon;
    public final StepIconSpec iconSpec;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence detail;
    public final CharSequence secondary;
    public final CharSequence tertiary;
    public final CharSequence footer;
    public final CharSequence note;
    public final CharSequence extra;
    public final CharSequence badge;
    public final CharSequence time;
    public final CharSequence distance;
    public final CharSequence summary;

    // The third and seventh values are accepted but not kept.
    CardData(CharSequence title, CharSequence subtitle, CharSequence unusedDetail, CharSequence detail, CharSequence secondary, CharSequence tertiary, CharSequence unusedCaption, CharSequence footer, CharSequence note, CharSequence extra, CharSequence badge, CharSequence time, CharSequence distance, CharSequence summary, StepIconSpec iconSpec) {
        this.cachedIcon = null;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.footer = footer;
        this.note = note;
        this.extra = extra;
        this.badge = badge;
        this.time = time;
        this.distance = distance;
        this.summary = summary;
        this.iconSpec = iconSpec;
    }

    /**
     * Returns null when no icon spec was set. Otherwise it renders through
     * CardIconRenderer.renderStep on the first call and returns that same Bitmap on every later
     * call on this CardData.
     */
    public final Bitmap getIcon() {
        StepIconSpec stepIconSpec = this.iconSpec;
        if (stepIconSpec == null) {
            return null;
        }
        if (this.cachedIcon == null) {
            this.cachedIcon = CardIconRenderer.renderStep(stepIconSpec.step, this.iconSpec.highlighted, this.iconSpec.iconSize);
        }
        return this.cachedIcon;
    }
}
