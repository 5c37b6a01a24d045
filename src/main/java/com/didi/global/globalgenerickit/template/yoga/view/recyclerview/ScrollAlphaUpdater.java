/*
 * Computes scroll-based alpha fractions for the gallery and hands them to the shared
 * GalleryAlphaController. It reads scrollX and leadingOffset from ScrollManager and caches the
 * page width there on first use. It takes the page index from ScrollManager.pageIndex and derives
 * three fractions around that page.
 */
package com.didi.global.globalgenerickit.template.yoga.view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

class ScrollAlphaUpdater implements Runnable {
    final ScrollManager scrollManager;
    final RecyclerView recyclerView;
    ScrollAlphaUpdater(ScrollManager scrollManager, RecyclerView recyclerView) {
        this.scrollManager = scrollManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {

        // The first child's measured width is stored in the shared ScrollManager field, so later
        // runs reuse it.
        if (scrollManager.pageWidth == 0 && recyclerView.getLayoutManager().getChildCount() > 0) {
            scrollManager.pageWidth = recyclerView.getLayoutManager().getChildAt(0).getMeasuredWidth();
        }

        // Still zero means nothing is measured yet; stopping here avoids division by zero.
        if (scrollManager.pageWidth == 0) {
            return;
        }

        int f = scrollManager.pageIndex(scrollManager.scrollX, scrollManager.pageWidth);

        // Example: pageWidth 100, leadingOffset 0, scrollX 250 gives f = 1, firstAlpha
        // (100-250)/100 = -1.5 clamped to 0, secondAlpha -0.5, and third (250-200)/100 = 0.5.
        float firstAlpha = (float) (f * scrollManager.pageWidth - scrollManager.scrollX) / scrollManager.pageWidth;
        if (firstAlpha < 0) {
            firstAlpha = 0;
        }
        float secondAlpha = (float) ((f + 1) * scrollManager.pageWidth - scrollManager.scrollX) / scrollManager.pageWidth;
        if (secondAlpha > 1.0f) {
            secondAlpha = 1.0f;
        }

        float minAlpha = (float) (scrollManager.leadingOffset + scrollManager.scrollX - (f + 1) * scrollManager.pageWidth) / scrollManager.pageWidth;

        // Base alpha 1.0 makes the controller map each of these fractions to full opacity.
        GalleryAlphaController.getInstance().setBaseAlpha(1.0f);
        GalleryAlphaController.getInstance().applyAlphas(recyclerView, f, firstAlpha, secondAlpha, minAlpha);
    }
}
