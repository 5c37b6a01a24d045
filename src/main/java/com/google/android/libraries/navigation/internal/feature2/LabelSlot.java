package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.protos.LabelStyle;
import com.google.android.libraries.navigation.internal.protos.LabelText;

/** Specifies the properties of a "slot" where we may place a label. */
final class LabelSlot {
  /** The rank of the slot. */
  public final int rank;

  /** The style of the label. */
  public final LabelStyle style;

  /** The text specification associated with the slot. */
  public final LabelText.Spec textSpec;

  /** The label placement for the slot. */
  public final LabelGroup placement;

  /** The priority of the label. */
  public final int priority;

  /**
   * All fields are final, so a slot's fields are never reassigned after construction.
   */
  private LabelSlot(
      int rank,
      LabelStyle style,
      LabelText.Spec textSpec,
      LabelGroup placement,
      int priority) {
    this.rank = rank;
    this.style = style;
    this.textSpec = textSpec;
    this.placement = placement;
    this.priority = priority;
  }

  /**
   * The trailing byte is ignored; this constructor only forwards to the private one.
   */
  LabelSlot(
      int rank,
      LabelStyle style,
      LabelText.Spec textSpec,
      LabelGroup placement,
      int priority,
      byte unused) {
    this(rank, style, textSpec, placement, priority);
  }
}
