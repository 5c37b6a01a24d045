/*
 * Shows this avatar image or hides it in response to scroll callbacks from the nearest enclosing
 * CardLayout: the above-end and between callbacks hide it, and the below-start callback shows it.
 * On attach it walks up the parent chain and registers a listener created in the constructor. On
 * detach it unregisters that same listener and drops the layout reference, so a reattached view
 * looks up its layout again.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

public class CardLayoutAnimationView extends CircularImageView {
    /**
     * Created once per view, so the add call on attach and the remove call on detach pass the same
     * object.
     */
    private AvatarOnScrollListener scrollListener;
    private CardLayout cardLayout;
    /**
     * When true, hiding uses INVISIBLE, which keeps the view's layout space; otherwise hiding uses
     * GONE, which frees that space.
     */
    private boolean useInvisible;

    public CardLayoutAnimationView(Context context) {
        super(context);
        initScrollListener();
    }

    public CardLayoutAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    /**
     * Follows the scroll of the nearest enclosing CardLayout while attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof CardLayout)) {
            parent = parent.getParent();
        }
        // Null when no ancestor is a CardLayout; then no listener is added and the visibility is
        // left as it is.
        cardLayout = (CardLayout) parent;
        if (cardLayout != null) {
            cardLayout.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cardLayout != null) {
            cardLayout.removeOnScrollListener(scrollListener);
            cardLayout = null;
        }
        super.onDetachedFromWindow();
    }

    private void initScrollListener() {
        scrollListener = new AvatarOnScrollListener();
    }

    private class AvatarOnScrollListener extends CardLayout.OnScrollListener {

        @Override
        public void onScrollAboveEnd() {
            super.onScrollAboveEnd();
            hide();
        }

        @Override
        public void onScrollBetween() {
            super.onScrollBetween();
            hide();
        }

        @Override
        public void onScrollBellowStart() {
            show();
        }

        private void show() {
            CardLayoutAnimationView.this.setVisibility(VISIBLE);
        }

        private void hide() {
            // Acts only while the view is visible, so repeated scroll callbacks do not change the
            // visibility of a view that is already hidden.
            if (CardLayoutAnimationView.this.getVisibility() == VISIBLE) {
                int invisible = useInvisible ? INVISIBLE : GONE;
                CardLayoutAnimationView.this.setVisibility(invisible);
            }
        }
    }
}
