/*
 * Builds an aa from one settings entry. The constructor parses payload e into n once and derives
 * extras, options and summary from it, so their getters return cached values. The flag getters d,
 * g and f instead scan the entry's property list on each call. The base class options come only
 * from the entry's id b_4.
 */
package com.google.android.libraries.navigation.internal.notificationsettings;

import com.google.android.libraries.navigation.internal.messages.ei;
import com.google.android.libraries.navigation.internal.notifications.aa;
import com.google.android.libraries.navigation.internal.notifications.n;
import com.google.android.libraries.navigation.internal.notifications.o;
import com.google.android.libraries.navigation.internal.notifications.q;
import com.google.android.libraries.navigation.internal.notifications.w;
import com.google.android.libraries.navigation.internal.notifications.y;
import com.google.android.libraries.navigation.internal.notifications.z;

import java.util.List;

/** Notification settings built from a single settings entry. */
public final class SettingsWrapper extends aa {
  /**
   * The entry's property list, kept so that each flag getter can test it.
   */
  private final List<ei.b> flags;
  private final q resultOptions;
  private final n settingsData;
  private final y summary;
  private final o extras;

  public SettingsWrapper(SettingsReader reader, ei settingsEntry) {
    super(z.a(settingsEntry.b_4).a());
    this.flags = settingsEntry.f;
    SettingsReader.findSettingsEntries(reader.store, settingsEntry.b_4);
    // Extras and summary become null and the options fall back to q.a if the parse returns null.
    this.settingsData = SettingsReader.parseProto(settingsEntry.e);
    this.extras = SettingsReader.extractDetails(this.settingsData);
    this.resultOptions = SettingsReader.toOptions(this.settingsData);
    this.summary = SettingsReader.extractSummary(this.settingsData);
    SettingsReader.makeKey(settingsEntry.d, settingsEntry.c);
  }

  @Override
  public final boolean d() {
    return SettingsReader.containsFlag(this.flags, ei.b.b_2.SYSTEM_TRAY);
  }

  @Override
  public final boolean g() {
    return SettingsReader.containsFlag(this.flags, ei.b.b_2.DISPLAY_ACCOUNT_NAME);
  }

  @Override
  public final q a() {
    return this.resultOptions;
  }

  @Override
  public final w f() {
    // OPT_OUT_BANNER present gives AUTO_TRIGGERED; when it is absent the result is
    // MANUALLY_TRIGGERED.
    return SettingsReader.containsFlag(this.flags, ei.b.b_2.OPT_OUT_BANNER)
        ? w.AUTO_TRIGGERED
        : w.MANUALLY_TRIGGERED;
  }

  @Override
  public final y b() {
    return this.summary;
  }

  @Override
  public final o i() {
    return this.extras;
  }

  @Override
  public final n h() {
    return this.settingsData;
  }
}
