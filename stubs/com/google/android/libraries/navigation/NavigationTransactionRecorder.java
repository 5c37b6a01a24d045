// Stand-in for the Navigation API's transaction recorder (outside SDK, not available): a pickup
// needs a waypoint and at least one non-empty transaction id; it is logged, not sent.
package com.google.android.libraries.navigation;

import android.util.Log;

import java.util.List;

public class NavigationTransactionRecorder {

    public void pickup(Waypoint waypoint, List<String> transactionIds) throws TransactionException {
        if (waypoint == null || transactionIds == null || transactionIds.isEmpty()) {
            throw new TransactionException("a pickup needs a waypoint and a transaction id");
        }
        for (String id : transactionIds) {
            if (id == null || id.isEmpty()) {
                throw new TransactionException("empty transaction id");
            }
        }
        Log.i("NavTransaction", "pickup " + waypoint + " " + transactionIds);
    }

    public static class TransactionException extends Exception {
        public TransactionException(String message) {
            super(message);
        }
    }
}
