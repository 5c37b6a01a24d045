/*
 * Callback interface that receives the tapped list item, typed by the list's element type.
 */
package com.didi.rider.business.triplist;

/**
 * Told which item of a list was tapped.
 */
public interface ItemClickListener<T> {
    void onListItemClicked(T item);
}
