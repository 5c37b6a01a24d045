// Stand-in for the maker's "rui" UI kit (not available): what a dialog view shows.
package rui.widget.dialog;

public class DialogConfig {
    public DialogModel model;

    public DialogConfig(DialogModel model) {
        this.model = model;
    }
}
