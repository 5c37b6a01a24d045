package com.didi.app.nova.support.view.recyclerview.item;

/**
 * A list item that stays pinned at the top while the items below it scroll.
 */
public interface PinnableItem {
}
