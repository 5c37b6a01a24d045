/*
 * Guesses whether a two-finger gesture is a scale or a rotation from its first four move frames.
 * When a further finger goes down, it records pointers 0 and 1 as the starting pair. Each later
 * move records the current pair, and extractFeatures compares the vector between the fingers then
 * and now to get a span ratio and a signed angle. Clear-cut frames are labelled by fixed
 * thresholds. If none of the four is labelled, a small two-layer network over the four scale and
 * angle pairs decides.
 */
package com.didi.hawaii.mapsdk.gesture;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class NNGestureClassfy {

  /**
   * Cosine of a tiny angle. Any vector pair with |cos| at or above it, whether nearly parallel or
   * nearly opposite, is reported as 0 degrees.
   */
  private static final float maxAngleCosine = (float)Math.cos(0.0017453292780017621);

  /**
   * The network maps 8 inputs to 4 hidden units through weights1 and bias1, then to 2 outputs
   * (scale, rotate) through weights2 and bias2.
   */
  private static final float[][] weights1 = new float[][]{
      {-2.471219f, 2.1069329f, -0.8714474f, -0.58557045f},
      {0.55966336f, -0.09991011f, 0.19126992f, -0.14390568f},
      {-1.0188024f, 0.36453947f, -0.6132143f, 0.20783454f},
      {-0.30913615f, -0.017312443f, -0.063314214f, -0.2751378f},
      {2.5818212f, -1.948909f, 0.5149268f, 0.9224255f},
      {0.035883997f, -0.037764445f, -0.009480436f, 0.0045879353f},
      {3.6362724f, -3.127408f, 1.8685201f, 0.8372771f},
      {0.01401783f, 0.020174429f, -0.17118452f, 0.23226455f}
  };

  private static final float[][] bias1 = new float[][]{
      {-2.7031126f, 2.4003828f, -1.0142001f, -0.74108267f}
  };

  private static final float[][] weights2 = new float[][]{
      {5.097351f, -4.131727f},
      {5.113865f, -2.3753471f},
      {-2.3084853f, 3.646426f},
      {-2.375553f, 2.3262072f}
  };
  private static final float[][] bias2 = new float[][]{
      {0.51410097f, -0.8743408f}
  };


  private PointF firstStart = new PointF();
  private PointF firstEnd = new PointF();
  private PointF secondStart = new PointF();
  private PointF secondEnd = new PointF();
  private List<Feature> features = new ArrayList<>();

  /**
   * Reused 1x8 input row holding scale and angle for frames one to four, interleaved.
   */
  float[][] featureVector = new float[1][8];

  private boolean gestureActive;
  private boolean secondPointerUp;
  /**
   * Counts moves since the last pointer down; only frames 1 to 4 feed the classification.
   */
  private int frameCount = 0;
  private String classification = "";
  private float lastAngle;

  public NNGestureClassfy() {
  }

  public void onTouchEvent(MotionEvent event) {
    int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
    case MotionEvent.ACTION_DOWN:
      gestureActive = false;
      break;
    case MotionEvent.ACTION_POINTER_DOWN:
      // Each additional finger going down restarts the gesture: state is reset and the starting
      // finger pair is captured again.
      frameCount = 0;
      features.clear();
      classification = "";
      lastAngle = 0;
      gestureActive = true;
      secondPointerUp = false;
      recordPoints(firstStart, firstEnd, event);
      break;
    case MotionEvent.ACTION_UP:
      break;
    case MotionEvent.ACTION_POINTER_UP:
      // Once any finger lifts, moves are ignored until another pointer goes down.
      if (!secondPointerUp) {
        secondPointerUp = true;
      }
      break;
    case MotionEvent.ACTION_MOVE:
      if (gestureActive && !secondPointerUp) {
        recordPoints(secondStart, secondEnd, event);
        extractFeatures();
      }
      break;
    default:
    }
  }

  /**
   * Stores pointer 0 in start and pointer 1 in end; with a single pointer, end keeps its previous
   * value.
   */
  private void recordPoints(PointF start, PointF end, MotionEvent event) {
    try {
      start.set(event.getX(0), event.getY(0));
      if (event.getPointerCount() < 2) {
        return;
      }
      end.set(event.getX(1), event.getY(1));
    } catch (Exception e) {
    }
  }

  private void extractFeatures() {
    frameCount++;
    double x1 = firstEnd.x - firstStart.x;
    double y1 = firstEnd.y - firstStart.y;
    double x2 = secondEnd.x - secondStart.x;
    double y2 = secondEnd.y - secondStart.y;

    // Finger spans at the start and now; the angle is computed only when both spans are non-zero.
    double v1 = Math.sqrt((x1 * x1 + y1 * y1));
    double v2 = Math.sqrt((x2 * x2 + y2 * y2));

    double cos = 0, a = v1 * v2;
    float degree = 0;
    if (a > 0) {
      cos = (x1 * x2 + y1 * y2) / a;
      if (Math.abs(cos) < maxAngleCosine) {
        degree = (float)(Math.acos(cos) * 180 / Math.PI);
        // The sign of the cross product gives the turn direction; a negative cross product makes
        // the angle negative.
        if (x1 * y2 - x2 * y1 < 0) {
          degree = -degree;
        }
      }
    }
    lastAngle = degree;
    // Current span over the initial span. An initial span of 0 gives Infinity, or NaN when both
    // spans are 0.
    float scale = (float)(v2 / v1);
    if (frameCount <= 4) {
      Feature feature = new Feature();
      feature.scale = scale;
      feature.angle = degree;
      features.add(feature);
      // For example, scale 1.2 with angle 2 gives "scale" even after an earlier "rotate", because
      // only the rotate rules require an empty label. Angle 12 with scale 1.02 gives "rotate",
      // while angle 15 with scale 1.1 matches no rule.
      if ((Math.abs(scale - 1) > 0.16) && (Math.abs(degree) < 4)) {
        classification = "scale";
      } else if (Math.abs(degree) > 10 && TextUtils.isEmpty(classification)
          && (Math.abs(scale - 1) < 0.04)) {
        classification = "rotate";
      } else if (Math.abs(degree) > 20 && TextUtils.isEmpty(classification)) {
        classification = "rotate";
      }
    }
    // The network runs only if no threshold rule labelled any of the four frames; the features are
    // cleared either way.
    if (frameCount == 4) {
      if (classification.equals("")) {
        featureVector[0][0] = features.get(0).scale;
        featureVector[0][1] = features.get(0).angle;
        featureVector[0][2] = features.get(1).scale;
        featureVector[0][3] = features.get(1).angle;
        featureVector[0][4] = features.get(2).scale;
        featureVector[0][5] = features.get(2).angle;
        featureVector[0][6] = features.get(3).scale;
        featureVector[0][7] = features.get(3).angle;
        classification = classify(featureVector);
      }
      features.clear();
    }
  }

  /**
   * Computes activate(p·weights1 + bias1)·weights2 + bias2, and the larger of the two outputs
   * picks the label. An exception or an output that is not two wide yields an empty label.
   */
  private String classify(float[][] p) {
    try {
      p = MatrixMath.add(
              MatrixMath.multiply(MatrixMath.activate(MatrixMath.add(MatrixMath.multiply(p, weights1), bias1)),
                      weights2),
              bias2);
      if (p[0].length == 2) {
        return ((p[0][0] > p[0][1]) ? "scale" : "rotate");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public String getClassification() {
    return classification;
  }

  public float getLastAngle() {
    return lastAngle;
  }

  private static class Feature {

    float scale;
    float angle;
  }
}
