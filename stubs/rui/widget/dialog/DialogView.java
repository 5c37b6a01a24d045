// Stand-in for the maker's "rui" UI kit (not available): a card showing a DialogConfig's model.
package rui.widget.dialog;

import android.content.Context;

import rui.widget.popup.PopupContainer;

public class DialogView extends PopupContainer {
    public DialogView(Context context) {
        super(context);
    }

    public void setConfig(DialogConfig config) {
        bind(config == null ? null : config.model);
    }
}
