// Stand-in for the maker's "rui" UI kit (not available): a dialog popup's model (title, text, an
// optional progress bar drawable and a row of buttons).
package rui.widget.popup.type.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rui.item.ItemViews;
import rui.item.MenuItem;
import rui.widget.popup.PopupContainer;
import rui.widget.popup.content.ContentBinder;
import rui.widget.popup.content.ContentHolder;
import rui.widget.popup.content.PopupViews;

public class DialogModel extends ContentHolder<DialogModel.Binder> {
    public CharSequence title;
    public CharSequence content;
    public int progressDrawable;
    public View.OnClickListener onContentClickListener;
    public final List<MenuItem> buttons = new ArrayList<>();

    public DialogModel() {
        content = null;
        super.content = new Binder();
    }

    public void addButton(CharSequence text, String style, View.OnClickListener listener) {
        buttons.add(new MenuItem(text, style, Integer.MIN_VALUE, listener));
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public static class Binder implements ContentBinder<DialogModel> {
        @Override
        public void bindContent(PopupContainer holder, DialogModel model) {
            Context context = holder.getContext();
            if (!TextUtils.isEmpty(model.title)) {
                holder.addView(PopupViews.createTitle(context, model.title));
            }
            if (!TextUtils.isEmpty(model.content)) {
                TextView text = PopupViews.createText(context, model.content);
                text.setOnClickListener(model.onContentClickListener);
                holder.addView(text);
            }
            LinearLayout row = PopupViews.createRow(context);
            for (int i = 0; i < model.buttons.size(); i++) {
                if (i > 0) {
                    row.addView(PopupViews.createDivider(context));
                }
                MenuItem item = model.buttons.get(i);
                Button button = ItemViews.createButton(context, item.text, item.style, item.textStyle, item.clickListener);
                row.addView(button);
            }
            holder.addView(row);
        }
    }
}
