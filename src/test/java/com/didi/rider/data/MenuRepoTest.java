/*
 * Loads the menu through the repo under two backends. Signed out, only the built-in Settings entry
 * should ever be delivered. Signed in, the server's four-item list follows a first delivery and is
 * kept, so a freshly built repo hands it back straight away. load collects every list passed to
 * the callback, in order.
 */
package com.didi.rider.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.app.nova.skeleton.repo.RepoCallback;
import com.didi.rider.net.entity.MenuItemEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuRepoTest {

    private TestBackend backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void givesTheDefaultSettingItemWhenTheServerGivesNone() throws Exception {
        // Signed out: the server refuses the menu (errno 300).
        backend = TestBackend.start(false);
        List<List<MenuItemEntity>> menus = load();
        TestBackend.waitFor(() -> backend.received("app/menu/list"));
        // Ten 30 ms sleeps give the repo about 300 ms after the request is seen, before the check
        // that only one list was delivered.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            TestBackend.waitFor(() -> true);
        }

        assertEquals(1, menus.size());
        assertEquals(1, menus.get(0).size());
        assertEquals("Settings", menus.get(0).get(0).title);
        assertTrue(menus.get(0).get(0).url.endsWith("/main/setting"));
    }

    @Test
    public void theServersMenuIsShownAndKeptForTheNextStart() throws Exception {
        backend = TestBackend.start(true);
        List<List<MenuItemEntity>> menus = load();
        // Two deliveries are expected: one before the server answers, then the server's list.
        TestBackend.waitFor(() -> menus.size() == 2);
        assertEquals(4, menus.get(1).size());
        assertEquals("Wallet", menus.get(1).get(0).title);

        // The next start shows the kept menu at once.
        RiderRepoFactory.reset();
        // There is no waitFor here, so the kept menu must already be in the list when loadMenuList
        // returns; it is delivered during the call itself.
        List<List<MenuItemEntity>> again = load();
        assertEquals(4, again.get(0).size());
    }

    private static List<List<MenuItemEntity>> load() {
        List<List<MenuItemEntity>> menus = new ArrayList<>();
        RiderRepoFactory.getRepo(MenuRepo.class).loadMenuList(null, new RepoCallback<List<MenuItemEntity>>() {
            @Override
            public void call(List<MenuItemEntity> item) {
                menus.add(item);
            }
        });
        return menus;
    }
}
