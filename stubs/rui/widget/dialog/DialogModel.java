// Stand-in for the maker's "rui" UI kit (not available): the model of a rounded dialog.
package rui.widget.dialog;

public class DialogModel extends rui.widget.popup.type.dialog.DialogModel {
}
