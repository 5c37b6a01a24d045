/*
 * ValueAccessor over w.n.a_2 builders. getName reads the message's d and getLabel reads o.
 * setTimestamp writes c under presence bit 0x2, and setName clears d and bit 0x4.
 * SnapshotSanitizer uses it to turn the text in d into a number in c.
 */
package com.google.android.libraries.navigation.internal.sanitize;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.afg.w;

final class SnapshotFieldAccessor implements ValueAccessor {

  private static String getDescription(w.n.a_2 snapshot) {
    return snapshot.b_4.o;
  }

  private static String getOrigin(w.n.a_2 snapshot) {
    return snapshot.b_4.d;
  }

  /**
   * The null branch clears bit 0x4 (a = 0x7 becomes 0x3) and puts back w.n.w_2's d, so the field
   * reads as unset.
   */
  private static void setDescription(w.n.a_2 snapshot, @Nullable String description) {
    if (description != null) {
      // Copy the message before writing if the builder was already built.
      if (snapshot.c_3) {
        snapshot.p();
        snapshot.c_3 = false;
      }
      w.n message = snapshot.b_4;
      description.getClass();
      message.a |= 0x00000004;
      message.d = description;
    } else {
      if (snapshot.c_3) {
        snapshot.p();
        snapshot.c_3 = false;
      }
      w.n message = snapshot.b_4;
      message.a &= ~0x00000004;
      message.d = w.n.w_2.d;
    }
  }

  /**
   * For timestamp 5, a gains 0x2 and c becomes 5; for null, bit 0x2 is cleared and c is reset to
   * 0L.
   */
  private static void setTimestamp(w.n.a_2 snapshot, @Nullable Long timestamp) {
    if (timestamp != null) {
      if (snapshot.c_3) {
        snapshot.p();
        snapshot.c_3 = false;
      }
      w.n message = snapshot.b_4;
      message.a |= 0x00000002;
      message.c = timestamp.longValue();
    } else {
      if (snapshot.c_3) {
        snapshot.p();
        snapshot.c_3 = false;
      }
      w.n message = snapshot.b_4;
      message.a &= ~0x00000002;
      message.c = 0L;
    }
  }

  @Override
  public final void setTimestamp(ch.a_2 proto, @Nullable Long timestamp) {
    setTimestamp((w.n.a_2) proto, timestamp);
  }

  @Override
  public final void setName(ch.a_2 proto, @Nullable String name) {
    // The name argument is not used, so d is always cleared.
    setDescription((w.n.a_2) proto, (String) null);
  }

  @Override
  public final String getName(ch.a_2 proto) {
    return getOrigin((w.n.a_2) proto);
  }

  @Override
  public final String getLabel(ch.a_2 proto) {
    return getDescription((w.n.a_2) proto);
  }
}
