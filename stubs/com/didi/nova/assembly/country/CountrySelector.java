// Stand-in for the maker's assembly library's country picker: a plain list dialog of the calling
// codes of the markets the app serves, on the page's host activity.
package com.didi.nova.assembly.country;

import android.app.AlertDialog;
import android.content.Context;

import com.didi.app.nova.skeleton.PageContext;

public final class CountrySelector {

    private static final String[] NAMES = {"Mexico", "Brazil", "Chile", "Colombia", "Costa Rica", "Dominican Republic", "Japan"};
    private static final String[] CODES = {"+52", "+55", "+56", "+57", "+506", "+1", "+81"};
    private static final int[] IDS = {52, 55, 56, 57, 506, 1, 81};

    public interface OnCountrySelectedListener {
        void onSelected(String code, int id);
    }

    private CountrySelector() {
    }

    public static void show(PageContext scope, OnCountrySelectedListener listener, int countryId, String lang,
                            int statusBarHeight, int styleRes) {
        Object host = scope == null ? null : scope.getHost();
        if (!(host instanceof Context)) {
            return;
        }
        String[] labels = new String[NAMES.length];
        int checked = -1;
        for (int i = 0; i < NAMES.length; i++) {
            labels[i] = NAMES[i] + " " + CODES[i];
            if (IDS[i] == countryId) {
                checked = i;
            }
        }
        new AlertDialog.Builder((Context) host)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSelected(CODES[which], IDS[which]);
                })
                .show();
    }
}
