/*
 * Builds a dialog body inside a PopupContainer from a DialogContent. Title, message, custom view
 * and the button row are added top to bottom in that order, and each of the first three only when
 * present. Buttons are laid out in one row with dividers between them and keep the id carried by
 * their DialogButton, so callers can look them up.
 */
package com.didi.rider.dialog.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.rfusion.utils.RFFontUtils;

import java.util.List;

import rui.item.ItemViews;
import rui.util.DisplayUtil;
import rui.widget.popup.PopupContainer;
import rui.widget.popup.content.ContentBinder;
import rui.widget.popup.content.PopupViews;

public class DialogContentFactory implements ContentBinder<DialogContent> {
    @Override
    public void bindContent(PopupContainer holder, DialogContent content) {
        Context context = holder.getContext(); // 借助 PopupContainer holder 获取 rui 提供的 Context

        // TextUtils.isEmpty treats null and "" alike, so a missing title adds neither a view nor
        // its padding.
        if (!TextUtils.isEmpty(content.title)) {
            TextView title = PopupViews.createTitle(context, content.title);
            // Padding is 20dp on each side and 10dp on top, with none below.
            title.setPadding((int) DisplayUtil.dpToPx(context, 20), (int) DisplayUtil.dpToPx(context, 10), (int) DisplayUtil.dpToPx(context, 20), 0);
            RFFontUtils.applyFont(title, 2);
            holder.addView(title);
        }

        if (!TextUtils.isEmpty(content.message)) {
            TextView message = PopupViews.createText(context, content.message);
            RFFontUtils.applyFont(message, 0);
            message.setPadding((int) DisplayUtil.dpToPx(context, 20), (int) DisplayUtil.dpToPx(context, 15), (int) DisplayUtil.dpToPx(context, 20), 0);
            holder.addView(message);
        }

        // The custom view is wrapped in a spaced frame; per Android's addView it must not already
        // have a parent.
        if (content.customView != null) {
            FrameLayout frameLayout = PopupViews.createSpacedFrame(context);
            frameLayout.addView(content.customView);
            holder.addView(frameLayout);
        }

        // The row is always added, even when the list is empty and addButtons returns early.
        LinearLayout buttons = PopupViews.createRow(context);
        addButtons(context, buttons, content.getButtons());
        holder.addView(buttons);
    }

    private void addButtons(Context context, LinearLayout buttons, List<DialogButton> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // A divider goes before every button but the first, so three buttons give button,
            // divider, button, divider, button.
            if (i != 0) {
                View divider = PopupViews.createDivider(context);
                buttons.addView(divider);
            }

            final DialogButton item = list.get(i);
            final Button button = ItemViews.createButton(context, item.text, item.style, item.textStyle, item.clickListener);
            RFFontUtils.applyFont(button, 0);
            // The button's params are cast to LinearLayout.LayoutParams, so ItemViews.createButton
            // must already have set params of that type.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            button.setLayoutParams(layoutParams);
            // Applies the DialogButton's id, for example the value of DialogButton.getConfirmId().
            button.setId(item.id);
            buttons.addView(button);
        }
    }
}
