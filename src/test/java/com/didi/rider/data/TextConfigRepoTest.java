/*
 * With the locale switched to es-MX, checks that the IM tips start as the bundled list of eight.
 * They should become the server's three once a requested text config arrives, and stay three for a
 * repo built afterwards, which reads the stored config.
 */
package com.didi.rider.data;

import static org.junit.Assert.assertEquals;

import com.didi.foundation.sdk.service.LocaleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TextConfigRepoTest {

    private TestBackend backend;
    /**
     * Captured when the test instance is made, ahead of setUp. tearDown switches back to it so the
     * es-MX switch doesn't carry into later tests.
     */
    private final String previousLocale = LocaleService.getInstance().getLocale().toLanguageTag();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        LocaleService.getInstance().switchLocale(RuntimeEnvironment.getApplication(), previousLocale);
        backend.stop();
    }

    @Test
    public void imTipsComeFromTheServersCountryTextsElseTheBundledOnes() throws Exception {
        // The server has tips for Mexico.
        LocaleService.getInstance().switchLocale(RuntimeEnvironment.getApplication(), "es-MX");
        TextConfigRepo repo = new TextConfigRepo();
        assertEquals(8, repo.getImTipList().size());

        repo.requestTextConfig();
        // A non-null getValue is taken as the sign that the requested config has arrived.
        TestBackend.waitFor(() -> repo.getValue() != null);

        assertEquals(Arrays.asList("I'm at the restaurant", "I'm on my way", "I'm at your door"), repo.getImTipList());
        // Kept: a new repo restores the stored config.
        assertEquals(3, new TextConfigRepo().getImTipList().size());
    }
}
