/*
 * Holds a caller-given list of slips and creates a padded TextView for each row, showing only the
 * status string. setData swaps the list and redraws every row; getItem lets the click listener map
 * a position back to a slip. The list is not copied, so the caller must not change it without
 * calling setData or a notify method.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;

import java.util.List;

/**
 * One row per bank slip with its status; a tap goes to the item click listener with the row's position.
 */
public class BoletoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final AdapterView.OnItemClickListener listener;
    /**
     * Must not be null, because getItemCount, getItem and binding read it directly.
     */
    private List<WalletBoletoResp> data;

    /**
     * The recyclerView argument is not used.
     */
    public BoletoHistoryAdapter(RecyclerView recyclerView, Context context, List<WalletBoletoResp> data,
                                AdapterView.OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    public void setData(List<WalletBoletoResp> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public WalletBoletoResp getItem(int position) {
        return data.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // setPadding takes raw pixels, so the row padding does not scale with screen density.
        row.setPadding(48, 36, 48, 36);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).status);
        // The listener receives no AdapterView, the row view, the adapter position at tap time as
        // position, and the bind-time position as the id.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(null, v, holder.getAdapterPosition(), position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
