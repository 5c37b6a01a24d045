/*
 * Reads notification settings entries from the navigation state's D() result and answers queries
 * by notification id, using only entries that pass isValid. getSettings turns the matching entry
 * into a SettingsWrapper, wrapped in a SettingsDelegate when a fallback is given. The flag queries
 * test the entry's property list, and getValueMap maps each id to its g value. A null store or a
 * null D() gives no entries, so each lookup falls back to its default. The static helpers parse an
 * entry's payload and are shared with SettingsWrapper.
 */
package com.google.android.libraries.navigation.internal.notificationsettings;

import com.google.android.libraries.navigation.internal.messages.ei;
import com.google.android.libraries.navigation.internal.abi.as;
import com.google.android.libraries.navigation.internal.notifications.aa;
import com.google.android.libraries.navigation.internal.notifications.j;
import com.google.android.libraries.navigation.internal.notifications.m;
import com.google.android.libraries.navigation.internal.notifications.n;
import com.google.android.libraries.navigation.internal.notifications.o;
import com.google.android.libraries.navigation.internal.notifications.q;
import com.google.android.libraries.navigation.internal.notifications.y;
import com.google.android.libraries.navigation.internal.mr.g;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.common.base.Predicate;
import com.google.android.libraries.navigation.internal.yx.cj;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.zn.f;
import com.google.android.libraries.navigation.internal.zn.i;

import java.util.HashMap;
import java.util.List;

/** Reads notification settings entries from the navigation state. */
public final class SettingsReader {
  static {
    ex.a(i.v);
    ex.a(f.c);
  }

  public final g store;

  SettingsReader(g store) {
    this.store = store;
  }

  /**
   * Matches entries whose b_4 equals notificationType, maps the match through buildSettings, then
   * unwraps the result with c().
   */
  public final aa getSettings(
      int notificationType, aa fallback) {
    return (aa) findMatching(store, notificationType)
        .a(settingsEntry -> buildSettings(notificationType, fallback, settingsEntry))
        .c();
  }

  final aa buildSettings(
      int notificationType, aa fallback, ei settingsEntry) {
    SettingsWrapper wrapper = new SettingsWrapper(this, settingsEntry);
    // Without a fallback the wrapper is returned on its own; with one, the delegate reads display
    // settings from the wrapper and everything else from the fallback.
    return fallback == null ? wrapper : new SettingsDelegate(notificationType, wrapper, fallback);
  }

  public final HashMap<Integer, Integer> getValueMap() {
    HashMap<Integer, Integer> map = new HashMap<>();
    for (ei settingsEntry : getActiveSettings(store)) {
      Integer settingsIdInteger = Integer.valueOf(settingsEntry.b_4);
      // Only the first valid entry for each id is kept. For example, two entries with id 5 and g
      // values 10 and 20 give {5=10}.
      if (!map.containsKey(settingsIdInteger)) {
        map.put(settingsIdInteger, Integer.valueOf(settingsEntry.g));
      }
    }
    return map;
  }

  public final boolean hasInbox(int notificationId) {
    // Gives false when no valid entry has this id.
    return (Boolean) findMatching(store, notificationId)
        .a(settingsEntry -> hasFlag(settingsEntry, ei.b.b_2.INBOX))
        .a(Boolean.valueOf(false));
  }

  public final boolean hasIncognito(int notificationId) {
    return (Boolean) findMatching(store, notificationId)
        .a(settingsEntry -> hasFlag(settingsEntry, ei.b.b_2.INCOGNITO_MODE))
        .a(Boolean.valueOf(false));
  }

  public final boolean lacksLocationPermission(int notificationId) {
    // This is the negation of the flag test, and it defaults to true when no entry matches. An
    // absent id 7 gives true, and an entry whose list holds LOCATION_PERMISSION gives false.
    return (Boolean) findMatching(store, notificationId)
        .a(settingsEntry -> !hasFlag(settingsEntry, ei.b.b_2.LOCATION_PERMISSION))
        .a(Boolean.valueOf(true));
  }

  private static af<ei> findMatching(
      g store, int notificationId) {
    return cj.a(getActiveSettings(store))
        .c(settingsEntry -> settingsEntry.b_4 == notificationId);
  }

  static af<com.google.android.libraries.navigation.internal.abi.aa.a_2> findSettingsEntries(
      g store, int notificationId) {
    as protoList = store == null ? null : store.D();
    if (protoList == null) {
      return (af<com.google.android.libraries.navigation.internal.abi.aa.a_2>) (af)
          com.google.android.libraries.navigation.internal.yv.a_2.a;
    }
    return cj.a(protoList.b)
        .c(settingsEntry -> settingsEntry.b == notificationId);
  }

  static n parseProto(String payload) {
    // Hands the payload string to m.a and unwraps the result with c(); callers below accept a null
    // n.
    return (n) m.a(payload).c();
  }

  static o extractDetails(n channelInfo) {
    return channelInfo == null ? null : channelInfo.G;
  }

  static q toOptions(n channelInfo) {
    // A null channel gives the preset q.a; otherwise a q is built from channelInfo.J.
    return channelInfo == null
        ? q.a
        : q.b().a(channelInfo.J).b();
  }

  static y extractSummary(n channelInfo) {
    return channelInfo == null ? null : channelInfo.I;
  }

  static j makeKey(int actionValue, int categoryValue) {
    i action = i.a(actionValue);
    f category = f.a(categoryValue);
    // If either code maps to no known i or f value, the method returns null instead of a key.
    if (action == null || category == null) {
      return null;
    }
    return j.a(action, category);
  }

  private static boolean hasFlag(ei settingsEntry, ei.b.b_2 property) {
    return containsFlag(settingsEntry.f, property);
  }

  static boolean containsFlag(List<ei.b> properties, ei.b.b_2 property) {
    return cj.a(properties)
        .b(
            (Predicate<ei.b>) entry -> {
              // Property codes that ei.b.b_2.a cannot map are treated as UNKNOWN_PROPERTY, so
              // asking for UNKNOWN_PROPERTY also matches unrecognised codes.
              ei.b.b_2 kind = ei.b.b_2.a(entry.b_4);
              if (kind == null) {
                kind = ei.b.b_2.UNKNOWN_PROPERTY;
              }
              return kind.equals(property);
            });
  }

  private static dw<ei> getActiveSettings(g store) {
    as protoList = store == null ? null : store.D();
    // A new dw is built on each call from the a list filtered by isValid, so every query rereads
    // the store's current list.
    return protoList == null ? dw.g() : dw.a(cj.a(protoList.a).a((Predicate<ei>) SettingsReader::isValid).a());
  }

  private static boolean isValid(ei settingsEntry) {
    // An entry is valid when the bit with value 2 in field a is set and its payload e passes
    // m.a(...).a(). For example, a = 3 passes the bit test and a = 1 fails it.
    return ((settingsEntry.a & 2) != 0) && m.a(settingsEntry.e).a();
  }
}
