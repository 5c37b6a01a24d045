/*
 * Platform headless fragment that starts an activity under a random request code and keeps the
 * caller's callback under that code until the result arrives.
 */
package com.didi.payment.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class ActivityResultFragment extends Fragment {

    public static ActivityResultFragment create() {
        return new ActivityResultFragment();
    }

    private SparseArray<ActivityLauncher.Callback> callbacks = new SparseArray<>();
    private Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callbacks map alive across configuration changes, so a
        // result arriving after a rotation still finds its callback.
        setRetainInstance(true);
    }

    public void launch(Intent intent, ActivityLauncher.Callback callback) {
        int code = generateRequestCode();
        callbacks.put(code, callback);
        startActivityForResult(intent, code);
    }

    /**
     * Draws from 0 to 65534 and redraws while the code is already pending, stopping after ten
     * draws; the last code is then used even if taken, and put replaces the older callback.
     */
    private int generateRequestCode() {
        int count = 0;
        int code;
        do {
            code = random.nextInt(0x0000ffff);
            count++;
        } while (callbacks.indexOfKey(code) >= 0 && count < 10);
        return code;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityLauncher.Callback callback = callbacks.get(requestCode);
        // Removing the entry makes each callback fire at most once; unknown codes are ignored.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
