/*
 * Strips string fields from a w.n snapshot builder in place, replacing them with numbers or id
 * lists. The top-level d text becomes a number in c, and tag text is handled the same way. The
 * route inside details goes through ProtoValueAccessor, and slash-separated id strings in segments
 * and entries become id lists before their text is cleared. Each nested part is copied into its
 * own builder, edited, built with t() and written back with its presence bit set. A child must be
 * built before the parent that embeds it.
 */
package com.google.android.libraries.navigation.internal.sanitize;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.afg.h;
import com.google.android.libraries.navigation.internal.afg.q;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.common.base.Splitter;
import com.google.android.libraries.navigation.internal.yx.gf;

import java.util.List;

final class SnapshotSanitizer {
  /**
   * omitEmptyStrings drops the pieces produced by leading, trailing or doubled slashes, so no
   * empty piece reaches aab.a_2.a.
   */
  private static final Splitter SLASH_SPLITTER = Splitter.on(com.google.common.base.CharMatcher.is('/')).omitEmptyStrings();
  /**
   * DESCRIPTION_FIELD handles the snapshot's own d and c, ROUTE_FIELD the route inside details,
   * and TAG_FIELD each tag.
   */
  @VisibleForTesting
  private static final ValueAccessor<w.n.a_2> DESCRIPTION_FIELD =
      new SnapshotFieldAccessor();
  @VisibleForTesting
  private static final ValueAccessor<com.google.android.libraries.navigation.internal.afg.a_2.a_3.a_4> ROUTE_FIELD =
      new ProtoValueAccessor();
  @VisibleForTesting
  private static final ValueAccessor<q.c.a_2> TAG_FIELD =
      new TagFieldAccessor();

  /**
   * The top-level field is converted first and the nested parts after it; the builder passed in is
   * changed in place.
   */
  static void sanitize(w.n.a_2 snapshot) {
    applyField(DESCRIPTION_FIELD, snapshot);
    sanitizeAll(snapshot);
  }

  /**
   * The name is read twice, once for the emptiness check and once for conversion. A non-empty name
   * is passed to aab.a_2.a and the Long result is stored through setTimestamp, while a null or
   * empty name clears the timestamp. setName(null) clears the name in both cases.
   */
  @VisibleForTesting
  private static <T extends ch.a_2> void applyField(
      ValueAccessor<T> accessor, T proto) {
    if (!TextUtils.isEmpty(accessor.getName(proto))) {
      accessor.setTimestamp(proto,
          com.google.android.libraries.navigation.internal.aab.a_2.a(accessor.getName(proto)));
    } else {
      accessor.setTimestamp(proto, null);
    }
    accessor.setName(proto, null);
  }

  /**
   * Each step rebuilds a different snapshot field (k, j, g, n_3) and reads only that field, so the
   * four calls do not depend on one another.
   */
  private static void sanitizeAll(w.n.a_2 snapshot) {
    sanitizeDetails(snapshot);
    sanitizeSegments(snapshot);
    sanitizeEntries(snapshot);
    sanitizeTags(snapshot);
  }

  private static void sanitizeDetails(w.n.a_2 snapshot) {
    boolean hasDetails =
        ((snapshot.b_4.k == null ? com.google.android.libraries.navigation.internal.afg.a_2.b.c : snapshot.b_4.k).a
            & 0x00000001)
            != 0;
    // Details are handled only when bit 1 of their a is set; b.c's a is read when k is null.
    // Otherwise the snapshot is left as it was.
    if (!hasDetails) {
      return;
    }

    com.google.android.libraries.navigation.internal.afg.a_2.b currentDetails =
        snapshot.b_4.k == null
            ? com.google.android.libraries.navigation.internal.afg.a_2.b.c
            : snapshot.b_4.k;
    at currentRoute =
        currentDetails.b_4 == null
            ? com.google.android.libraries.navigation.internal.afg.a_2.a_3.k
            : currentDetails.b_4;
    // Gets a builder through a(at.g.e, null) and fills it from currentRoute; applyField then edits
    // this builder.
    at.b routeBuilder = (at.b) currentRoute.a(at.g.e, null);
    routeBuilder.a(currentRoute);
    com.google.android.libraries.navigation.internal.afg.a_2.a_3.a_4 route =
        (com.google.android.libraries.navigation.internal.afg.a_2.a_3.a_4) routeBuilder;
    applyField(ROUTE_FIELD, route);

    at detailsSource =
        snapshot.b_4.k == null
            ? com.google.android.libraries.navigation.internal.afg.a_2.b.c
            : snapshot.b_4.k;
    at.b detailsBuilder = (at.b) detailsSource.a(at.g.e, null);
    detailsBuilder.a(detailsSource);
    com.google.android.libraries.navigation.internal.afg.a_2.b.a_3 details =
        (com.google.android.libraries.navigation.internal.afg.a_2.b.a_3) detailsBuilder;
    // Copy the message before writing if the builder was already built.
    if (details.c_3) {
      details.p();
      details.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.afg.a_2.b updatedDetails = details.b_4;
    // The edited route is built and stored as the details' b_4 with bit 1 set, so it is already
    // inside details when details.t() runs.
    com.google.android.libraries.navigation.internal.afg.a_2.a_3 sanitizedRoute =
        (com.google.android.libraries.navigation.internal.afg.a_2.a_3) route.t();
    sanitizedRoute.getClass();
    updatedDetails.b_4 = sanitizedRoute;
    updatedDetails.a = 1 | updatedDetails.a;

    if (snapshot.c_3) {
      snapshot.p();
      snapshot.c_3 = false;
    }
    w.n message = snapshot.b_4;
    com.google.android.libraries.navigation.internal.afg.a_2.b builtDetails =
        (com.google.android.libraries.navigation.internal.afg.a_2.b) details.t();
    builtDetails.getClass();
    // The rebuilt details replace k on the snapshot, and bit 0x200 marks k as present.
    message.k = builtDetails;
    message.a |= 0x200;
  }

  /**
   * Splits on '/', drops empty pieces and maps each remaining piece through aab.a_2.a. For
   * example, "12//34/" yields two values, from "12" and "34", and "" yields an empty list.
   */
  private static List<Long> splitIds(String ids) {
    return gf.a(SLASH_SPLITTER.splitToList(ids),
        com.google.android.libraries.navigation.internal.aab.a_2::a);
  }

  /**
   * Skipped when the segment list j is empty; w.h.k is read when the snapshot has no j.
   */
  private static void sanitizeSegments(w.n.a_2 snapshot) {
    if ((snapshot.b_4.j == null ? w.h.k : snapshot.b_4.j).j
        .size()
        == 0) {
      return;
    }

    at segmentsSource = snapshot.b_4.j == null ? w.h.k : snapshot.b_4.j;
    at.b segmentsBuilder = (at.b) segmentsSource.a(at.g.e, null);
    segmentsBuilder.a(segmentsSource);
    w.h.b segments = (w.h.b) segmentsBuilder;
    for (int i = 0; i < segments.b_4.j.size(); i++) {
      at segmentSource = segments.a(i);
      at.b segmentBuilder = (at.b) segmentSource.a(at.g.e, null);
      segmentBuilder.a(segmentSource);
      w.h.a_2.b updated = (w.h.a_2.b) segmentBuilder;
      // For a non-empty id string b, c_3 is first replaced with the value of w.h.a_2.v(), and the
      // split ids are then passed in through a.
      if (!TextUtils.isEmpty(updated.b_4.b)) {
        if (updated.c_3) {
          updated.p();
          updated.c_3 = false;
        }
        updated.b_4.c_3 = w.h.a_2.v();
        updated.a(splitIds(updated.b_4.b));
      }
      if (updated.c_3) {
        updated.p();
        updated.c_3 = false;
      }
      w.h.a_2 segment = updated.b_4;
      // Every segment, with or without ids, ends with bit 1 cleared and b set back to w.h.a_2.f's
      // b, and is then stored back at index i.
      segment.a &= ~1;
      segment.b = w.h.a_2.f.b;
      segments.a(i, updated);
    }

    if (snapshot.c_3) {
      snapshot.p();
      snapshot.c_3 = false;
    }
    w.n message = snapshot.b_4;
    // The rebuilt list replaces j, and bit 0x100 marks it as present.
    w.h builtSegments = (w.h) segments.t();
    builtSegments.getClass();
    message.j = builtSegments;
    message.a |= 0x100;
  }

  /**
   * Same steps as sanitizeSegments, applied to the entry list in g: the id text u becomes the v
   * list, then bit 0x40000 and u are cleared. The rebuilt list is stored with bit 0x20.
   */
  private static void sanitizeEntries(w.n.a_2 snapshot) {
    if ((snapshot.b_4.g == null ? h.d.c : snapshot.b_4.g).b
        .size()
        == 0) {
      return;
    }

    at entriesSource = snapshot.b_4.g == null ? h.d.c : snapshot.b_4.g;
    at.b entriesBuilder = (at.b) entriesSource.a(at.g.e, null);
    entriesBuilder.a(entriesSource);
    h.d.a_2 entries = (h.d.a_2) entriesBuilder;
    for (int i = 0; i < entries.b_4.b.size(); i++) {
      at entrySource = entries.a(i);
      at.b entryBuilder = (at.b) entrySource.a(at.g.e, null);
      entryBuilder.a(entrySource);
      h.c.b updated = (h.c.b) entryBuilder;
      if (!TextUtils.isEmpty(updated.b_4.u)) {
        if (updated.c_3) {
          updated.p();
          updated.c_3 = false;
        }
        updated.b_4.v = h.c.v();
        updated.a(splitIds(updated.b_4.u));
      }
      if (updated.c_3) {
        updated.p();
        updated.c_3 = false;
      }
      h.c entry = updated.b_4;
      entry.a &= ~0x40000;
      entry.u = h.c.z.u;
      entries.a(i, updated);
    }

    if (snapshot.c_3) {
      snapshot.p();
      snapshot.c_3 = false;
    }
    w.n message = snapshot.b_4;
    h.d builtEntries = (h.d) entries.t();
    builtEntries.getClass();
    message.g = builtEntries;
    message.a |= 0x20;
  }

  private static void sanitizeTags(w.n.a_2 snapshot) {
    if ((snapshot.b_4.n_3 == null ? q.b.f : snapshot.b_4.n_3).d
        .size()
        == 0) {
      return;
    }

    at tagsSource = snapshot.b_4.n_3 == null ? q.b.f : snapshot.b_4.n_3;
    at.b tagsBuilder = (at.b) tagsSource.a(at.g.e, null);
    tagsBuilder.a(tagsSource);
    q.b.a_2 tags = (q.b.a_2) tagsBuilder;
    for (int i = 0; i < tags.b_4.d.size(); i++) {
      at tagSource = tags.a(i);
      at.b tagBuilder = (at.b) tagSource.a(at.g.e, null);
      tagBuilder.a(tagSource);
      q.c.a_2 updated = (q.c.a_2) tagBuilder;
      // Each tag's d text becomes a number in c_3 through TagFieldAccessor. The rebuilt list goes
      // into n_3 with bit 0x4000.
      applyField(TAG_FIELD, updated);
      tags.a(i, updated);
    }

    if (snapshot.c_3) {
      snapshot.p();
      snapshot.c_3 = false;
    }
    w.n message = snapshot.b_4;
    q.b builtTags = (q.b) tags.t();
    builtTags.getClass();
    message.n_3 = builtTags;
    message.a |= 0x4000;
  }
}
