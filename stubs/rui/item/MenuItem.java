// Stand-in for the maker's "rui" UI kit (not available): a button spec.
package rui.item;

import android.view.View;

public class MenuItem {
    public CharSequence text;
    public String style;
    public int textStyle;
    public View.OnClickListener clickListener;

    public MenuItem(CharSequence text, String style, int textStyle, View.OnClickListener clickListener) {
        this.text = text;
        this.style = style;
        this.textStyle = textStyle;
        this.clickListener = clickListener;
    }
}
