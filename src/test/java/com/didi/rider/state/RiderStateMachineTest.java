package com.didi.rider.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.rider.state.event.StateListener;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiderStateMachineTest {

    @Test
    public void goingOnlineAndOfflineNotifiesTheListeners() {
        List<String> events = new ArrayList<>();
        StateListener listener = new StateListener() {
            @Override
            public void onStateOnline() {
                events.add("online");
            }

            @Override
            public void onStateOffline() {
                events.add("offline");
            }
        };
        RiderStateMachine machine = RiderStateMachine.getInstance();
        machine.addListener(listener);
        machine.setOnline(true);
        assertTrue(machine.isOnline());
        machine.setOnline(false);
        assertFalse(machine.isOnline());
        machine.removeListener(listener);
        machine.setOnline(true);
        assertEquals(List.of("online", "offline"), events);
    }
}
