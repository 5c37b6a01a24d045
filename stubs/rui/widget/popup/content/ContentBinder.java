// Stand-in for the maker's "rui" UI kit (not available): renders a content model into a popup.
package rui.widget.popup.content;

import rui.widget.popup.PopupContainer;

public interface ContentBinder<T> {
    void bindContent(PopupContainer holder, T content);
}
