/*
 * Lets the user drag one RecyclerView item in the directions its MovableViewHolder allows, while
 * list scrolling keeps priority along the layout manager's scroll axis. onInterceptTouchEvent
 * records the down point, and on later moves maybeStartDrag picks the touched holder once the
 * finger passes the touch slop. Once a holder is set, interception returns true. onTouchEvent then
 * clamps the displacement, caps it at the holder's maximum and reports it through onMove. Up,
 * cancel, a child disallowing interception or the dragged view detaching each end the swipe
 * through setSwipingHolder, which calls onMoveFinished.
 */
package com.didi.app.nova.support.view.recyclerview.view.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.app.nova.support.view.recyclerview.binder.MovableViewHolder;
import com.didi.app.nova.support.view.recyclerview.view.NovaRecyclerView;

/************************** 
 * 滑动时联动DragTouchHelper
 * 
 **************************
 */
public class DragTouchHelper extends TouchHelperBase implements RecyclerView.OnChildAttachStateChangeListener {

    private static final int INVALID_POINTER_ID = -1;

    // Move direction flags as reported by MovableViewHolder#getMoveDirections()
    private static final int DIRECTION_Y_TOP = 1;
    /**
     * Flags combine with OR, e.g. 4 | 8 = 12 allows left and right only.
     */
    private static final int DIRECTION_Y_BOTTOM = 2;
    private static final int DIRECTION_X_LEFT = 4;
    private static final int DIRECTION_X_RIGHT = 8;

    /**
     * Holds ItemTouchHelper.ACTION_STATE_SWIPE while a holder is swiping and 0 otherwise.
     * setSwipingHolder compares it, so a repeated call with the same holder and state does
     * nothing.
     */
    private int actionState = 0;
    /**
     * Pointer whose coordinates drive the drag. While it is INVALID_POINTER_ID, onTouchEvent
     * ignores events.
     */
    private int activePointerId = INVALID_POINTER_ID;
    /**
     * Cached from the holder when the swipe starts, so clamping and offsets use the directions
     * fixed at that moment.
     */
    private int moveDirections;

    @Nullable
    public MovableViewHolder swipingHolder;

    /**
     * The item view's top and left when the swipe started; offsets and hit testing measure from
     * these plus dx and dy.
     */
    private float initialTop;
    private float initialLeft;

    @Override
    protected void onAttached(NovaRecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetached(NovaRecyclerView recyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = event.getPointerId(0);
            downX = event.getX();
            downY = event.getY();

        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            activePointerId = INVALID_POINTER_ID;
            setSwipingHolder(null, 0);

        } else if (activePointerId != INVALID_POINTER_ID) {
            int pointerIndex = event.findPointerIndex(activePointerId);
            maybeStartDrag(action, event, pointerIndex);
        }
        // Returning true makes RecyclerView send the rest of the gesture to onTouchEvent instead
        // of scrolling.
        return swipingHolder == null ? false : true;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (activePointerId == INVALID_POINTER_ID) {
            return;
        }
        int action = MotionEventCompat.getActionMasked(event);
        int activePointerIndex = event.findPointerIndex(activePointerId);

        maybeStartDrag(action, event, activePointerIndex);

        if (swipingHolder == null) return;

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (activePointerIndex >= 0) {
                    updateDisplacement(event, moveDirections, activePointerIndex);
                    dispatchMove();
                }
                return;
            }
            case MotionEvent.ACTION_DOWN: {
                return;
            }
            case MotionEventCompat.ACTION_POINTER_UP: {
                final int originalPointerIndex = MotionEventCompat.getActionIndex(event);
                final int originalPointerId = event.getPointerId(originalPointerIndex);

                // When the tracked pointer lifts, tracking moves to the other pointer (index 1 if
                // the lifted one was at 0, else 0), and the displacement is taken one last time
                // from the lifted pointer.
                if (originalPointerId == activePointerId) {
                    final int newPointerIndex = originalPointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    updateDisplacement(event, moveDirections, originalPointerIndex);
                }
                return;
            }
            // After clearing the swipe this falls through to the default return.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setSwipingHolder(null, 0);
                activePointerId = INVALID_POINTER_ID;
            default:
                return;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child asking to keep the gesture cancels any swipe in progress; a request that allows
        // interception changes nothing.
        if (!disallowIntercept) return;
        setSwipingHolder(null, 0);
    }

    /**
     * Callers pass either null or a MovableViewHolder, because the new holder is cast below.
     */
    private void setSwipingHolder(RecyclerView.ViewHolder swipingHolder, int actionState) {
        if (this.swipingHolder != swipingHolder || this.actionState != actionState) {
            // The previous holder is told its move finished before it is replaced.
            if (this.swipingHolder != null) {
                this.swipingHolder.onMoveFinished();
                this.swipingHolder = null;
            }
            this.actionState = actionState;
            if (swipingHolder != null) {
                initialLeft = swipingHolder.itemView.getLeft();
                initialTop = swipingHolder.itemView.getTop();
                this.swipingHolder = (MovableViewHolder) swipingHolder;
                moveDirections = this.swipingHolder.getMoveDirections();
            }
            // While a swipe runs, the RecyclerView's parent is asked not to intercept, and the
            // request is lifted when the swipe ends.
            final ViewParent rvParent = recyclerView.getParent();
            if (rvParent != null) {
                rvParent.requestDisallowInterceptTouchEvent(swipingHolder != null);
            }
        }
    }

    /**
     * Turns the offsets into a direction and a size for each axis; a maximum of -1 means no cap.
     * Example: deltaX -30 with getMaxMoveX 20 gives DIRECTION_X_LEFT and moveX 20, while deltaY 0
     * gives DIRECTION_Y_TOP with moveY 0.
     */
    private void dispatchMove() {
        computeOffsets(tmpPoint);
        float deltaX = tmpPoint[0];
        float deltaY = tmpPoint[1];
        int actionStateX = DIRECTION_X_LEFT;
        int actionStateY = DIRECTION_Y_TOP;
        float actionX = Math.abs(deltaX);
        float actionY = Math.abs(deltaY);

        float moveX;
        if (actionX > 0) {
            if (deltaX > 0) {
                actionStateX = DIRECTION_X_RIGHT;
            }
            final int maxX = swipingHolder.getMaxMoveX();
            moveX = maxX == -1 || actionX <= maxX ? actionX : maxX;
        } else {
            moveX = 0;
        }

        float moveY;
        if (actionY > 0) {
            if (deltaY > 0) {
                actionStateY = DIRECTION_Y_BOTTOM;
            }
            final int maxY = swipingHolder.getMaxMoveY();
            moveY = maxY == -1 || actionY <= maxY ? actionY : maxY;
        } else {
            moveY = 0;
        }
        swipingHolder.onMove(actionStateX, moveX, actionStateY, moveY);
    }

    /**
     * A swipe can start only on ACTION_MOVE, only when none is active, and only when the list
     * itself is not being dragged.
     */
    private boolean maybeStartDrag(int action, MotionEvent event, int pointerIndex) {
        if (pointerIndex < 0) return false;

        if (action == MotionEvent.ACTION_MOVE) {

            if (swipingHolder == null
                    && (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING)) {

                final RecyclerView.ViewHolder vh = findSwipeTarget(event);

                if (vh != null && vh instanceof MovableViewHolder) {
                    MovableViewHolder itemViewHolder = (MovableViewHolder) vh;
                    if (!itemViewHolder.isMovable()) return false;
                    else {
                        final int movableDirection = itemViewHolder.getMoveDirections();

                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);

                        final float dx = x - downX;
                        final float dy = y - downY;
                        final float absDx = Math.abs(dx);
                        final float absDy = Math.abs(dy);
                        if (absDx < touchSlop && absDy < touchSlop) {
                            return false;
                        }
                        // Only the dominant axis is checked: moving 40 left and 10 down needs
                        // DIRECTION_X_LEFT. When both distances are equal, the vertical rules
                        // apply.
                        if (absDx > absDy) {
                            if (dx < 0 && (movableDirection & DIRECTION_X_LEFT) == 0) return false;
                            if (dx > 0 && (movableDirection & DIRECTION_X_RIGHT) == 0) return false;

                        } else {
                            if (dy < 0 && (movableDirection & DIRECTION_Y_TOP) == 0) return false;
                            if (dy > 0 && (movableDirection & DIRECTION_Y_BOTTOM) == 0) return false;
                        }
                        // Displacement restarts at 0 so the first update measures from downX and
                        // downY.
                        this.dx = this.dy = 0;
                        activePointerId = event.getPointerId(0);
                        setSwipingHolder(vh, ItemTouchHelper.ACTION_STATE_SWIPE);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // touch到的ViewHolder
    private RecyclerView.ViewHolder findSwipeTarget(MotionEvent event) {
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

        if (activePointerId == INVALID_POINTER_ID) return null;

        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float dx = event.getX(pointerIndex) - downX;
        final float dy = event.getY(pointerIndex) - downY;

        final float absDx = Math.abs(dx);
        final float absDy = Math.abs(dy);

        if (absDx < touchSlop && absDy < touchSlop) return null;

        // Motion along an axis the layout manager scrolls belongs to scrolling, so no target is
        // returned. Equal distances pass both checks.
        if (absDx > absDy && lm.canScrollHorizontally()) return null;
        else if (absDy > absDx && lm.canScrollVertically()) return null;

        final View childView = findTouchedView(event);
        if (childView == null) return null;

        return recyclerView.getChildViewHolder(childView);
    }

    // touch到的View
    @Nullable
    private View findTouchedView(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        // A holder already being dragged is hit-tested at its displaced position, initialLeft + dx
        // and initialTop + dy, rather than at its layout position.
        if (swipingHolder != null) {
            final View v = swipingHolder.itemView;
            if (isPointInView(v, x, y, initialLeft + dx, initialTop + dy)) return v;
        }

        return recyclerView.findChildViewUnder(x, y);
    }

    private static boolean isPointInView(View view, float x, float y, float left, float top) {
        // Edges count as inside on all four sides.
        return x >= left && x <= left + view.getWidth() && y >= top && y <= top + view.getHeight();
    }

    /**
     * Clamps each axis against directions the holder does not allow. Without DIRECTION_X_LEFT a dx
     * of -40 becomes 0, and without DIRECTION_X_RIGHT a dx of 25 becomes 0.
     */
    private void updateDisplacement(MotionEvent event, int direction, int pointerIndex) {
        final float x = event.getX(pointerIndex), y = event.getY(pointerIndex);

        dx = x - downX;
        dy = y - downY;

        if ((direction & DIRECTION_X_LEFT) == 0) dx = Math.max(0, dx);

        if ((direction & DIRECTION_X_RIGHT) == 0) dx = Math.min(0, dx);

        if ((direction & DIRECTION_Y_TOP) == 0) dy = Math.max(0, dy);

        if ((direction & DIRECTION_Y_BOTTOM) == 0) dy = Math.min(0, dy);
    }

    /**
     * On an axis the holder can move along, the offset is the intended position minus the current
     * one, e.g. initialLeft 0, dx 50 and current left 0 give 50. On any other axis, the view's
     * existing translation is reported.
     */
    private void computeOffsets(float[] result) {
        if ((moveDirections & (DIRECTION_X_LEFT | DIRECTION_X_RIGHT)) != 0) {
            result[0] = initialLeft + dx - swipingHolder.itemView.getLeft();
        } else {
            result[0] = ViewCompat.getTranslationX(swipingHolder.itemView);
        }
        if ((moveDirections & (DIRECTION_Y_TOP | DIRECTION_Y_BOTTOM)) != 0) {
            result[1] = initialTop + dy - swipingHolder.itemView.getTop();
        } else {
            result[1] = ViewCompat.getTranslationY(swipingHolder.itemView);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder == null) return;
        // Ends the swipe when the dragged view leaves the window, so a detached holder does not
        // stay in swipingHolder.
        if (swipingHolder == null || holder != swipingHolder) return;

        setSwipingHolder(null, 0);
    }
}
