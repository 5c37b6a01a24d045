/*
 * Builds one detector of each gesture kind, each holding a back-reference to this manager, and
 * fans every touch event out to them in fixed list order, after an optional classifier has seen
 * it. The options given to the constructor set the initial mutually exclusive gesture sets,
 * whether the classifier runs, and whether default thresholds are applied. Listeners are attached
 * per detector through the setters. The exclusive-set list is shared mutable state, replaced
 * through the setters and handed out by reference.
 */
package com.didi.hawaii.mapsdk.gesture;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.UiThread;

import com.map.gesture.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * An object which takes care of all gesture detection.
 */
@UiThread
public class AndroidGesturesManager {

  /**
   * Gesture type annotation.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface GestureType {
  }

  private final RotateGestureDetector rotateDetector;
  private final StandardScaleGestureDetector scaleDetector;
  private final ShoveGestureDetector shoveDetector;
  private final SidewaysShoveGestureDetector sidewaysShoveDetector;
  private final MultiFingerTapGestureDetector multiFingerTapDetector;
  private final MoveGestureDetector moveDetector;
  private final StandardGestureDetector standardDetector;

  /**
   * Each set lists gesture type ids that may not run together; it is replaced wholesale by
   * setExclusiveSets and returned by reference.
   */
  private final List<Set<Integer>> exclusiveSets = new ArrayList<>();

  /**
   * Dispatch order for onTouchEvent: shove, rotate, move, scale, sideways shove, multi-finger tap,
   * then standard.
   */
  private final List<GestureHandler> detectors = new ArrayList<>();
  /**
   * Set by a second finger's ACTION_POINTER_DOWN and cleared only by the next ACTION_DOWN, not by
   * pointer up. The standard detector therefore stays cut off from moves for the rest of that
   * touch sequence.
   */
  private boolean multiFingerActive = false;
  /**
   * Stays null when constructed with null options; isClassifierEnabled then reports false.
   */
  private GestureOptions options;
  /**
   * Created only when the options enable it; otherwise it stays null and getGestureClassification
   * returns null.
   */
  private NNGestureClassfy classifier;

  public AndroidGesturesManager(Context context, GestureOptions options) {
    rotateDetector = new RotateGestureDetector(context, this);
    scaleDetector = new StandardScaleGestureDetector(context, this);
    shoveDetector = new ShoveGestureDetector(context, this);
    sidewaysShoveDetector = new SidewaysShoveGestureDetector(context, this);
    multiFingerTapDetector = new MultiFingerTapGestureDetector(context, this);
    moveDetector = new MoveGestureDetector(context, this);
    standardDetector = new StandardGestureDetector(context, this);
    // The order of these adds is the order in which every event reaches the detectors.
    detectors.add(shoveDetector);
    detectors.add(rotateDetector);
    detectors.add(moveDetector);
    detectors.add(scaleDetector);
    detectors.add(sidewaysShoveDetector);
    detectors.add(multiFingerTapDetector);
    detectors.add(standardDetector);


    // With null options nothing in this block runs: there are no exclusive sets, no classifier, no
    // GestureDefaults.init and no thresholds.
    if (options != null) {
      if (options.exclusiveSets != null && options.exclusiveSets.size() > 0) {
        exclusiveSets.addAll(options.exclusiveSets);
      }

      if (options.classifierEnabled) {
        classifier = new NNGestureClassfy();
      } else {
        // applyThresholds below reads the scale and rotation values from GestureDefaults.
        GestureDefaults.init();
      }

      if (options.applyThresholds) {
        applyThresholds();
      }

      this.options = options;
    }


  }

  /**
   * Walks the detector list and sets each detector type's thresholds by instanceof checks, using
   * dimension resources, fixed numbers or GestureDefaults. A detector matching several checks gets
   * each matching block applied.
   */
  private void applyThresholds() {
    for (GestureHandler detector : detectors) {
      if (detector instanceof MultiFingerTapGestureDetector) {
        ((MultiFingerDetector) detector).setSpanThresholdResource(R.dimen.dmap_defaultMutliFingerSpanThreshold);
      }
      if (detector instanceof StandardScaleGestureDetector) {
        ((StandardScaleGestureDetector) detector).setScaleThreshold((float)GestureDefaults.scaleThreshold);
      }
      if (detector instanceof MoveGestureDetector) {
        ((MoveGestureDetector) detector).setMoveThresholdRes(R.dimen.min_multi_move_distance);
      }
      if (detector instanceof ShoveGestureDetector) {
        ((ShoveGestureDetector) detector).setPixelDeltaThresholdResource(R.dimen.dmap_defaultShovePixelThreshold);
        ((ShoveGestureDetector) detector).setAngleThreshold(20);
        ((ShoveGestureDetector) detector).setYThresholdResource(R.dimen.dmap_shove_y_threshold);
      }

      if (detector instanceof SidewaysShoveGestureDetector) {
        ((SidewaysShoveGestureDetector) detector).setPixelDeltaThresholdResource(R.dimen.dmap_defaultShovePixelThreshold);
        ((SidewaysShoveGestureDetector) detector).setAngleThreshold(20);
      }
      if (detector instanceof MultiFingerTapGestureDetector) {
        ((MultiFingerTapGestureDetector) detector).setMultiFingerTapMovementThresholdResource(R.dimen.dmap_defaultMultiTapMovementThreshold);
        ((MultiFingerTapGestureDetector) detector).setTimeThreshold(150L);
      }
      if (detector instanceof RotateGestureDetector) {
        ((RotateGestureDetector) detector).setAngleThreshold(
            GestureDefaults.rotationThreshold);
      }
    }
  }

  /**
   * Passes the event to the classifier and to every detector.
   *
   * @param event the passed in event.
   * @return always true.
   */
  public boolean onTouchEvent(MotionEvent event) {
    if (classifier != null) {
      classifier.onTouchEvent(event);
    }
    // Masking drops the pointer-index bits, so secondary-pointer actions compare equal to their
    // constants.
    int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        multiFingerActive = false;
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        multiFingerActive = true;
        break;
      default:
    }
    // The standard detector gets no move events once a second finger has gone down.

    for (final GestureHandler detector : detectors) {
      // Every other detector gets every event, including down and up. The standard detector also
      // gets everything except moves while multiFingerActive is set.
      if (!((detector instanceof StandardGestureDetector)
          && multiFingerActive
          && action == MotionEvent.ACTION_MOVE)) {
        detector.onTouchEvent(event);
      }
    }
    return true;
  }

  public void setOnGestureListener(
      StandardGestureDetector.StandardOnGestureListener gestureListener) {
    standardDetector.setListener(gestureListener);
  }

  public void setOnScaleGestureListener(
      StandardScaleGestureDetector.StandardOnScaleGestureListener scaleListener) {
    scaleDetector.setListener(scaleListener);
  }

  public void setOnRotateGestureListener(
      RotateGestureDetector.OnRotateGestureListener rotateGestureListener) {
    rotateDetector.setListener(rotateGestureListener);
  }

  public void setOnShoveGestureListener(
      ShoveGestureDetector.OnShoveGestureListener shoveGestureListener) {
    shoveDetector.setListener(shoveGestureListener);
  }

  public void setOnMultiFingerTapGestureListener(
      MultiFingerTapGestureDetector.OnMultiFingerTapGestureListener multiFingerTapGestureListener) {
    multiFingerTapDetector.setListener(multiFingerTapGestureListener);
  }

  public void setOnMoveGestureListener(
      MoveGestureDetector.OnMoveGestureListener moveGestureListener) {
    moveDetector.setListener(moveGestureListener);
  }

  public List<GestureHandler> getDetectors() {
    return detectors;
  }

  public StandardScaleGestureDetector getScaleDetector() {
    return scaleDetector;
  }

  public RotateGestureDetector getRotateDetector() {
    return rotateDetector;
  }

  public MoveGestureDetector getMoveDetector() {
    return moveDetector;
  }

  /**
   * Sets the sets of gestures which can not be triggered together.
   *
   * @param gestures a number of gesture sets which will be mutually exclusive.
   */
  @SafeVarargs
  public final void setExclusiveSetArray(Set<Integer>... gestures) {
    // Arrays.asList wraps the varargs array; setExclusiveSets copies its elements into the
    // manager's own list.
    setExclusiveSets(Arrays.asList(gestures));
  }

  /**
   * Replaces the list of gesture sets which should be considered mutually exclusive.
   *
   * @param newExclusiveSets the list of sets you want to be excluded.
   */
  public void setExclusiveSets(List<Set<Integer>> newExclusiveSets) {
    // Clearing first makes this a replacement rather than a merge.
    exclusiveSets.clear();
    exclusiveSets.addAll(newExclusiveSets);
  }

  public List<Set<Integer>> getExclusiveSets() {
    // Returns the live list, so edits by the caller change what the manager holds.
    return exclusiveSets;
  }

  public boolean isClassifierEnabled() {
    // Reads the options flag rather than checking whether a classifier exists; the two agree
    // because the classifier is built only from that flag.
    return options != null && options.classifierEnabled;
  }

  /**
   * Pairs the classifier's current label ("scale", "rotate" or empty) with the last measured angle
   * in degrees.
   */
  public Pair<String, Float> getGestureClassification() {
    if (classifier != null) {
      return new Pair<>(classifier.getClassification(), classifier.getLastAngle());
    }
    return null;
  }
}
