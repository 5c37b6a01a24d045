/*
 * Tests a restriction policy and a daily usage tracker. The policy comes from
 * PolicyFactories.FACTORY; the test sets a tail digit and a country, then reads back the
 * restriction type and whether a digit is allowed. The tracker runs on a clock the test moves by
 * hand. Its day and month flags are read through checkState. The last-check time it saves is read
 * from the SettingsStore after each UsageListener event.
 */
package com.google.android.libraries.navigation.internal.trafficrestriction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.settings.SettingsKey;
import com.google.android.libraries.navigation.internal.settings.SettingsStore;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.trafficproto.TrafficRestrictions.Restriction.Type;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class TrafficRestrictionTest {

    @Test
    public void tailDigitsPickTheCityRuleOfTheCountry() {
        // The cast expects the factory to return a RestrictionPolicy; any other type fails the
        // test with a ClassCastException.
        RestrictionPolicy policy = (RestrictionPolicy) PolicyFactories.FACTORY.get();
        // Before any country has been set, the policy is expected to report UNSET.
        assertEquals(Type.UNSET, policy.getRestriction());

        policy.setCountry(4, "BR");
        assertEquals(Type.SAO_PAULO_RODIZIO_3_4, policy.getRestriction());
        // Digit 0 is expected under the rule that pairs it with 9.
        policy.setCountry(0, "BR");
        assertEquals(Type.SAO_PAULO_RODIZIO_9_0, policy.getRestriction());
        // Ten is not a single tail digit, so no Brazilian rule is expected.
        policy.setCountry(10, "BR");
        assertEquals(Type.UNSET, policy.getRestriction());

        policy.setCountry(6, "ID");
        assertEquals(Type.JAKARTA_EVEN, policy.getRestriction());
        policy.setCountry(7, "ID");
        assertEquals(Type.JAKARTA_ODD, policy.getRestriction());
        // Out of range is UNSET even where parity would match.
        policy.setCountry(12, "ID");
        assertEquals(Type.UNSET, policy.getRestriction());

        // Setting a second country replaces the first: after BR then US with the same digit, UNSET
        // is expected.
        policy.setCountry(1, "BR");
        policy.setCountry(1, "US");
        assertEquals(Type.UNSET, policy.getRestriction());

        // These checks run with the policy last set to digit 1 and country US.
        assertTrue(policy.isAllowed(2));
        assertFalse(policy.isAllowed(3));
    }

    @Test
    public void aNewPacificDayIsSavedOnlyOnceAndANewMonthIsANewDay() {
        // A one-element array lets the anonymous Clock read a time the test changes later, since a
        // captured local must be effectively final.
        long[] now = {pacific(2026, Calendar.MARCH, 5, 10)};
        Clock clock = new Clock() {
            @Override
            public long currentTimeMillis() {
                return now[0];
            }
        };
        SettingsStore store = new SettingsStore();
        DailyUsageTracker tracker = new DailyUsageTracker(store, clock);
        UsageListener listener = new UsageListener(null, tracker);

        // With an empty store, the first check is expected to report both a new day and a new
        // month.
        DayState first = tracker.checkState();
        assertTrue(first.newDay);
        assertTrue(first.newMonth);
        listener.onEvent(0);
        long saved = store.getLong(SettingsKey.LAST_USAGE_CHECK_TIME, 0L);
        assertEquals(now[0], saved);

        // Later the same Pacific day: nothing new, and the baseline stays.
        now[0] = pacific(2026, Calendar.MARCH, 5, 23);
        // 23:00 Pacific is already 07:00 UTC of the next day, so a same-day result shows the day
        // boundary is taken in Pacific time.
        assertFalse(tracker.checkState().newDay);
        listener.onEvent(0);
        assertEquals(saved, store.getLong(SettingsKey.LAST_USAGE_CHECK_TIME, 0L));

        // Same day of the month, next month.
        now[0] = pacific(2026, Calendar.APRIL, 5, 1);
        // The day of the month is unchanged, so only the change of month can make this a new day.
        DayState april = tracker.checkState();
        assertTrue(april.newMonth);
        assertTrue(april.newDay);
        listener.onEvent(0);
        assertEquals(now[0], store.getLong(SettingsKey.LAST_USAGE_CHECK_TIME, 0L));
    }

    private static long pacific(int year, int month, int day, int hour) {
        // A fixed zone keeps the computed instants independent of the machine's zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
        // Without clear(), the seconds and milliseconds of the current time would stay in the
        // calendar, because set() only sets the fields up to minutes.
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        return calendar.getTimeInMillis();
    }
}
