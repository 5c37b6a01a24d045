/*
 * Checks that a balance fetched from the local backend is pushed to a subscriber of the account
 * repo. The subscription is made first, then the fetch is fired, and the main looper runs until
 * the first balance arrives.
 */
package com.didi.rider.data;

import static org.junit.Assert.assertEquals;

import com.didi.rider.net.entity.user.WithdrawEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class AccountRepoTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fetchedBalanceReachesTheSubscriber() throws Exception {
        AccountRepo repo = RiderRepoFactory.getRepo(AccountRepo.class);
        List<WithdrawEntity> balances = new ArrayList<>();
        // An error delivered to the subscriber is rethrown as an AssertionError.
        Disposable subscription = repo.subscribeAccount(balances::add, e -> {
            throw new AssertionError(e);
        });
        repo.fetchAccount(null);
        TestBackend.waitFor(() -> !balances.isEmpty());
        // Disposed once the first balance is in, before tearDown stops the backend.
        subscription.dispose();

        assertEquals("1250.40", balances.get(0).money);
    }
}
