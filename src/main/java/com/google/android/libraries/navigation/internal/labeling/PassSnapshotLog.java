/*
 * Collects the PassLabels of one labeling pass, with at most one entry per PassStage, and a
 * time-of-day stamp set when the pass ends.
 */
package com.google.android.libraries.navigation.internal.labeling;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/** Pass Labels Log. */
public final class PassSnapshotLog implements Serializable {
  /**
   * Prints hours, minutes, seconds and milliseconds only, so stamps from different days look
   * alike.
   */
  private static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("HH:mm:ss:SSS");

  public final List<PassLabels> passes = new ArrayList<>();
  /**
   * Stays "N/A" until updateTimestamp is called.
   */
  public String timestamp = "N/A";

  public final void clear() {
    this.passes.clear();
  }

  public final void updateTimestamp() {
    final DateTime now = DateTime.now();
    this.timestamp = FORMATTER.print(now);
  }

  /**
   * A repeated stage's labels are appended to the first entry's list, so the incoming PassLabels
   * object itself is dropped and each stage appears once.
   */
  public final void addPass(PassLabels pass) {
    final PassLabels existingPass = this.findPass(pass.type);
    if (existingPass != null) {
      existingPass.addLabels(pass.labels);
    } else {
      this.passes.add(pass);
    }
  }

  /**
   * Linear scan comparing enum identity; returns the first match, or null when the stage was never
   * added.
   */
  public final PassLabels findPass(PassStage type) {
    for (PassLabels pass : passes) {
      if (pass.type == type) {
        return pass;
      }
    }
    return null;
  }
}
