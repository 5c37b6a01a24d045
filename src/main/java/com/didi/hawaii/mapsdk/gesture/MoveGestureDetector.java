package com.didi.hawaii.mapsdk.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Detects two finger move gestures.
 */
@UiThread
public class MoveGestureDetector extends BaseGestureDetector<MoveGestureDetector.OnMoveGestureListener> {
  /**
   * The single supported gesture id is 13, which matches the value checked in processMove.
   */
  private final static Set<Integer> supportedTouchEvents;

  static {
    supportedTouchEvents = new HashSet<>();
    supportedTouchEvents.add(13);
  }

  /**
   * Distance from the current to the previous focal point, reported by the last move.
   */
  float distanceX;
  float distanceY;
  /**
   * How far the fingers have to move together before it counts as a move.
   */
  private float moveThreshold;
  /**
   * List which holds the {@link PointerTrack} for every active finger.
   */
  private final Map<Integer, PointerTrack> pointerTracks = new HashMap<>();
  /**
   * Saving the center point of the active fingers from the previous move.
   */
  private PointF previousFocus;
  /**
   * If true the currently active pointers are different from previous move call -> there are different fingers.
   */
  private boolean pointerChanged;

  public MoveGestureDetector(Context context, AndroidGesturesManager gesturesManager) {
    super(context, gesturesManager);
  }

  @Override
  @NonNull
  protected Set<Integer> getSupportedTouchEvents() {
    return supportedTouchEvents;
  }

  @Override
  protected boolean handlePointerEvent(MotionEvent motionEvent) {
    // Tracks must be updated before super runs, because processMove reads pointerTracks.
    switch (motionEvent.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        // Set to true so we know this move has a different Finger or different count of Fingers.
        pointerChanged = true;
        // The new track starts at the finger's down position, so its first delta is measured from
        // there.
        pointerTracks.put(motionEvent.getPointerId(motionEvent.getActionIndex()),
            new PointerTrack(motionEvent.getX(motionEvent.getActionIndex()), motionEvent.getY(motionEvent.getActionIndex())));
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // Set to true so we know this move has a different Finger or different count of Fingers.
        pointerChanged = true;
        pointerTracks.remove(motionEvent.getPointerId(motionEvent.getActionIndex()));
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // All fingers are gone, so no stale tracks can carry over into the next gesture.
        pointerTracks.clear();
        break;
      default:
    }
    return super.handlePointerEvent(motionEvent);
  }

  @Override
  protected boolean processMove() {
    // The tracks are refreshed before isMoveGesture reads their deltas.
    super.processMove();
    updatePointerTracks();
    if (isInProgress()) {
      // Two finger gesture is already active
      if (isMoveGesture(13)) {
        // All checks passed
        // Update previous focus
        PointF currentFocus = getFocalPoint();
        // The distance is previous minus current, so fingers moving right give a negative value.
        // For example, a focus going from x=100 to x=120 gives distanceX = -20.
        distanceX = previousFocus.x - currentFocus.x;
        distanceY = previousFocus.y - currentFocus.y;
        previousFocus = currentFocus;

        // If there is a different pair of fingers active currently its not really a move
        if (pointerChanged) {
          // Because this is not really a valid distance we set it to 0
          pointerChanged = false;
          // The focal point jumps when the set of fingers changes, so one zero step is reported
          // instead. previousFocus is still updated, so the next step measures from the new focus.
          return listener.onMove(this, 0, 0);
        }
        return listener.onMove(this, distanceX, distanceY);
      } else {
        // Two finger gesture is active but conditions returned false -> end gesture
        super.endMoveGesture();
        // Ending on failed conditions reports zero velocity. endMoveGesture below reports the real
        // velocities instead.
        listener.onMoveEnd(this, 0, 0);
        return false;
      }
    } else {
      if (isMoveGesture(13)) {
        // Two finger gesture should start.
        // Check if onMoveBegin returns true so we should actually start the gesture
        if (listener.onMoveBegin(this)) {
          super.startGesture();
          // The focus is recorded at start so that the first onMove distance is measured from the
          // gesture's start.
          previousFocus = getFocalPoint();
          pointerChanged = false;
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Updates every tracked pointer with its position in the current event.
   */
  private void updatePointerTracks() {
    // Every id in pointerIds must already have a track added on down; otherwise get returns null.
    for (int pointerId : pointerIds) {
      pointerTracks.get(pointerId).addPosition(getCurrentEvent()
              .getX(getCurrentEvent().findPointerIndex(pointerId)),
          getCurrentEvent().getY(getCurrentEvent().findPointerIndex(pointerId)));
    }
  }

  /**
   * Checks whether two finger joint movement is valid.
   *
   * @return True if at least two fingers are tracked and the first two move together in the same direction
   * far enough.
   */
  boolean isTwoFingerMove() {
    // Only the first two tracks in map iteration order are compared, however many fingers are
    // down.
    final int numFinger = pointerTracks.size();
    if (numFinger < 2) {
      return false;
    }

    final float[][] afM_X = new float[numFinger][numFinger];
    final float[][] afM_Y = new float[numFinger][numFinger];
    int iNr = 0;
    for (PointerTrack track : pointerTracks.values()) {
      afM_X[0][iNr] = track.getDeltaX();
      afM_Y[0][iNr] = track.getDeltaY();
      afM_X[1][iNr] = track.getTotalDeltaX();
      afM_Y[1][iNr] = track.getTotalDeltaY();
      iNr++;
    }
    // Both fingers have to move the same way in x or y, far enough together,
    // and at an angle of less than about 64 degrees to each other.
    double dGradStart = Math.sqrt((float)(afM_X[0][0] * afM_X[0][0] + afM_Y[0][0] * afM_Y[0][0]));
    // If either finger has not moved, the cosine becomes 0/0 = NaN. acos(NaN) < limit is false, so
    // a still finger never counts as a move.
    double dGradEnd = Math.sqrt((float)(afM_X[0][1] * afM_X[0][1] + afM_Y[0][1] * afM_Y[0][1]));
    // The row of track values to compare.
    int iXY = !useDefaultMoveThreshold() ? 1 : 0;
    // The threshold to determine if the fingers have moved enough to start a move
    float fMoveThreshold = useDefaultMoveThreshold() ? 10.0F : moveThreshold;
    // The direction and distance tests use row iXY, but the angle test always uses the per-step
    // row 0. With the default threshold, x step deltas of 6 and 5 give a product of 30 > 0 and a
    // sum of 11 > 10, so the x test passes.
    return ((afM_X[iXY][0] * afM_X[iXY][1]) > 0 || (afM_Y[iXY][0] * afM_Y[iXY][1]) > 0)
        && (Math.abs(afM_X[iXY][0] + afM_X[iXY][1]) > fMoveThreshold
        || Math.abs(afM_Y[iXY][0] + afM_Y[iXY][1]) > fMoveThreshold)
        && Math.acos(
        (afM_X[0][0] * afM_X[0][1] + afM_Y[0][0] * afM_Y[0][1]) / (dGradStart * dGradEnd))
        < 1.121997376282069;
  }

  @Override
  protected boolean isMoveGesture(int moveGesture) {
    return super.isMoveGesture(moveGesture) && isTwoFingerMove();
  }

  @Override
  protected void onGestureFinished() {
    super.onGestureFinished();
  }

  @Override
  protected void endMoveGesture() {
    super.endMoveGesture();
    listener.onMoveEnd(this, velocityX, velocityY);
  }

  /**
   * Set the threshold, which says how much movement is necessary so we do a move
   *
   * @param fMoveThreshold The bigger this value the further a finger has to move till we say it's a move.
   */
  public void setMoveThreshold(float fMoveThreshold) {
    // This value is only used when useDefaultMoveThreshold() is false. In that case it is compared
    // against the summed total deltas, not the per-step deltas.
    this.moveThreshold = fMoveThreshold;
  }

  /**
   * Set the threshold, which says how much movement is necessary so we do a move
   *
   * @param resId The resource id for the threshold.
   */
  public void setMoveThresholdRes(@DimenRes int resId) {
    this.setMoveThreshold(context.getResources().getDimension(resId));
  }

  @Override
  protected int getGestureType() {
    return 2;
  }

  /**
   * Listener for two finger move gestures.
   */
  public interface OnMoveGestureListener {

    /**
     * Called when a move gesture is about to start.
     *
     * @param detector The detector which detected the gesture at first.
     * @return True if the gesture should be executed and False if the gesture should be blocked.
     */
    boolean onMoveBegin(MoveGestureDetector detector);

    /**
     * Called for every move of the gesture.
     *
     * @param detector The detector which detects the gesture.
     * @param distanceX The distance on the X-axis from the previous focal point.
     * @param distanceY The distance on the Y-axis from the previous focal point.
     * @return True if the move was handled.
     */
    boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY);

    /**
     * Indicates the gesture is done.
     *
     * @param detector The detector which detects the gesture.
     * @param velocityX The velocity in the x direction.
     * @param velocityY The velocity in the y direction.
     */
    void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY);

  }

  /**
   * Helper class to prevent having to implement every method.
   */
  public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {

    @Override
    public boolean onMoveBegin(MoveGestureDetector detector) {
      return true;
    }

    @Override
    public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
      return false;
    }

    @Override
    public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
    }

  }

}
