/*
 * A RecyclerView adapter that creates a plain TextView for each holder and binds the text of the
 * DeleteContent at that position; the item count and positions come straight from the list it was
 * given.
 */
package com.didi.unifylogin.view.adpter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;

import java.util.List;

/**
 * Why an account deletion failed: one text row per reason.
 */
public class DeleteAccountFailedTextsAdapter extends RecyclerView.Adapter<DeleteAccountFailedTextsAdapter.Holder> {

    /**
     * The list is kept by reference, not copied; a change made to it later shows only after the
     * caller notifies the adapter, and a null list fails when getItemCount runs.
     */
    private final List<DeleteUserResponse.DeleteContent> contents;

    public DeleteAccountFailedTextsAdapter(List<DeleteUserResponse.DeleteContent> contents) {
        this.contents = contents;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is a bare TextView with no layout parameters or styling; viewType is ignored
        // because every row is the same kind.
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(contents.get(position).text);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
