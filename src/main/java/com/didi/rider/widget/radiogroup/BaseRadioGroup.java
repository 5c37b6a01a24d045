package com.didi.rider.widget.radiogroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基于RecyclerView实现的RadioGroup，运行效果等同于RadioGroup
 */
public abstract class BaseRadioGroup extends RecyclerView {

    /**
     * -1 means nothing is checked. getCheckedRadioButtonId returns this value as is.
     */
    protected int checkedId = -1;
    /**
     * Set while the group itself unchecks the previous child, so the child listeners ignore the
     * callbacks that this causes.
     */
    protected boolean checkingInProgress = false;
    protected CompoundButton.OnCheckedChangeListener checkedStateTracker;
    protected PassThroughHierarchyChangeListener hierarchyChangeListener;
    protected ChildInterceptor childInterceptor;
    protected OnCheckedChangeListener checkedChangeListener;

    public BaseRadioGroup(Context context) {
        super(context);
        init();
    }

    public BaseRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The user listener is stored, not installed. The pass-through listener stays the real one and
     * calls it after wiring up each child.
     */
    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyChangeListener.mOnHierarchyChangeListener = listener;
    }

    /**
     * Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.
     *
     * @return the unique id of the selected radio button in this group
     */
    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Register a callback to be invoked when the checked radio button
     * changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return RadioLinearGroup.class.getName();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // checks the item that was marked as checked before inflation finished
        if (checkedId != -1) {
            // Guarded so the checked-state callbacks don't treat this as a new user selection.
            // setCheckedId then notifies the listener once.
            checkingInProgress = true;
            setChildChecked(checkedId, true);
            checkingInProgress = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * findViewById returns null when no child has this id, so the listener can receive a null
     * view.
     */
    protected void setCheckedId(@IdRes int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, findViewById(checkedId));
        }
    }

    /**
     * Only RadioButton and RiderRadioItem children are updated. A missing id or any other view
     * type is silently ignored.
     */
    protected void setChildChecked(int id, boolean checked) {
        View v = findViewById(id);
        if (v != null) {
            if (v instanceof RadioButton) {
                ((RadioButton) v).setChecked(checked);
            }
            else if (v instanceof RiderRadioItem) {
                ((RiderRadioItem) v).setChecked(checked);
            }
        }
    }

    /**
     * Hook for clicks on RiderRadioItem children. Every such child gets an interceptor, so its
     * click never toggles it directly. With this empty default, clicking an item changes nothing
     * unless a subclass checks it.
     */
    public void onItemSelected(RiderRadioItem item) {}

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed.
         *
         * @param group       the group in which the checked radio button has changed
         * @param checkedView the newly checked view, or null if it is not found
         */
        void onCheckedChanged(BaseRadioGroup group, @Nullable View checkedView);
    }
    /**
     * Called from every constructor. super.setOnHierarchyChangeListener bypasses the override
     * above, so the pass-through listener becomes the real one.
     */
    private void init() {
        setClipChildren(false);
        setClipToPadding(false);

        checkedStateTracker = new CheckedStateTracker();
        hierarchyChangeListener = new PassThroughHierarchyChangeListener();
        childInterceptor = new ChildInterceptor();
        super.setOnHierarchyChangeListener(hierarchyChangeListener);
    }

    /**
     * Unchecks the previous child first, then records the new id. It only records the id when the
     * button became checked, so unchecking on its own leaves checkedId as is.
     */
    private class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // prevents from infinite recursion
            if (checkingInProgress) {
                return;
            }

            checkingInProgress = true;
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }
            checkingInProgress = false;

            if (isChecked) {
                int id = buttonView.getId();
                setCheckedId(id);
            }
        }
    }

    @SuppressLint("TypeName")
    private class PassThroughHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct children are wired. Views nested deeper are not tracked.
            if (parent == BaseRadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedStateTracker);
            }
            else if (parent == BaseRadioGroup.this && child instanceof RiderRadioItem) {
                // Items need an id because checkedId is resolved back to a view through
                // findViewById.
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((RiderRadioItem) child).setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // prevents from infinite recursion
                    if (checkingInProgress) {
                        return;
                    }

                    checkingInProgress = true;
                    if (checkedId != -1) {
                        setChildChecked(checkedId, false);
                    }
                    checkingInProgress = false;

                    if (isChecked) {
                        int checkViewId = buttonView.getId();
                        setCheckedId(checkViewId);
                    }
                });
                ((RiderRadioItem) child).setOnSelectInterceptor(childInterceptor);
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaching the checked-change listener means a removed child no longer updates the
            // group's selection.
            if (parent == BaseRadioGroup.this) {
                if (child instanceof RadioButton) {
                    ((RadioButton) child).setOnCheckedChangeListener(null);
                }
                else if (child instanceof RiderRadioItem) {
                    ((RiderRadioItem) child).setOnCheckedChangeListener(null);
                }
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }
    }

    private class ChildInterceptor implements RiderRadioItem.OnSelectInterceptor {
        @Override
        public void onIntercepted(RiderRadioItem child) {
            onItemSelected(child);
        }
    }


}
