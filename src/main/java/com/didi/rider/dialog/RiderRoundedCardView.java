/*
 * PopupDialog whose root view gets a white rounded-corner background after the parent builds it;
 * DialogFactory creates the single-button and two-button popups as this type.
 */
package com.didi.rider.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.support.dialog.PopupDialog;
import com.didi.rider.R;

public class RiderRoundedCardView extends PopupDialog {
    private View rootView;

    public RiderRoundedCardView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        this.rootView = super.onCreateView(inflater, container);

        // The drawable is loaded through the container's context and replaces any background the
        // parent view had.
        Drawable background = container.getContext().getResources().getDrawable(R.drawable.rider_corner_12_with_color_white_100);
        rootView.setBackground(background);
        return rootView;
    }
}
