/*
 * Does the same request-code and callback bookkeeping as ActivityResultFragment, for an androidx
 * Fragment host.
 */
package com.didi.payment.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class ActivityResultSupportFragment extends Fragment {

    private SparseArray<ActivityLauncher.Callback> callbacks = new SparseArray<ActivityLauncher.Callback>();
    private Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so pending callbacks survive configuration changes.
        setRetainInstance(true);
    }

    public void launch(Intent intent, ActivityLauncher.Callback callback) {
        int code = generateRequestCode();
        callbacks.put(code, callback);
        startActivityForResult(intent, code);
    }

    private int generateRequestCode() {
        int count = 0;
        int code;
        do {
            // At most 65534, so the code stays within the lower 16 bits that androidx fragments
            // accept for request codes.
            code = random.nextInt(0x0000ffff);
            count++;
        } while (callbacks.indexOfKey(code) >= 0 && count < 10);
        return code;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityLauncher.Callback callback = callbacks.get(requestCode);
        // Dropped after lookup so a code's callback runs once; results with no stored callback do
        // nothing.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
