/*
 * Contract for fetching a batch of detail requests: fetch takes the request, a refresh status, a
 * listener and a flag, returns a d, or throws the checked FetchException.
 */
package com.google.android.libraries.navigation.internal.refresh;

import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.el.aa;
import com.google.android.libraries.navigation.internal.el.ao;
import com.google.android.libraries.navigation.internal.feature2.RefreshStatus;
import com.google.android.libraries.navigation.internal.pj.d;

/** Fetches data.  */
public interface DataFetcher extends ao {
  d fetch(bb getDetailsRequests,
      RefreshStatus refreshStatus, aa listener,
      boolean cancelOnCongestion) throws FetchException;
}
