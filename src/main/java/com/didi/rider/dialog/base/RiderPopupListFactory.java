/*
 * Renders a single-choice list popup: title, message, a scrollable list of items with checkboxes,
 * an optional cancel button and a confirm button. A DataSingle created fresh on each bind tracks
 * the chosen item. It moves the check mark on item clicks and enables the confirm button once
 * something is chosen. Confirm hands the current choice to the model's listener; cancel calls
 * onCancel.
 */
package com.didi.rider.dialog.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.didi.rfusion.utils.RFFontUtils;
import com.didi.rider.R;
import com.didi.rider.dialog.factory.RiderDialogStyle;
import com.didi.rider.util.DensityUtil;

import java.util.HashMap;

import rui.item.ItemViews;
import rui.widget.popup.PopupContainer;
import rui.widget.popup.content.ContentBinder;
import rui.widget.popup.content.PopupViews;
import rui.widget.popup.type.list.PopupList;

public class RiderPopupListFactory implements ContentBinder<RiderPopupListModel> {
    /**
     * Replaced on every bindContent; onSelectClick reads it at click time.
     */
    private DataSingle selection; // 用于维护选中条目的数据
    @Override
    public void bindContent(PopupContainer holder, RiderPopupListModel model) {
        selection = new DataSingle();
        // Only the first entry of selectedItems is used as the preselection.
        if (model.selectedItems != null && model.selectedItems.size() > 0) { // 如果有默认选择项，则默认选中
            selection.defaultSelect(model.selectedItems.get(0));
        }

        Context context = holder.getContext();

        TextView title = PopupViews.createTitle(context, model.title);
        RFFontUtils.applyFont(title, 2);
        holder.addView(title);

        TextView text = PopupViews.createText(context, model.message);
        RFFontUtils.applyFont(text, 0);
        holder.addView(text);

        ScrollView scrollView = PopupViews.createScrollView(context);
        LinearLayout scrollLayout = PopupViews.createVerticalLayout(context);
        scrollView.addView(scrollLayout);
        // select item add
        for (Object item : model.items) {
            // add item to view
            View itemView;
            // The style name is compared exactly: "CHECKBOX_ICON_YELLOW" gives yellow items, and
            // any other value gives plain items. Each branch casts the item, so items must
            // implement the matching Item interface.
            if (model.checkBoxIconStyle.equals("CHECKBOX_ICON_YELLOW")) {
                itemView = PopupViews.createYellowListItem(
                        context,
                        ((RiderPopupListModel.Item) item).title(),
                        selection.getSelect() == item);
            } else {
                itemView = PopupViews.createListItem(
                        context,
                        ((PopupList.Item) item).title(),
                        selection.getSelect() == item);
            }

            // The item view must contain a view with id R.id.checkbox, which DataSingle toggles.
            selection.add(item, itemView);

            scrollLayout.addView(itemView);
        }
        holder.addView(scrollView);

        LinearLayout buttonRow = PopupViews.createRow(context);
        // The cancel button and its spacer exist only when cancelText is non-empty; otherwise
        // confirm stands alone.
        if (!TextUtils.isEmpty(model.cancelText)) {
            Button button = ItemViews.createButton(
                    context,
                    model.cancelText,
                    RiderDialogStyle.getDefaultStyle().getGhostStyle(),
                    Integer.MIN_VALUE,
                    v -> onCancelClick(model, v));
            RFFontUtils.applyFont(button, 0);
            button.setId(DialogButton.getCancelId());
            buttonRow.addView(button);
            Space space = new Space(context);
            // The spacer is 16dp wide and 1px high.
            buttonRow.addView(space, DensityUtil.dpToPx(context, 16), 1);
        }

        Button button = ItemViews.createButton(
                context,
                model.confirmText,
                RiderDialogStyle.getDefaultStyle().getButtonStyle(),
                Integer.MIN_VALUE,
                v -> RiderPopupListFactory.this.onSelectClick(model, v));
        RFFontUtils.applyFont(button, 0);
        button.setId(DialogButton.getConfirmId());
        // Called after the default selection is set, so confirm starts enabled only when a
        // preselection exists.
        selection.relateToButton(button);
        buttonRow.addView(button);
        holder.addView(buttonRow);
    }

    private static void onCancelClick(RiderPopupListModel model, View v) {
        model.listener.onCancel();
    }

    private void onSelectClick(RiderPopupListModel model, View v) {
        model.listener.onSelect(selection.getSelect());
    }

    /**
     * Maps each item to its checkbox through HashMap equals/hashCode, so two equal items share one
     * entry. Holds the current choice and the confirm button to enable.
     */
    private static class DataSingle {
        private HashMap<Object, CheckBox> mMap;
        private Object mCurrentSelected;//当前选中的Item
        private View mView;//确定按钮

        DataSingle() {
            mMap = new HashMap();
            mCurrentSelected = null;
        }

        public void add(final Object item, View view) {
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            mMap.put(item, checkBox);//保存checkbox方便状态切换

            // A click unchecks the previous choice and checks this one. Tapping the chosen item
            // again leaves it checked, so nothing can be deselected.
            view.setOnClickListener(view1 -> {
                // 点击的条目，如果已经有Item被选中，将它状态置为原始状态
                if (mCurrentSelected != null) {
                    CheckBox box = mMap.get(mCurrentSelected);
                    box.setChecked(false);
                }

                mCurrentSelected = item;
                checkBox.setChecked(true);

                if (mView != null) {
                    mView.setEnabled(true);
                }
            });
        }

        /**
         * A null item is ignored. No checkbox is touched here; the initial check mark comes from
         * the flag passed when the item view is created.
         */
        void defaultSelect(Object item) {
            if (item != null) {
                mCurrentSelected = item;
            }
        }

        /**
         * Enables the button only if a choice already exists; later item clicks enable it.
         */
        void relateToButton(View btn) {
            mView = btn;
            mView.setEnabled(mCurrentSelected != null);
        }

        Object getSelect() {
            return mCurrentSelected;
        }
    }

}
