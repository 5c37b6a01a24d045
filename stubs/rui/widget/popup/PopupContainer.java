// Stand-in for the maker's "rui" UI kit (not available): the vertical card a popup is built in.
package rui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import rui.util.DisplayUtil;
import rui.widget.popup.content.ContentHolder;

public class PopupContainer extends LinearLayout {
    public PopupContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) DisplayUtil.dpToPx(context, 12);
        setPadding(0, padding, 0, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtil.dpToPx(context, 12));
        setBackground(background);
    }

    /**
     * Replaces what the card shows with the holder's content, drawn by its binder.
     */
    public void bind(ContentHolder holder) {
        removeAllViews();
        if (holder != null && holder.content != null) {
            holder.content.bindContent(this, holder);
        }
    }
}
