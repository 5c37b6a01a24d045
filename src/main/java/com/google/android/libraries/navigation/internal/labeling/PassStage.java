/*
 * Names the checkpoints of a labeling pass at which label sets are recorded, each with a short
 * title for display. PassSnapshotLog keys its entries by these constants, and LabelingTracker
 * reads two of them to decide whether a finished log is archived. Only the title survives
 * construction; the longer description string is read by the constructor and then dropped.
 */
package com.google.android.libraries.navigation.internal.labeling;

/** A stage in the behavior sequence when the pin placement is inspected */
public enum PassStage {
  LABELING_PASS_INITIAL_LABELS(
      "Initial labels in the pass.", "All labels before any filtering/processing is applied."),
  LABELING_PASS_AFTER_BOUNDS_FILTER(
      "After screen bounds filter.",
      "Set of labels after dropping labels not inside viewport bounds."),
  LABELING_PASS_AFTER_LABEL_DEDUPING_AND_RANK_INHERITANCE(
      "After deduping and rank inheritance.",
      "Promoted places inherit rank from organic and personal. This will change the ordering of"
          + " the labels in the labeler pass which is mainly affected by Collision resolver."),
  LABELING_PASS_BEFORE_COLLISION_RESOLVER(
      "Before collision resolver.", "Set of labels before entering collision resolver."),
  LABELING_PASS_AFTER_COLLISION_RESOLVER(
      "After collision resolver.",
      "Set of labels after collision resolver is applied. This results in some pins getting dropped"
          + " because of collision with higher rank labels."),
  LABELING_PASS_BUCKET_RESTRICTIONS_PASSED_AND_PLACED(
      "Bucket restrictions passed.",
      "Set of labels that have met the bucket restrictions per viewport and hence chosen"
          + "to be placed by the labeler."),
  LABELING_PASS_BUCKET_RESTRICTIONS_FAILED(
      "Bucket restrictions failed.",
      "Set of labels that have met the bucket restrictions per viewport and hence chosen"
          + "not to be placed by the labeler."),
  LABELING_PASS_TRUMPED_LABELS(
      "Trumped labels.",
      "Set of labels that are not placed by the end of labeler pass because there is some other "
          + "label with higher rank colliding with it. Currently only promoted places are saved "
          + "as trumped labels."),
  /**
   * LabelingTracker.finish treats a log whose fully and partially impressed entries are both
   * present and empty as not worth archiving; if either is missing, the log is kept.
   */
  LABELING_PASS_FULLY_IMPRESSED_LABELS(
      "Fully impressed labels.",
      "Set of labels with both primary and secondary placed inside the map visible rect at the end"
          + " of the labeling pass."),
  LABELING_PASS_PARTIALLY_IMPRESSED_LABELS(
      "Partially impressed labels.",
      "Set of labels with only primary placed inside the map visible rect at the end"
          + " of the labeling pass."),
  LABELING_PASS_REPRESSED_LABELS(
      "Repressed Labels.",
      "Set of labels that are placed but not rendered(counterfactuals)."),
  ;

  /**
   * Short label returned by PassLabels.getTitle.
   */
  public final String title;

  /**
   * The message argument is not stored, so the longer descriptions exist only in these
   * declarations.
   */
  PassStage(String title, String message) {
    this.title = title;
  }
}
