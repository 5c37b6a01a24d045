/*
 * Keeps a static weak reference to the last created page so that static close calls can finish it.
 * Both close methods do nothing once that page is gone or collected.
 */
package com.didichuxing.security.cardverify.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * The card verification page. CardVerifier closes the one that is open, if any.
 */
public class CardVerificationActivity extends FragmentActivity {

    /**
     * Weak, so the static field does not keep a finished page in memory.
     */
    private static WeakReference<CardVerificationActivity> current = new WeakReference<>(null);

    public static void close() {
        CardVerificationActivity activity = current.get();
        if (activity != null) {
            activity.finish();
        }
    }

    public static void closeWithMessage(String message) {
        CardVerificationActivity activity = current.get();
        if (activity != null) {
            // The toast uses the page as its context and is shown before finish().
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
    }
}
