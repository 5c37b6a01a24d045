// Stand-in for the login SDK's prompt hint list adapter (maker's sign-in SDK, not rebuilt): one text row per hint (a text, or a prompt line as it shows).
package com.didi.unifylogin.view.adpter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class HintDesListAdapter extends ArrayAdapter<Object> {

    public HintDesListAdapter(Context context, List<?> hints) {
        super(context, android.R.layout.simple_list_item_1, hints == null ? new ArrayList<>() : new ArrayList<Object>(hints));
    }
}
