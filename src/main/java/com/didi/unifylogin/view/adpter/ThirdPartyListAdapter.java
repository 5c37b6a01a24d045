/*
 * An ArrayAdapter over provider rows: the platform checked-row layout draws each item's
 * toString(), and getView then sets the check mark from isBind, so the text and the bound state
 * come from the same ItemData.
 */
package com.didi.unifylogin.view.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.didi.thirdpartylogin.base.LoginProvider;

import java.util.List;

/**
 * One checked row per third-party provider, checked when bound.
 */
public class ThirdPartyListAdapter extends ArrayAdapter<ThirdPartyListAdapter.ItemData> {

    public ThirdPartyListAdapter(List<ItemData> items, Context context) {
        super(context, android.R.layout.simple_list_item_checked, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass reuses convertView and fills in the text; the cast holds because the root
        // of simple_list_item_checked is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        // Set on every call so a recycled row never keeps the check mark of the item it showed
        // before.
        row.setChecked(getItem(position).isBind);
        return row;
    }

    public static class ItemData {
        public final LoginProvider thirdPartyLogin;
        public final boolean isBind;

        public ItemData(LoginProvider thirdPartyLogin, boolean isBind) {
            this.thirdPartyLogin = thirdPartyLogin;
            this.isBind = isBind;
        }

        @Override
        public String toString() {
            // String.valueOf prints a null provider as "null" instead of throwing, so the row text
            // never fails.
            return String.valueOf(thirdPartyLogin);
        }
    }
}
