package com.google.android.libraries.navigation.internal.labeling;

import com.google.android.libraries.navigation.internal.yx.ch;

import java.util.ArrayList;
import java.util.List;

/** Records labels per labeling pass and keeps a history of archived pass logs. */
public class LabelingTracker {
  private static final com.google.android.libraries.navigation.internal.za.d LOGGER =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/et/c");

  private static final int HISTORY_MAX_SIZE = 100;

  private final ch<PassSnapshotLog> history = ch.a(HISTORY_MAX_SIZE);

  /** Number of logs archived to the history. */
  private int count = 0;

  private PassSnapshotLog currentLog;

  /** Starts a new empty record to store pass labels. */
  public final void start() {
    // Replaces any log still in progress without archiving it.
    currentLog = new PassSnapshotLog();
    currentLog.clear();
  }

  /** Adds a set of labels for a given pass in the behavior sequence. */
  public final void recordPass(PassStage type, List<Label> labels) {
    // Calls made before start() or after finish() are dropped.
    if (currentLog != null) {
      currentLog.addPass(new PassLabels(type, labels));
    }
  }

  /** Adds a label for a given pass in a behavior sequence. */
  public final void recordLabel(PassStage type, Label label) {
    // Precondition: start() must have been called, because currentLog is dereferenced here without
    // a null check.
    PassLabels pass = currentLog.findPass(type);
    if (pass != null) pass.addLabel(label);
    else {
      // A fresh mutable list is used because the new PassLabels keeps it and later labels for this
      // stage are appended to it.
      final List<Label> labels = new ArrayList<>();
      labels.add(label);
      recordPass(type, labels);
    }
  }

  /**
   * Stops tracking the current log. The log is saved to history if {@code isImpressed} is set and
   * its impression passes are missing or not empty.
   *
   * @param isImpressed whether the log may be saved to history.
   */
  public final void finish(boolean isImpressed) {
    if (currentLog != null) {
      // The timestamp is set even when the log is then discarded.
      currentLog.updateTimestamp();
      if (isImpressed && shouldArchive(currentLog)) {
        archive(currentLog);
      }
    }
    // Cleared in every case, so later records are dropped until the next start().
    currentLog = null;
  }

  /**
   * A log is archived unless both impression passes are present and both are empty. For example,
   * an empty full-impression pass with no partial pass is still archived.
   */
  private static boolean shouldArchive(PassSnapshotLog log) {
    final PassLabels fullImpressions =
        log.findPass(PassStage.LABELING_PASS_FULLY_IMPRESSED_LABELS);
    final PassLabels partialImpressions =
        log.findPass(PassStage.LABELING_PASS_PARTIALLY_IMPRESSED_LABELS);
    return fullImpressions == null
        || partialImpressions == null
        || !fullImpressions.labels.isEmpty()
        || !partialImpressions.labels.isEmpty();
  }

  private void archive(PassSnapshotLog log) {
    history.add(log);
    // count only increases. It counts every archive call, independent of how many logs history
    // holds.
    count++;
    for (PassLabels pass : log.passes) {
      pass.getTitle();
      for (Label label : pass.labels) {}
    }

    String timestamp = log.timestamp;
  }
}
