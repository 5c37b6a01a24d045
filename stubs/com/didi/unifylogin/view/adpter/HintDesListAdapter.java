// Stand-in for the login SDK's prompt hint list adapter (maker's sign-in SDK, not rebuilt): one text row per hint.
package com.didi.unifylogin.view.adpter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class HintDesListAdapter extends ArrayAdapter<String> {

    public HintDesListAdapter(Context context, List<String> hints) {
        super(context, android.R.layout.simple_list_item_1, hints == null ? new ArrayList<>() : hints);
    }
}
