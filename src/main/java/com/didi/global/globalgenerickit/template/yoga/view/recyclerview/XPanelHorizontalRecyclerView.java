/*
 * RecyclerView fixed to a horizontal LinearLayoutManager, with its own adapter attached at
 * construction. The adapter's holders are empty wrap-content FrameLayouts. On bind, the item's own
 * view is moved into the frame, so each GalleryItem view sits in at most one frame at a time.
 */
package com.didi.global.globalgenerickit.template.yoga.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal list of gallery cards; its adapter shows the views of {@code adapter.items}.
 */
public class XPanelHorizontalRecyclerView extends RecyclerView {
    public final GalleryAdapter adapter = new GalleryAdapter();

    public XPanelHorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XPanelHorizontalRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    public static class GalleryAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Public and mutable; after changing it, callers must call the adapter's notify methods,
         * since nothing here does.
         */
        public final ArrayList<GalleryItem> items = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // Clears any view that a recycled frame showed before.
            frame.removeAllViews();
            View view = items.get(position).view;
            // A view can have only one parent, so it is taken out of its previous frame first;
            // otherwise addView would throw IllegalStateException.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
