/*
 * Renders WalletPageQueryResp.ConsumeItem entries as TextView rows built in code, with no layout
 * file and a single view type. The owner passes the click listener at construction, may add an
 * interceptor later, and replaces the whole list through setItems, which redraws every row. The
 * click handler reads the interceptor field at tap time, so setting or clearing it also affects
 * rows that are already bound.
 */
package com.didi.payment.wallet.global.wallet.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.payment.wallet.global.model.resp.WalletPageQueryResp;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per consume entry (icon and name); a tap goes to the interceptor first and, when it does not take it,
 * to the click listener.
 */
public class WalletConsumeEnterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final OnConsumeItemClickListener clickListener;
    private OnActionInterceptor interceptor;
    /**
     * Starts empty so getItemCount returns 0 before the first setItems.
     */
    private List<WalletPageQueryResp.ConsumeItem> items = new ArrayList<>();

    public WalletConsumeEnterAdapter(Context context, OnConsumeItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void setActionInterceptor(OnActionInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setItems(List<WalletPageQueryResp.ConsumeItem> items) {
        // The list is held by reference and must not be null, since getItemCount reads its size
        // directly.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WalletPageQueryResp.ConsumeItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.name);
        row.setCompoundDrawablesWithIntrinsicBounds(item.iconId, 0, 0, 0);
        row.setOnClickListener(v -> {
            // The position is read at tap time and can be RecyclerView.NO_POSITION while the
            // adapter is updating; the item is the one captured when the row was bound.
            if (interceptor == null || !interceptor.onIntercept(holder.getAdapterPosition(), item)) {
                clickListener.onConsumeItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnConsumeItemClickListener {
        void onConsumeItemClick(WalletPageQueryResp.ConsumeItem item);
    }

    public interface OnActionInterceptor {
        /**
         * Return true to consume the tap; false lets the click listener run.
         */
        boolean onIntercept(int position, WalletPageQueryResp.ConsumeItem item);
    }
}
