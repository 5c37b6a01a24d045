/*
 * Applies bound property values to an ArrowViewPager. For each property ordinal, bind checks that
 * the target view is an ArrowViewPager and that the value has the expected type. It then calls the
 * matching setter or assigns the matching listener field. Returning true reports the property as
 * handled; any other combination returns false.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;

import com.google.android.libraries.navigation.internal.bindings.ViewProperty;
import com.google.android.libraries.navigation.internal.curvular.EmptyMessageGroup;
import com.google.android.libraries.navigation.internal.curvular.LayoutSpec;
import com.google.android.libraries.navigation.internal.curvular.PropertyKey;
import com.google.android.libraries.navigation.internal.curvular.ViewBinder;

import java.util.List;

/**
 * Binder for {@link ArrowViewPager} Curvular bindings.
 */
public final class ArrowViewPagerBinder implements ViewBinder {

  @Override
  public boolean bind(PropertyKey id, Object value, EmptyMessageGroup<?> view) {
    View v = view.view;
    if (id instanceof ViewProperty) {
      // The ordinal picks the property; a wrong view or value type breaks out to the final false
      // instead of throwing a ClassCastException.
      switch (((ViewProperty) id).ordinal()) {
        case 7:
          if (v instanceof ArrowViewPager && value instanceof LayoutSpec) {
            ((ArrowViewPager) v).setPageLayout((LayoutSpec) value, view);
            return true;
          }
          break;
        case 8:
          // Any value is accepted here, null included, and is handed to selectObject unchanged.
          if (v instanceof ArrowViewPager && (value == null || value instanceof Object)) {
            ((ArrowViewPager) v).selectObject(value);
            return true;
          }
          break;
        case 9:
          if (v instanceof ArrowViewPager && value instanceof List) {
            ((ArrowViewPager) v).setPages((List) value);
            return true;
          }
          break;
        case 10:
          if (v instanceof ArrowViewPager && value instanceof Boolean) {
            ((ArrowViewPager) v).setArrowsEnabled((Boolean) value);
            return true;
          }
          break;
        case 74:
          // Null is allowed for both listener properties and simply clears the field on the pager.
          if (v instanceof ArrowViewPager
              && (value == null || value instanceof PageSelectionListener)) {
            ((ArrowViewPager) v).pageSelectionListener = (PageSelectionListener) value;
            return true;
          }
          break;
        case 76:
          if (v instanceof ArrowViewPager
              && (value == null || value instanceof BoundaryScrollListener)) {
            ((ArrowViewPager) v).boundaryScrollListener = (BoundaryScrollListener) value;
            return true;
          }
          break;
        case 108:
          if (v instanceof ArrowViewPager && value instanceof Boolean) {
            ((ArrowViewPager) v).setViewPagerFocusable((Boolean) value);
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
    // Nothing is undone on unbind, so setters and listeners keep their last bound values.
    return false;
  }
}
