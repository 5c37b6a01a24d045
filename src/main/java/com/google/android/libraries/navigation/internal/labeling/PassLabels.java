/*
 * Mutable group of labels tied to one PassStage, which PassSnapshotLog merges into when the same
 * stage is recorded again.
 */
package com.google.android.libraries.navigation.internal.labeling;

import java.io.Serializable;
import java.util.List;

/** Label sets stored in a tracking session. */
public final class PassLabels implements Serializable {
  public final PassStage type;
  public final List<Label> labels;

  public PassLabels(PassStage type, List<Label> labels) {
    this.type = type;
    // The list is kept by reference, so later adds change the caller's list and throw if that list
    // cannot be modified.
    this.labels = labels;
  }

  public final void addLabel(Label label) {
    this.labels.add(label);
  }

  public final void addLabels(List<Label> labels) {
    this.labels.addAll(labels);
  }

  public final String getTitle() {
    return this.type.title;
  }
}
