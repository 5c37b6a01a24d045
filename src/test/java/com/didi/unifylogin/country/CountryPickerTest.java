/*
 * Drives the login flow against a local test backend: starting login opens the login screen, whose
 * country-code view starts the country list, which loads its countries from the backend and hands
 * the tapped one back to the login screen. Robolectric does not launch started activities itself,
 * so each intent is read from the application's shadow and built by hand. tearDown clears the rule
 * held by the CountryManager singleton and stops the backend, so the picked country does not carry
 * into later tests.
 */
package com.didi.unifylogin.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.one.unifylogin.login.R;
import com.didi.rider.data.TestBackend;
import com.didi.unifylogin.base.view.LoginActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {

    private TestBackend backend;

    @Before
    public void setUp() throws IOException {
        backend = TestBackend.start(false);
    }

    @After
    public void tearDown() {
        CountryManager.getInstance().setCountryRule(null);
        backend.stop();
    }

    @Test
    public void phoneStepsCountryTapListsTheServersCountriesAndShowsThePickedCode() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().login(app);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup();
        TextView code = login.get().findViewById(R.id.tv_switch_country_code2);
        // Before any pick, the login screen shows +55.
        assertEquals("+55", code.getText().toString());

        code.performClick();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CountryListActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen is paused while the picker is in front and resumed after the pick, so
        // it redraws its code on return, as in a real lifecycle.
        login.pause();
        CountryListActivity picker = Robolectric.buildActivity(CountryListActivity.class, intent).setup().get();
        LinearLayout list = picker.findViewById(R.id.ll_country_list);
        // Rows arrive only after the backend replies, so this polls until more than the header row
        // is present.
        TestBackend.waitFor(() -> list.getChildCount() > 1);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // The header comes first, then the countries in the order the server sent them.
        assertEquals(Arrays.asList("Common countries", "Brazil +55", "Mexico +52", "Chile +56", "Colombia +57"), rows);
        assertTrue(backend.received("login/fetchCountryList"));

        // Index 3 is "Chile +56": 0 is the header, 1 Brazil, 2 Mexico, 3 Chile.
        list.getChildAt(3).performClick();
        assertTrue(picker.isFinishing());
        login.resume();

        // The picked country's code has reached the login screen's view.
        assertEquals("+56", code.getText().toString());
    }
}
