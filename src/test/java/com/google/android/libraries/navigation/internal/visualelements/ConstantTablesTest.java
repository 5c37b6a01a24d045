/*
 * Checks that constant tables load and that each public static field whose name ends in digits
 * holds an ac whose a() returns that same number. Two fields are spot-checked first. Then every
 * class in the list is scanned by reflection.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.zn.ac;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantTablesTest {
    /**
     * The trailing digits must follow a non-digit and end the name, so eventCode11808 yields
     * 11808; a name with no trailing digits does not match.
     */
    private static final Pattern NUMBERED = Pattern.compile("\\D(\\d+)$");

    @Test
    public void loadingATableBuildsItsCodesAndNumberedFieldsCarryTheirNumber() throws Exception {
        assertEquals(24288, com.google.android.libraries.navigation.internal.adu.d.c.a());
        assertEquals(11808, ConfigKeys.eventCode11808.a());
        int checked = 0;
        for (Class<?> table : new Class<?>[] {ConfigKeys.class, ExperimentIds.class, ExtensionKeys.class,
                FeatureFlags.class, FlagKeys.class, LoggingConstants.class, SecondaryElementIds.class,
                VisualElementTypes.class}) {
            for (Field field : table.getFields()) {
                Matcher m = NUMBERED.matcher(field.getName());
                if (Modifier.isStatic(field.getModifiers()) && m.find()) {
                    assertEquals(table.getSimpleName() + "." + field.getName(),
                            Integer.parseInt(m.group(1)), ((ac) field.get(null)).a());
                    checked++;
                }
            }
        }
        // Keeps the test from passing vacuously when the pattern or the table list matches almost
        // nothing.
        assertTrue(checked > 100);
    }
}
