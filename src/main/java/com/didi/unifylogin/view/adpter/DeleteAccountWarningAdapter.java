/*
 * A RecyclerView adapter that creates a bare TextView for each holder and binds the tag and
 * description of the DeleteContent at that position; the list it was given sets the item count and
 * order.
 */
package com.didi.unifylogin.view.adpter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.unifylogin.base.net.pojo.response.GetDeleteAccountManualResponse;

import java.util.List;

/**
 * What an account loses on deletion: one text row per item, its tag and description.
 */
public class DeleteAccountWarningAdapter extends RecyclerView.Adapter<DeleteAccountWarningAdapter.Holder> {

    /**
     * Kept by reference, not copied, so later changes show only after the caller notifies the
     * adapter.
     */
    private final List<GetDeleteAccountManualResponse.DeleteContent> contents;

    public DeleteAccountWarningAdapter(List<GetDeleteAccountManualResponse.DeleteContent> contents) {
        this.contents = contents;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row is the same plain TextView.
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // String concatenation prints a null tag or description as "null", so a content with tag
        // "A" and no description shows "A null".
        GetDeleteAccountManualResponse.DeleteContent content = contents.get(position);
        ((TextView) holder.itemView).setText(content.getTag() + " " + content.getDesc());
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
