// Stand-in for the maker's "rui" UI kit (not available): a content model with its binder.
package rui.widget.popup.content;

public class ContentHolder<B extends ContentBinder> {
    public B content;
}
