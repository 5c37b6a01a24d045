/*
 * Builds a LabelInfo for a request, taking its title from the request, from an application label
 * source, or from a string resource.
 */
package com.google.android.libraries.navigation.internal.hu;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.hj.g;
import com.google.android.libraries.navigation.internal.on.i;
import com.google.android.libraries.navigation.internal.ud.b;
import com.google.android.libraries.navigation.internal.vd.m;

public final class LabelResolver {
    private final i resourceFormatter;
    private final b appLabelSource;

    public LabelResolver(Application application, b appLabelSource) {
        this.resourceFormatter = new i(application.getResources());
        this.appLabelSource = appLabelSource;
    }

    public final LabelInfo resolve(m request) {
        LabelInfo labelInfo = new LabelInfo();
        String requestTitle = request.b;
        // TextUtils.isEmpty treats null and "" alike, so either one falls through to the label
        // source; when the request's own title is used, componentName stays null.
        if (!TextUtils.isEmpty(requestTitle)) {
            labelInfo.title = requestTitle;
        } else {
            String appLabel = this.appLabelSource.b;
            labelInfo.componentName = this.appLabelSource.a();
            // Falls back to resource g.V only when the source has no label; componentName is still
            // taken from the source in that case.
            if (appLabel != null) {
                labelInfo.title = appLabel;
            } else {
                labelInfo.title = this.resourceFormatter.a(g.V).a("");
            }
        }
        return labelInfo;
    }
}
