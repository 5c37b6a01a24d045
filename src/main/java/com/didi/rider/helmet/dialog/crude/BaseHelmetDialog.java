/*
 * Gives helmet dialogs a common frame: a title-less dialog with a transparent window background, a
 * window animation style, a width of 71.2 percent of the screen, wrapped height and a 0.4 dim
 * behind it. Subclasses only supply the content view through createContentView, which onCreateView
 * calls after styling the window.
 */
package com.didi.rider.helmet.dialog.crude;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.didi.rider.R;

/**
 * 头盔弹窗基类
 */
public abstract class BaseHelmetDialog extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before DialogFragment builds its dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the content root's own drawable form the
            // visible shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().getAttributes().windowAnimations = R.style.helmet_dialog_anim_style;
        }
        return createContentView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        if (dialog != null && activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            // Example: a 1080 px wide display gives (int)(0.712 * 1080) = 768 px. The width is
            // recomputed on every start from the activity's current display metrics.
            window.setLayout((int) (0.712 * dm.widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.4f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
        }
    }

    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Null or empty tags become one fixed tag, so untagged helmet dialogs share it and replace
        // each other in BaseDialogFragment.
        super.show(manager, TextUtils.isEmpty(tag) ? "helmet_AlertDialog" : tag);
    }

}
