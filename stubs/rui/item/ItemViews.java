// Stand-in for the maker's "rui" UI kit (not available): builds buttons in the kit's styles.
package rui.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import rui.util.DisplayUtil;

public final class ItemViews {
    private static final int ORANGE = Color.rgb(0xFF, 0x7D, 0x41);
    private static final int DARK = Color.rgb(0x33, 0x37, 0x40);

    /**
     * A button that shares its row: filled for main and gradient styles, outlined for ghost
     * styles; disabled buttons are greyed.
     */
    public static Button createButton(Context context, CharSequence text, String style, int textStyle, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setGravity(Gravity.CENTER);
        int color = style != null && style.contains("DARK") ? DARK : ORANGE;
        boolean ghost = style != null && style.contains("GHOST");
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DisplayUtil.dpToPx(context, 24));
        int[][] states = {{-android.R.attr.state_enabled}, {}};
        if (ghost) {
            background.setColor(Color.WHITE);
            background.setStroke((int) DisplayUtil.dpToPx(context, 1), color);
            button.setTextColor(new ColorStateList(states, new int[]{Color.LTGRAY, color}));
        } else {
            background.setColor(new ColorStateList(states, new int[]{Color.LTGRAY, color}));
            button.setTextColor(Color.WHITE);
        }
        button.setBackground(background);
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) DisplayUtil.dpToPx(context, 48), 1f);
        button.setLayoutParams(params);
        return button;
    }
}
