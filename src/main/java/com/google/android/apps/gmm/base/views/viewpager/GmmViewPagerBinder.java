/*
 * Applies bound property values to a GmmViewPager by property ordinal. One ordinal sets or clears
 * the page callback, one selects an item, and two set the smoothScroll and touchEnabled flags. A
 * wrong view or value type makes bind return false.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;

import com.google.android.libraries.navigation.internal.bindings.ViewProperty;
import com.google.android.libraries.navigation.internal.curvular.EmptyMessageGroup;
import com.google.android.libraries.navigation.internal.curvular.PropertyKey;
import com.google.android.libraries.navigation.internal.curvular.ViewBinder;
import com.google.android.libraries.navigation.internal.pager.PageChangeCallback;

/** Binder for {@link GmmViewPager} Curvular bindings. */
public final class GmmViewPagerBinder implements ViewBinder {

  @Override
  public boolean bind(PropertyKey id, Object value, EmptyMessageGroup<?> view) {
    View v = view.view;
    if (id instanceof ViewProperty) {
      switch (((ViewProperty) id).ordinal()) {
        case 38:
          // A null value is accepted and clears the page callback.
          if (v instanceof GmmViewPager
              && (value == null || value instanceof PageChangeCallback)) {
            ((GmmViewPager) v).setPageListener((PageChangeCallback) value);
            return true;
          }
          break;
        case 39:
          // Any value, null included, goes to selectObject, which does nothing for null.
          if (v instanceof GmmViewPager && (value == null || value instanceof Object)) {
            ((GmmViewPager) v).selectObject(value);
            return true;
          }
          break;
        case 96:
          if (v instanceof GmmViewPager && value instanceof Boolean) {
            ((GmmViewPager) v).smoothScroll = (Boolean) value;
            return true;
          }
          break;
        case 97:
          if (v instanceof GmmViewPager && value instanceof Boolean) {
            ((GmmViewPager) v).touchEnabled = (Boolean) value;
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  @Override
  public boolean unbind(PropertyKey id, EmptyMessageGroup<?> view) {
    View v = view.view;
    // Only the page-callback property is undone, by installing a null callback; other properties
    // keep their last bound values, and unbind returns false for them.
    if (id instanceof ViewProperty
        && ((ViewProperty) id).ordinal() == 38
        && v instanceof GmmViewPager) {
      ((GmmViewPager) v).setPageListener(null);
      return true;
    }
    return false;
  }
}
