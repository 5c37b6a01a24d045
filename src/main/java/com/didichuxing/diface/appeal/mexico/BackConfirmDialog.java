/*
 * Shows a full-width confirmation panel pinned to the bottom of the screen, with a confirm button
 * and a cancel button. Each button closes the dialog and then tells the host activity which one
 * was pressed, but only when that activity implements BackConfirmListener. onCreateDialog builds
 * the window and wires the buttons. onActivityCreated picks up the listener. The listener is read
 * only when a button is clicked, so it can be assigned after the dialog has been built.
 */
package com.didichuxing.diface.appeal.mexico;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.didichuxing.diface.R;
import com.didichuxing.diface.utils.DensityUtils;

public class BackConfirmDialog extends DialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DfGlobalDialogStyle)
        .create();
    // If any setup step throws, the error is only printed and the dialog is still returned,
    // possibly without its custom layout or button handlers.
    try {
      dialog.show();
      dialog.setCanceledOnTouchOutside(false);
      Window window = dialog.getWindow();
      // Clearing the decor padding together with the screen-width layout params below lets the
      // content run to the window's side edges.
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = DensityUtils.getScreenWidth(getContext());
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_df_back_confirm_layout,
          null);
      window.setContentView(v);
      v.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The dialog is closed before the callback runs, so a listener that starts or finishes
          // screens does not leave the dialog behind.
          dismiss();
          if (listener != null) {
            listener.onConfirm();
          }
        }
      });
      v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dismiss();
          if (listener != null) {
            listener.onCancel();
          }
        }
      });
      dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return dialog;
  }

  /**
   * Stays null unless the host activity implements BackConfirmListener; in that case the buttons
   * only close the dialog.
   */
  private BackConfirmListener listener;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getActivity() instanceof BackConfirmListener) {
      listener = (BackConfirmListener) getActivity();
    }
  }
}
