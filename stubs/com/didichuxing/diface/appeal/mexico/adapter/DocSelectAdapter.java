// Stand-in for the face SDK's document type list (maker's code, not available): one row a type; a tapped row is the
// chosen one.
package com.didichuxing.diface.appeal.mexico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.didichuxing.diface.appeal.mexico.model.AppealAdditionTypesBean;

import java.util.ArrayList;
import java.util.List;

public class DocSelectAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppealAdditionTypesBean> types = new ArrayList<>();
    private int selected = -1;

    public DocSelectAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppealAdditionTypesBean> data, boolean notify) {
        types.clear();
        if (data != null) {
            types.addAll(data);
        }
        selected = -1;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public AppealAdditionTypesBean getSelectedType() {
        return selected >= 0 ? types.get(selected) : null;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public AppealAdditionTypesBean getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(types.get(position).name);
        row.setChecked(position == selected);
        row.setOnClickListener(v -> {
            selected = position;
            notifyDataSetChanged();
        });
        return row;
    }
}
