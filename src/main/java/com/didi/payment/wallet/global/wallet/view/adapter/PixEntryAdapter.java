/*
 * Keeps a list of Pix entries, a style number and an optional listener set by the section view;
 * each cell is a padded TextView showing the entry name. The style is read only when a holder is
 * created, so setEntryStyle must come before cells are laid out to affect them: below 2 centers
 * the text, 2 and above aligns it to the start.
 */
package com.didi.payment.wallet.global.wallet.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.payment.wallet.global.model.resp.WalletHomeResp;
import com.didi.payment.wallet.global.wallet.view.view.PixEntryEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell per Pix entry; a tap goes to the event listener.
 */
public class PixEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<WalletHomeResp.PixEntry> entries = new ArrayList<>();
    private PixEntryEventListener eventListener;
    private int entryStyle;

    public PixEntryAdapter(Context context) {
        this.context = context;
    }

    /** 0 and 1 are grid cells on a light background, 2 and 3 list rows. */
    public void setEntryStyle(int entryStyle) {
        this.entryStyle = entryStyle;
    }

    public void setEntries(List<WalletHomeResp.PixEntry> entries) {
        // Null becomes an empty list; no notify call is made here, so the caller must refresh the
        // adapter after setting entries.
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public void setEventListener(PixEntryEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setGravity(entryStyle < 2 ? Gravity.CENTER : Gravity.START);
        // setPadding takes raw pixels, so the padding does not scale with density.
        cell.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // entry is captured at each bind, so a recycled holder's click reports the entry from its
        // latest bind.
        WalletHomeResp.PixEntry entry = entries.get(position);
        ((TextView) holder.itemView).setText(entry.name);
        holder.itemView.setOnClickListener(v -> {
            // A tap with no listener set is ignored.
            if (eventListener != null) {
                eventListener.onPixEntryClick(entry);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
