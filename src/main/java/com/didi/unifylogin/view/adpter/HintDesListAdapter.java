/*
 * An ArrayAdapter that copies the hints into a new ArrayList, so it owns a list it can change; a
 * null list gives an empty adapter, and each row shows the item's toString() in the platform's
 * one-line layout.
 */
package com.didi.unifylogin.view.adpter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per prompt hint (a text, or a prompt line as it shows).
 */
public class HintDesListAdapter extends ArrayAdapter<Object> {

    public HintDesListAdapter(Context context, List<?> hints) {
        super(context, android.R.layout.simple_list_item_1, hints == null ? new ArrayList<>() : new ArrayList<Object>(hints));
    }
}
