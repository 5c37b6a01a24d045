/*
 * Builds the country picker as a plain column of text rows inside a LinearLayout. It draws at once
 * from whatever CountryManager holds, registers for list changes and then asks for a fresh list,
 * and every change redraws all rows. The common countries come first, the full list follows with
 * those already shown skipped, and a tap stores the rule in CountryManager before the page closes.
 */
package com.didi.unifylogin.country;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;

import java.util.List;

/**
 * The country picker: the common countries, then the others, as the sign-in server lists them. A tap makes the
 * country current and closes the page.
 */
public class CountryListActivity extends Activity implements CountryManager.CountriesChangeListener {

    private LinearLayout countryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_unify_activity_country_list);
        countryList = findViewById(R.id.ll_country_list);
        // Drawing before the fetch shows the fallback country straight away, before any server
        // answer arrives.
        showCountries();
        // The listener is registered before the fetch starts, so an answer cannot arrive unheard.
        CountryManager.getInstance().addCountriesChangeListener(this);
        CountryManager.getInstance().fetchCountries(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the manager from calling back into a destroyed page.
        CountryManager.getInstance().removeCountriesChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onChange(List<CountryListResponse.CountryRule> countries) {
        showCountries();
    }

    @Override
    public void onServerResponse(CountryListResponse response) {
    }

    private void showCountries() {
        CountryManager manager = CountryManager.getInstance();
        List<CountryListResponse.CountryRule> common = manager.getCommonCountries();
        // Old rows are cleared first, so each redraw replaces the list instead of adding to it.
        countryList.removeAllViews();
        if (!TextUtils.isEmpty(manager.getCommonCountryText())) {
            addRow(manager.getCommonCountryText());
        }
        for (CountryListResponse.CountryRule rule : common) {
            addCountry(rule);
        }
        for (CountryListResponse.CountryRule rule : manager.getCountries()) {
            // Skips countries already drawn in the common block; with common [A] and all [A, B],
            // the rows are A and then B.
            if (!isListed(common, rule)) {
                addCountry(rule);
            }
        }
    }

    private static boolean isListed(List<CountryListResponse.CountryRule> rules, CountryListResponse.CountryRule rule) {
        for (CountryListResponse.CountryRule listed : rules) {
            // Two rules count as the same country by id alone.
            if (listed.country_id == rule.country_id) {
                return true;
            }
        }
        return false;
    }

    private void addCountry(CountryListResponse.CountryRule rule) {
        // The label is the name, a space and the calling code, or the code alone when the name is
        // empty; name X with "+12" gives "X +12".
        String name = TextUtils.isEmpty(rule.name) ? "" : rule.name + " ";
        addRow(name + rule.calling_code).setOnClickListener(v -> {
            CountryManager.getInstance().setCountryRule(rule);
            finish();
        });
    }

    private TextView addRow(String text) {
        // The row is inflated with attachToRoot false and added by hand. It is returned so that
        // addCountry can attach the tap handler; the header row gets none.
        TextView row = (TextView) LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, countryList, false);
        row.setText(text);
        countryList.addView(row);
        return row;
    }
}
