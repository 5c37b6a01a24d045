/*
 * View holder whose default move hooks translate the item view while moving and reset it
 * afterwards; subclasses opt in by overriding isMovable and getMoveDirections.
 */
package com.didi.app.nova.support.view.recyclerview.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that a drag touch helper may move. By default it does not move; a holder that does
 * returns true from isMovable and its allowed direction flags (1 top, 2 bottom, 4 left, 8 right)
 * from getMoveDirections, and its item view follows the finger until the move finishes.
 */
public class MovableViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Only the top and left flags are tested; any other direction value keeps the distance
     * positive.
     */
    private static final int DIRECTION_Y_TOP = 1;
    private static final int DIRECTION_X_LEFT = 4;

    public MovableViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isMovable() {
        return false;
    }

    public int getMoveDirections() {
        return 0;
    }

    /** The farthest move along x in pixels, -1 for no limit. */
    public int getMaxMoveX() {
        return -1;
    }

    /** The farthest move along y in pixels, -1 for no limit. */
    public int getMaxMoveY() {
        return -1;
    }

    /** Distances are non-negative; the direction flags give their sign. */
    public void onMove(int directionX, float moveX, int directionY, float moveY) {
        // With directionX 4 and moveX 30 the view shifts to -30; with directionX 8 or 0 it shifts
        // to +30.
        itemView.setTranslationX(directionX == DIRECTION_X_LEFT ? -moveX : moveX);
        itemView.setTranslationY(directionY == DIRECTION_Y_TOP ? -moveY : moveY);
    }

    /**
     * Returns the view to its laid-out position.
     */
    public void onMoveFinished() {
        itemView.setTranslationX(0);
        itemView.setTranslationY(0);
    }
}
