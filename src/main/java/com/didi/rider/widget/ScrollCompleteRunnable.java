/*
 * Adapts a CardLayout.ScrollCompleteListener to Runnable and keeps the owning CardLayout alongside
 * it. Running it calls onComplete, and a null listener makes the run a no-op.
 */
package com.didi.rider.widget;

class ScrollCompleteRunnable implements Runnable {

    final CardLayout owner;
    final CardLayout.ScrollCompleteListener scrollCompleteListener;

    ScrollCompleteRunnable(CardLayout owner, CardLayout.ScrollCompleteListener scrollCompleteListener) {
        this.owner = owner;
        this.scrollCompleteListener = scrollCompleteListener;
    }

    @Override
    public void run() {
        if (scrollCompleteListener != null) {
            scrollCompleteListener.onComplete();
        }
    }
}
