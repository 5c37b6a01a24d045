/*
 * A mutable builder that collects card texts and an optional step icon spec and snapshots them
 * into a CardData. Every text starts as an empty string and each setter rejects null with
 * checkNotNull, so a built CardData holds no null text; setters return this for chaining. build
 * can be called any number of times, each call taking the current values while the builder stays
 * usable, which CardBuilder relies on to read back texts midway.
 */
package com.google.android.libraries.navigation.internal.hw;

import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.common.base.Preconditions;

public final class CardDataBuilder {
    /**
     * Public and written directly by CardBuilder; if it is left null, CardData.getIcon returns
     * null.
     */
    public StepIconSpec icon;
    private CharSequence title = "";
    private CharSequence subtitle = "";
    private CharSequence detail = "";
    private CharSequence secondary = "";
    private CharSequence tertiary = "";
    private CharSequence footer = "";
    // Never set; always passed on empty.
    private CharSequence caption = "";
    private CharSequence note = "";
    private CharSequence extra = "";
    private CharSequence badge = "";
    private CharSequence time = "";
    private CharSequence distance = "";
    private CharSequence summary = "";
    private CharSequence notes = "";

    public final CardDataBuilder setTitle(CharSequence charSequence) {
        this.title = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setSubtitle(CharSequence charSequence) {
        this.subtitle = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setDetail(CharSequence charSequence) {
        this.detail = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setSecondary(CharSequence charSequence) {
        this.secondary = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setTertiary(CharSequence charSequence) {
        this.tertiary = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setFooter(CharSequence charSequence) {
        this.footer = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setNote(CharSequence charSequence) {
        this.note = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setExtra(CharSequence charSequence) {
        this.extra = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setBadge(CharSequence charSequence) {
        this.badge = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setTime(CharSequence charSequence) {
        this.time = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setDistance(CharSequence charSequence) {
        this.distance = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setSummary(CharSequence charSequence) {
        this.summary = Preconditions.checkNotNull(charSequence);
        return this;
    }

    public final CardDataBuilder setNotes(CharSequence charSequence) {
        this.notes = Preconditions.checkNotNull(charSequence);
        return this;
    }

    /**
     * Wraps the step in a new StepIconSpec, which throws NullPointerException for a null step;
     * iconSize is not checked until rendering.
     */
    public final CardDataBuilder setIcon(ai step, boolean highlighted, int iconSize) {
        this.icon = new StepIconSpec(step, highlighted, iconSize);
        return this;
    }

    /**
     * Arguments go by position. Title and subtitle match, but secondary becomes CardData.detail,
     * tertiary becomes secondary, footer becomes tertiary, note becomes footer, extra becomes
     * note, badge becomes extra, time becomes badge, distance becomes time, summary becomes
     * distance and notes becomes summary.
     */
    public final CardData build() {
        return new CardData(this.title, this.subtitle, this.detail, this.secondary, this.tertiary, this.footer, this.caption, this.note, this.extra, this.badge, this.time, this.distance, this.summary, this.notes, this.icon);
    }
}
