/*
 * Checks the failed-verification page for failure code 100002. The page shows the
 * too-many-failures title and hides the appeal button. On exit it posts a BioassayResultEvent with
 * code 104 and finishes. The test object itself is the bus subscriber through onResult, and it is
 * registered only around the exit click.
 */
package com.didichuxing.diface.biz.bioassay.alpha.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.didichuxing.dfbasesdk.utils.BusUtils;
import com.didichuxing.diface.R;
import com.didichuxing.diface.appeal.AppealParam;
import com.didichuxing.diface.biz.bioassay.alpha.BioassayResultEvent;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BRDFBioassayFailedActTest {

    /**
     * Events heard while this object is registered on the bus.
     */
    private final List<BioassayResultEvent> results = new ArrayList<>();

    /**
     * Otto finds this handler by its annotation once the test object is registered.
     */
    @Subscribe
    public void onResult(BioassayResultEvent event) {
        results.add(event);
    }

    /** A raw failure code is shown by its title and handed on as the SDK's result code. */
    @Test
    public void tooManyFailuresShowTheirTitleAndExitWithCode104() {
        Application application = RuntimeEnvironment.getApplication();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BRDFBioassayFailedAct.start(caller, 100002, "try tomorrow", new AppealParam());
        Intent started = shadowOf(caller).getNextStartedActivity();
        BRDFBioassayFailedAct page = Robolectric.buildActivity(BRDFBioassayFailedAct.class, started).setup().get();

        assertEquals(application.getString(R.string.df_bi_failed_act_too_many_failed_title),
                ((TextView) page.findViewById(R.id.face_failed_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.appeal_btn).getVisibility());

        // Unregistering in finally keeps the test object off the shared bus even when the click
        // throws.
        BusUtils.register(this);
        try {
            page.findViewById(R.id.exit_btn).performClick();
        } finally {
            BusUtils.unregister(this);
        }
        // The raw code 100002 given to start comes back as result code 104.
        assertEquals(104, results.get(0).result.getCode());
        assertTrue(page.isFinishing());
    }
}
