/*
 * Wraps a gs.b place detail as a point of interest labelled with detail.b(). fromSearchResult
 * returns null unless the result's v, or n.f when v is null, has a non-empty d list. It places the
 * point at the location heightMap.a writes for 0.5.
 */
package com.google.android.libraries.navigation.internal.poi;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.libraries.navigation.internal.acj.av;
import com.google.android.libraries.navigation.internal.acj.n;
import com.google.android.libraries.navigation.internal.pj.d;

/**
 * Point of interest that carries place details.
 */
public final class SearchResultPoi extends BasePoi {
  public final com.google.android.libraries.navigation.internal.gs.b detail;

  public SearchResultPoi(aa location, com.google.android.libraries.navigation.internal.gs.b detail,
      d context) {
    // detail must not be null, because b() is called on it before the field is set.
    super(detail.b(), location, context);
    this.detail = detail;
  }

  public static SearchResultPoi fromSearchResult(
      av searchResult, af heightMap,
      com.google.android.libraries.navigation.internal.yv.af<d> context) {
    if ((searchResult.v == null ? n.f : searchResult.v).d.size() == 0) {
      return null;
    }

    aa geoPoint = new aa();
    heightMap.a(.5f, geoPoint);
    return new SearchResultPoi(geoPoint,
        com.google.android.libraries.navigation.internal.gs.b.a(searchResult), context.c());
  }
}
