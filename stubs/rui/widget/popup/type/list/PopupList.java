// Stand-in for the maker's "rui" UI kit (not available): a list popup's model.
package rui.widget.popup.type.list;

import java.util.ArrayList;
import java.util.List;

import rui.widget.popup.content.ContentHolder;

public class PopupList extends ContentHolder {
    public CharSequence title;
    public CharSequence message;
    public List items = new ArrayList();
    public List selectedItems = new ArrayList();
    public String checkBoxIconStyle = "";

    public interface Item {
        CharSequence title();
    }
}
