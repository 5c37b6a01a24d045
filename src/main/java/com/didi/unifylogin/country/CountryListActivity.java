package com.didi.unifylogin.country;

import android.app.Activity;
import android.os.Bundle;

/**
 * The country picker. No country list is loaded (nothing in the app asks the sign-in server for it), so the page
 * closes with the current country kept.
 */
public class CountryListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
