/*
 * Starts activities for a result and hands each result to the callback given with that launch, by
 * routing the request through a headless fragment tagged "ActivityLauncher" on the calling
 * activity. create finds that fragment or adds one, so repeated launchers on one activity share it
 * and its pending callbacks, and launch then delegates to whichever fragment the launcher holds.
 */
package com.didi.payment.base.router;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    public interface Callback {
        void onActivityResult(int resultCode, Intent intent);
    }
    public static ActivityLauncher create(Activity activity) {
        return new ActivityLauncher(activity);
    }

    private Context context;
    private ActivityResultFragment fragment;

    private ActivityLauncher(Activity activity) {
        this.context = activity;
        this.fragment = attachFragment(activity);
    }

    private ActivityResultFragment attachFragment(Activity activity){
        ActivityResultFragment fragment = findFragment(activity);
        if (fragment==null) {
            fragment = ActivityResultFragment.create();
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, "ActivityLauncher").commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before launch starts an activity,
            // and so a later findFragment on this activity returns it rather than adding a second
            // one.
            fm.executePendingTransactions();//立即执行
        }
        return fragment;
    }

    private ActivityResultFragment findFragment(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        ActivityResultFragment fragment = (ActivityResultFragment) fm.findFragmentByTag("ActivityLauncher");
        return fragment;
    }

    private ActivityResultSupportFragment supportFragment;

    public void launch(Intent intent, Callback callback) {
        if(supportFragment!=null){
            supportFragment.launch(intent, callback);
        }else if(fragment!=null){
            fragment.launch(intent, callback);
        }else{
            throw new RuntimeException("please do init first!");
        }
    }

}
