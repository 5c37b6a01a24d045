/*
 * Stores a rider profile through UserRepo, then resets the repo factory so that
 * UserRepo.getInstance builds a new repo, and checks what that repo restores from storage. The
 * factory is reset before and after each test, so no repo made by another test, or holding this
 * test's profile, is reused.
 */
package com.didi.rider.data.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.net.entity.user.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserRepoTest {

    @Before
    public void setUp() {
        new FoundationApplicationListener().attachBaseContext(RuntimeEnvironment.getApplication());
        // The app's start may have made the repo with an earlier test's application.
        RiderRepoFactory.reset();
    }

    @After
    public void tearDown() {
        RiderRepoFactory.reset();
    }

    @Test
    public void keepsTheRiderProfileAcrossARestart() {
        UserInfoEntity info = new UserInfoEntity();
        info.id = "42";
        info.cityID = "5";
        // An empty county id is expected to read back as "0".
        info.countyId = "";
        info.levelUrl = "https://rider.example/level";
        UserRepo.getInstance().setUserInfo(info);

        // A new manager builds a new repo, which restores the profile from storage.
        RiderRepoFactory.reset();
        UserRepo repo = UserRepo.getInstance();

        assertEquals("42", repo.getUserInfo().id);
        assertEquals("5", repo.getCityId());
        assertEquals("0", repo.getCountyId());
        assertEquals("https://rider.example/level", repo.getLevelUrl());
        // Nobody is signed in: no login phone, so not authenticated.
        assertFalse(repo.isAuthenticated());
    }

    @Test
    public void clearedProfileIsNotRestored() {
        UserInfoEntity info = new UserInfoEntity();
        info.id = "42";
        UserRepo.getInstance().setUserInfo(info);
        // clear drops the stored profile too, since the repo rebuilt below finds nothing.
        UserRepo.getInstance().clear();

        RiderRepoFactory.reset();

        assertNull(UserRepo.getInstance().getUserInfo());
        // With no profile, getUserId gives "0".
        assertEquals("0", UserRepo.getInstance().getUserId());
    }
}
