/*
 * Binds the three text fields of a MessageDetailView to views found by id in the given source,
 * failing if any view is missing or of the wrong type. unbind clears them again.
 */
package com.didi.rider.business.message.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

public class MessageDetailView_ViewBinding implements Unbinder {
  private MessageDetailView target;

  @UiThread
  public MessageDetailView_ViewBinding(MessageDetailView target, View source) {
    this.target = target;

    target.mPageTitle = Utils.findRequiredViewAsType(source, R.id.rider_tv_page_title, "field 'mPageTitle'", RFTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.rider_tv_page_message_title, "field 'mTitle'", RFTextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.rider_tv_page_message_detail, "field 'mDetail'", RFTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailView target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // view.
    this.target = null;

    target.mPageTitle = null;
    target.mTitle = null;
    target.mDetail = null;
  }
}
