/*
 * Vertical RecyclerView-based radio list that accepts only its nested Adapter, which builds every
 * row as a RiderRadioItem and hands it to bindData. When an already-selected item is added as a
 * child, it becomes the group's checked id and the previous checked child is unchecked. Clicks
 * that RiderRadioItem routes to its interceptor arrive in onItemSelected and are forwarded to the
 * optional OptionSelectInterceptor.
 */
package com.didi.rider.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.rider.R;

public class RadioLinearGroup extends BaseRadioGroup {

    private OptionSelectInterceptor optionSelectInterceptor;

    @Override
    public final void setAdapter(RecyclerView.Adapter adapter) {
        // Any adapter that is not the nested Adapter throws at runtime, so every row is a
        // RiderRadioItem.
        if (adapter instanceof Adapter) {
            super.setAdapter(adapter);
        }
        else {
            // force user setAdapter with Adapter below
            throw new RuntimeException("RadioGridGroup only support " + Adapter.class.getName());
        }
    }

    /**
     * Chosen at compile time when the argument's static type is Adapter, skipping the runtime
     * check.
     */
    public final void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RiderRadioItem) {
            RiderRadioItem item = (RiderRadioItem) child;
            // RiderRadioItem.setChecked also sets the selected state, so an item checked in
            // bindData before attachment shows up here as selected.
            if (item.isSelected()) {
                // The flag makes the listener of the previously checked child return early while
                // it is unchecked, so only setCheckedId below reports the change.
                checkingInProgress = true;
                if (checkedId != -1) {
                    setChildChecked(checkedId, false);
                }
                checkingInProgress = false;
                setCheckedId(item.getId());
            }
        }
        super.addView(child, index, params);
    }

    public void setOptionSelectInterptor(OptionSelectInterceptor interceptor) {
        this.optionSelectInterceptor = interceptor;
    }

    @Override
    public void onItemSelected(RiderRadioItem item) {
        // The base implementation is empty, so only the interceptor below reacts.
        super.onItemSelected(item);
        if (optionSelectInterceptor != null) {
            optionSelectInterceptor.onIntercept(item);
        }
    }

    public RadioLinearGroup(Context context) {
        super(context);
        // Runs after BaseRadioGroup's own init, adding the layout manager on top of its listener
        // setup.
        init();
    }

    public RadioLinearGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * You can use this class to adapt data into RecyclerView.
     */
    public static abstract class Adapter extends RecyclerView.Adapter<RadioButtonViewHolder> {

        private Context mContext;

        /**
         * This context, not the parent's, is used to create every row and read its height.
         */
        public Adapter(Context context) {
            this.mContext = context;
        }

        protected abstract void bindData(RiderRadioItem radioButton, int position);

        @Override
        public final void onBindViewHolder(RadioButtonViewHolder holder, int position) {
            // holder.mRadioButton is set because onCreateViewHolder always creates a
            // RiderRadioItem.
            bindData(holder.mRadioButton, position);
        }

        @Override
        public final RadioButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RiderRadioItem button = new RiderRadioItem(mContext);
            // Rows fill the width and take a fixed height from the rider_64dp dimension.
            button.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    mContext.getResources().getDimensionPixelSize(R.dimen.rider_64dp)));
            return new RadioButtonViewHolder(button);
        }

    }

    static class RadioButtonViewHolder extends RecyclerView.ViewHolder {

        private RiderRadioItem mRadioButton;

        RadioButtonViewHolder(View itemView) {
            super(itemView);
            // For any other view mRadioButton stays null.
            if (itemView instanceof RiderRadioItem) {
                this.mRadioButton = (RiderRadioItem) itemView;
            }
        }

    }

    public interface OptionSelectInterceptor {
        void onIntercept(RiderRadioItem item);
    }

    private void init() {
        // LinearLayoutManager defaults to vertical, so items stack top to bottom.
        setLayoutManager(new LinearLayoutManager(getContext()));

    }

}
