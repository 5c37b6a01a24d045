/*
 * Reads and writes fields of an AttachedValue builder through ValueAccessor, casting each argument
 * to AttachedValueProtos.AttachedValue.Builder. Reads take the builder's instance fields directly.
 * Each write first calls copyOnWriteInternal and clears isBuilt if the builder has been built. It
 * then sets or clears the field together with its presence bit: 4 for name, 2 for timestamp.
 */
package com.google.android.libraries.navigation.internal.sanitize;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.protos.AttachedValueProtos;

/**
 * A concrete implementation of {@code ValueAccessor} for {@code AttachedValue} builders.
 */
final class ProtoValueAccessor implements ValueAccessor {

  @Override
  public final void setTimestamp(ch.a_2 value, @Nullable Long timestamp) {
    // A builder of any other type fails this cast with ClassCastException. A null timestamp clears
    // the field.
    writeTimestamp((AttachedValueProtos.AttachedValue.Builder) value, timestamp);
  }

  @Override
  public final void setName(ch.a_2 value, @Nullable String name) {
    // The given name is ignored; the name is always cleared.
    writeName((AttachedValueProtos.AttachedValue.Builder) value, (String) null);
  }

  @Override
  public final String getName(ch.a_2 value) {
    return readName((AttachedValueProtos.AttachedValue.Builder) value);
  }

  @Override
  public final String getLabel(ch.a_2 value) {
    return readLabel((AttachedValueProtos.AttachedValue.Builder) value);
  }

  private static String readLabel(
      AttachedValueProtos.AttachedValue.Builder attachedValueBuilder) {
    // Reads the builder's current instance without copying it, so values written since the last
    // build are visible.
    return attachedValueBuilder.instance.label;
  }

  private static String readName(
      AttachedValueProtos.AttachedValue.Builder attachedValueBuilder) {
    return attachedValueBuilder.instance.name;
  }

  private static void writeName(
      AttachedValueProtos.AttachedValue.Builder attachedValueBuilder,
      @Nullable String name) {
    // Non-null sets the value and presence bit 4. Null removes that bit and restores the default
    // instance's name.
    if (name != null) {
      if (attachedValueBuilder.isBuilt) {
        attachedValueBuilder.copyOnWriteInternal();
        attachedValueBuilder.isBuilt = false;
      }
      AttachedValueProtos.AttachedValue attachedValue =
          attachedValueBuilder.instance;
      name.getClass();
      attachedValue.presenceBits |= 4;
      attachedValue.name = name;
    } else {
      if (attachedValueBuilder.isBuilt) {
        attachedValueBuilder.copyOnWriteInternal();
        attachedValueBuilder.isBuilt = false;
      }
      AttachedValueProtos.AttachedValue attachedValue =
          attachedValueBuilder.instance;
      // -5 has every bit set except 4, so only the name's presence bit is cleared.
      attachedValue.presenceBits &= -5;
      attachedValue.name = AttachedValueProtos.AttachedValue.DEFAULT_INSTANCE.name;
    }
  }

  private static void writeTimestamp(
      AttachedValueProtos.AttachedValue.Builder attachedValueBuilder,
      @Nullable Long timestamp) {
    // Example: 1500 sets presence bit 2 and stores 1500. Null clears bit 2 through the mask -3 and
    // stores 0.
    if (timestamp != null) {
      long value = timestamp;
      if (attachedValueBuilder.isBuilt) {
        attachedValueBuilder.copyOnWriteInternal();
        attachedValueBuilder.isBuilt = false;
      }
      AttachedValueProtos.AttachedValue attachedValue =
          attachedValueBuilder.instance;
      attachedValue.presenceBits |= 2;
      attachedValue.timestamp = value;
    } else {
      if (attachedValueBuilder.isBuilt) {
        attachedValueBuilder.copyOnWriteInternal();
        attachedValueBuilder.isBuilt = false;
      }
      AttachedValueProtos.AttachedValue attachedValue =
          attachedValueBuilder.instance;
      attachedValue.presenceBits &= -3;
      attachedValue.timestamp = 0L;
    }
  }
}
