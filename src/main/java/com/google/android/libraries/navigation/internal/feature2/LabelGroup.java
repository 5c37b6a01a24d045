package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.labelprotos.LabelGroupProto;

/** The label group a label is placed on. */
enum LabelGroup {
  /** Not placed on a label group. */
  NONE(LabelGroupProto.Type.UNKNOWN),
  /** Placed on the secondary label group. */
  ON_SECONDARY(LabelGroupProto.Type.SECONDARY_LABEL_GROUP),
  /** Placed on the primary label group. */
  ON_PRIMARY(LabelGroupProto.Type.PRIMARY_LABEL_GROUP);

  /**
   * NONE maps to UNKNOWN rather than to a group type.
   */
  public final LabelGroupProto.Type protoType;

  LabelGroup(LabelGroupProto.Type protoType) {
    this.protoType = protoType;
  }

  final boolean isOnSecondary() {
    return this == ON_SECONDARY;
  }

  final boolean isOnPrimary() {
    return this == ON_PRIMARY;
  }
}
