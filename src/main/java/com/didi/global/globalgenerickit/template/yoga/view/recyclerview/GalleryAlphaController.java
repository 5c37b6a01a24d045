/*
 * A lazily created, process-wide instance that sets the alpha of up to three adjacent RecyclerView
 * children around a position. Each input fraction is mapped linearly from baseAlpha up to 1 and
 * then clamped to [0,1]. baseAlpha is shared state that callers set before calling applyAlphas.
 */
package com.didi.global.globalgenerickit.template.yoga.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GalleryAlphaController {

    private static GalleryAlphaController instance;

    private int selectedIndex = 0;

    private float minAlpha = 0.2f;

    private float baseAlpha = 0.6f;

    public static GalleryAlphaController getInstance() {
        if (instance == null) {
            instance = new GalleryAlphaController();
        }
        return instance;
    }

    public void applyAlphas(RecyclerView view, int f, float firstAlpha, float secondAlpha, float thirdAlpha) {

        // the view before position f is only looked up when its position is above 0
        View first = f - 1 <= 0 ? null : view.getLayoutManager().findViewByPosition(f - 1);
        // Positions that are not currently laid out give null and are left untouched.
        View second = view.getLayoutManager().findViewByPosition(f );
        View third = view.getLayoutManager().findViewByPosition(f + 1);

        if (first != null) {
            // Example: baseAlpha 0.6 and firstAlpha 0.5 give 0.6 + 0.5 * 0.4 = 0.8. With baseAlpha
            // 1.0 every input yields 1.
            float calculatedAlphaValue = this.baseAlpha + firstAlpha * (1.0f - this.baseAlpha);
            first.setAlpha(clampAlpha(calculatedAlphaValue));
        }

        if (second != null) {
            float calculatedAlphaValue = this.baseAlpha + secondAlpha * (1.0f - this.baseAlpha);
            second.setAlpha(clampAlpha(calculatedAlphaValue));
        }

        if (third != null) {
            float calculatedAlphaValue = this.baseAlpha + thirdAlpha * (1.0f - this.baseAlpha);
            third.setAlpha(clampAlpha(calculatedAlphaValue));
        }
    }

    public void setBaseAlpha(float baseAlpha) {
        this.baseAlpha = baseAlpha;
    }

    /**
     * Keeps a computed alpha in [0,1]. Negative fractions or a baseAlpha above 1 can push it out
     * of that range.
     */
    float clampAlpha(float alpha) {
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        return alpha;
    }
}
