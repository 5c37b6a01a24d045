/*
 * ValueAccessor over q.c.a_2 tag builders. getName reads the message's d and getLabel reads b_4.
 * setTimestamp writes c_3 under presence bit 0x2, and setName clears d and bit 0x4.
 * SnapshotSanitizer applies it to each tag, so d's text becomes a number in c_3.
 */
package com.google.android.libraries.navigation.internal.sanitize;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.afg.q;

final class TagFieldAccessor implements ValueAccessor {

  private static String getDescription(q.c.a_2 tag) {
    return tag.b_4.b_4;
  }

  private static String getOrigin(q.c.a_2 tag) {
    return tag.b_4.d;
  }

  /**
   * The null branch clears bit 0x4 (a = 0x6 becomes 0x2) and puts back q.c.l's d, so the field
   * reads as unset.
   */
  private static void setDescription(q.c.a_2 tag, @Nullable String description) {
    if (description != null) {
      // Copy the message before writing if the builder was already built.
      if (tag.c_3) {
        tag.p();
        tag.c_3 = false;
      }
      q.c message = tag.b_4;
      description.getClass();
      message.a |= 0x00000004;
      message.d = description;
    } else {
      if (tag.c_3) {
        tag.p();
        tag.c_3 = false;
      }
      q.c message = tag.b_4;
      message.a &= ~0x00000004;
      message.d = q.c.l.d;
    }
  }

  /**
   * For timestamp 5, a gains 0x2 and c_3 becomes 5; for null, the bit is cleared and c_3 is reset
   * to 0L.
   */
  private static void setTimestamp(q.c.a_2 tag, @Nullable Long timestamp) {
    if (timestamp != null) {
      if (tag.c_3) {
        tag.p();
        tag.c_3 = false;
      }
      q.c message = tag.b_4;
      message.a |= 0x00000002;
      message.c_3 = timestamp.longValue();
    } else {
      if (tag.c_3) {
        tag.p();
        tag.c_3 = false;
      }
      q.c message = tag.b_4;
      message.a &= ~0x00000002;
      message.c_3 = 0L;
    }
  }

  @Override
  public final void setTimestamp(ch.a_2 proto, @Nullable Long timestamp) {
    setTimestamp((q.c.a_2) proto, timestamp);
  }

  @Override
  public final void setName(ch.a_2 proto, @Nullable String name) {
    // The name argument is not used, so the tag's d is always cleared.
    setDescription((q.c.a_2) proto, (String) null);
  }

  @Override
  public final String getName(ch.a_2 proto) {
    return getOrigin((q.c.a_2) proto);
  }

  @Override
  public final String getLabel(ch.a_2 proto) {
    return getDescription((q.c.a_2) proto);
  }

}
