// Stand-in for the login SDK's country picker page (maker's sign-in SDK, not rebuilt): the country list comes
// from the sign-in server, which can't be reached, so the page closes with the current country kept.
package com.didi.unifylogin.country;

import android.app.Activity;
import android.os.Bundle;

public class CountryListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
