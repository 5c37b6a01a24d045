/*
 * Turns navigation state into a CardData holding arrival time, remaining distance and duration, a
 * current-step description and icon, and a route title. buildCard reads remaining time and
 * distance from navState.l.c() and fills a CardDataBuilder, taking intermediate builds to read
 * back texts it has already set. For the step it uses buildStepCard, which renders cue text
 * through describeStep and formatCues. Because CardDataBuilder.build maps values by position, a
 * text set with one setter is read from a differently named CardData field.
 */
package com.google.android.libraries.navigation.internal.hw;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.acj.w;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.am;
import com.google.android.libraries.navigation.internal.route2.au;
import com.google.android.libraries.navigation.internal.hj.g;
import com.google.android.libraries.navigation.internal.on.i;
import com.google.android.libraries.navigation.internal.on.l;
import com.google.android.libraries.navigation.internal.on.m;
import com.google.android.libraries.navigation.internal.spec.ai;
import com.google.android.libraries.navigation.internal.vd.o;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ff;

import java.util.Collection;
import java.util.List;

public final class CardBuilder {
    /**
     * Size 48 through td.a_2.a; c(context) turns it into the int width and height of each icon
     * bitmap.
     */
    private static final ai ICON_SIZE = com.google.android.libraries.navigation.internal.td.a_2.a(48.0d);
    private final Context context;
    /**
     * Lazy, so the distance formatter is obtained on its first use in buildCard or buildStepCard.
     */
    private final dagger.Lazy<com.google.android.libraries.navigation.internal.on.b> formatter;
    private final com.google.android.libraries.navigation.internal.ss.b clock;
    private final i resourceFormatter;
    private final m formatOptions;
    private final com.google.android.libraries.navigation.internal.iy.c cueFormatter;
    private final int textColor;

    public CardBuilder(Application application,
            dagger.Lazy<com.google.android.libraries.navigation.internal.on.b> formatter,
            dagger.Lazy<com.google.android.libraries.navigation.internal.fv.d> fvDependency,
            com.google.android.libraries.navigation.internal.ss.b clock) {
        this.context = application;
        this.formatter = formatter;
        this.clock = clock;
        this.resourceFormatter = new i(application.getResources());
        this.formatOptions = new m().a();
        this.cueFormatter = new com.google.android.libraries.navigation.internal.iy.c(application, fvDependency);
        this.textColor = application.getResources().getColor(com.google.android.libraries.navigation.internal.hj.b.b);
    }

    public final CardData buildCard(o navState) {
        CardDataBuilder cardDataBuilder = new CardDataBuilder();
        com.google.android.libraries.navigation.internal.gq.ai currentStep = navState.l.c().b;
        aa route = navState.l.c().a;
        int remainingSeconds = navState.l.c().b();
        int remainingDistance = navState.l.c().h;
        // -1 marks an unknown remaining time or distance; each flag gates only the texts that need
        // that value.
        boolean hasTime = remainingSeconds != -1;
        boolean hasDistance = remainingDistance != -1;
        if (hasTime) {
            // clock.a() is divided by 1000 before the remaining seconds are added; for example,
            // 600 remaining and a clock of 5,000,000 give 5,000 + 600 = 5,600.
            long arrivalSeconds = remainingSeconds + this.clock.a() / 1000L;
            String arrivalTime = l.b.a(this.context, arrivalSeconds, route.f(), route.g()).a.toString();
            // Through build's positional mapping, these three land in CardData.footer,
            // CardData.note and CardData.extra.
            cardDataBuilder.setNote(this.resourceFormatter.a(g.ab).a(new Object[]{arrivalTime}).a(""))
                    .setExtra(this.resourceFormatter.a(com.google.android.libraries.navigation.internal.h.f.f).a(new Object[]{arrivalTime}).a(""))
                    .setBadge(this.resourceFormatter.a(g.aa).a(new Object[]{this.resourceFormatter.a((Object) arrivalTime).a()}).a(""));
        }
        if (hasDistance) {
            cardDataBuilder.setSecondary(this.formatter.get().a(remainingDistance, route.F, true, true, this.formatOptions, null));
        }
        // Built at this point so the distance text, stored via setSecondary, can be read back as
        // build.detail for the footer.
        CardData build = cardDataBuilder.build();
        if (hasTime && hasDistance) {
            Spanned duration = l.a(this.context.getResources(), remainingSeconds, l.c.b);
            // The duration ends up in CardData.secondary and this footer text in
            // CardData.tertiary.
            cardDataBuilder.setTertiary(duration).setFooter(this.resourceFormatter.a(g.X).a(duration, build.detail).a(""));
        }
        // The checks run in order, so navState.i takes precedence over the iy.d message, which
        // takes precedence over a missing step; every branch sets subtitle and summary.
        if (navState.i) {
            String label;
            // Falls back to string g.g when route.k_2 has no entry at index 1.
            if (route.k_2[1] != null) {
                label = route.k_2[1].a(true);
            } else {
                label = this.context.getString(g.g);
            }
            cardDataBuilder.setSubtitle(label).setSummary(label);
        } else if (com.google.android.libraries.navigation.internal.iy.d.a(navState)) {
            String message = this.context.getString(com.google.android.libraries.navigation.internal.iy.d.b(navState));
            cardDataBuilder.setSubtitle(message).setSummary(message);
        } else if (currentStep == null) {
            String message = this.context.getString(g.r);
            cardDataBuilder.setSubtitle(message).setSummary(message);
        } else {
            // stepCard was built the same positional way, so feeding its shifted fields into these
            // setters puts each step text back in the CardData field it had in stepCard: badge
            // feeds setTime, time feeds setDistance, distance feeds setSummary and summary feeds
            // setNotes.
            CardData stepCard = buildStepCard(currentStep, route.F, navState.l.c().e, navState.e());
            cardDataBuilder.setSubtitle(stepCard.subtitle).setTime(stepCard.badge).setDistance(stepCard.time).setSummary(stepCard.distance).setNotes(stepCard.summary).icon = stepCard.iconSpec;
            // By position, build2.detail is the distance text, build2.tertiary is the footer text
            // and build2.extra is the arrival badge.
            CardData build2 = cardDataBuilder.build();
            if (hasDistance) {
                if (hasTime) {
                    cardDataBuilder.setDetail(this.resourceFormatter.a("").a(build2.subtitle, build2.tertiary, build2.extra).a(""));
                } else {
                    cardDataBuilder.setDetail(this.resourceFormatter.a("").a(build2.subtitle, build2.detail).a(""));
                }
            } else if (hasTime) {
                cardDataBuilder.setDetail(this.resourceFormatter.a("").a(build2.subtitle, build2.extra).a(""));
            } else {
                cardDataBuilder.setDetail(build2.subtitle);
            }
        }
        // Set after all branches so every case gets the same title, with the same g.g fallback
        // when route.k_2[1] is missing.
        cardDataBuilder.setTitle(route.k_2[1] != null ? route.k_2[1].a(this.context.getResources(), true) : this.context.getString(g.g));
        return cardDataBuilder.build();
    }

    /**
     * checkNotNull throws NullPointerException for a null step or units. The summary gets the full
     * description, honouring useLastCue, while the notes get only the first line, and useLastCue
     * also marks the icon as highlighted.
     */
    private final CardData buildStepCard(com.google.android.libraries.navigation.internal.gq.ai step, w.a_2 units,
            int stepDistance, boolean useLastCue) {
        Preconditions.checkNotNull(step);
        Preconditions.checkNotNull(units);
        return new CardDataBuilder().setSubtitle(com.google.android.libraries.navigation.internal.iy.b.a(this.context, this.formatter.get(), stepDistance, step, units, 1.0f))
                .setTime(com.google.android.libraries.navigation.internal.iy.b.a(this.context, step, 1.0f))
                .setDistance(com.google.android.libraries.navigation.internal.iy.b.a(this.formatter.get(), stepDistance, units))
                .setSummary(describeStep(step, false, useLastCue))
                .setNotes(describeStep(step, true, false))
                .setIcon(step, useLastCue, ICON_SIZE.c(this.context)).build();
    }

    /**
     * Uses the last cue alone when preferLastCue is set and au.c finds one. Otherwise it formats
     * the step's one-line cues into up to two lines, returning step.n when the first line has no
     * cues.
     */
    private final CharSequence describeStep(com.google.android.libraries.navigation.internal.gq.ai step,
            boolean firstLineOnly, boolean preferLastCue) {
        am lastCue = au.c(step);
        if (preferLastCue && lastCue != null) {
            com.google.android.libraries.navigation.internal.iy.b request = com.google.android.libraries.navigation.internal.iy.b.a(this.context,
                    false, this.textColor, 1.0f, 1.0f, 1.0f);
            this.cueFormatter.a(lastCue, true, null, request);
            return (CharSequence) dw.a(request.a).get(0);
        }
        com.google.android.libraries.navigation.internal.iy.c.b cues = com.google.android.libraries.navigation.internal.iy.c.a(this.context,
                step, com.google.android.libraries.navigation.internal.iy.c.a_2.ONE_LINE);
        if (cues.a.isEmpty()) {
            return step.n;
        }
        // The first line comes from cues.a with kind cues.c and the second from cues.b with
        // cues.d; ff.a turns each formatted list into one CharSequence.
        CharSequence firstLine = ff.a(formatCues(this.cueFormatter, cues.a, cues.c, this.textColor), "");
        if (firstLineOnly) {
            return firstLine;
        }
        CharSequence secondLine = ff.a(formatCues(this.cueFormatter, cues.b, cues.d, this.textColor), "");
        if (TextUtils.isEmpty(secondLine)) {
            return firstLine;
        }
        // For example, "Turn left" and "onto Main St" give "Turn left onto Main St".
        return TextUtils.concat(firstLine, " ", secondLine);
    }

    /**
     * Draws any drawable into a square ARGB_8888 bitmap of ICON_SIZE; a null drawable throws
     * NullPointerException.
     */
    public final Bitmap scaleIcon(Drawable drawable) {
        Preconditions.checkNotNull(drawable);
        int size = ICON_SIZE.c(this.context);
        return com.google.android.libraries.navigation.internal.nw.g.b(drawable, size, size, Bitmap.Config.ARGB_8888);
    }

    /**
     * Sizes the request to the number of cues, lets the given formatter fill request.a, and
     * returns that list through dw.a.
     */
    private final List<CharSequence> formatCues(com.google.android.libraries.navigation.internal.iy.c formatter,
            Collection<am> cues, int cueKind, int color) {
        com.google.android.libraries.navigation.internal.iy.b request = new com.google.android.libraries.navigation.internal.iy.b(this.context,
                cues.size(), 1, Integer.MAX_VALUE, true, null, true, color, 1.0f, 1.0f, 1.0f, 0, null, null);
        formatter.a(cues, cueKind, false, null, request);
        return dw.a(request.a);
    }
}
