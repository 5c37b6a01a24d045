/*
 * Holds one aa and two bb, each allocated with the instance and exposed as final public fields
 * that callers overwrite.
 */
package com.google.android.libraries.navigation.internal.fy;

final class w {
    public final com.google.android.apps.gmm.map.api.model.aa a = new com.google.android.apps.gmm.map.api.model.aa();
    public final com.google.android.apps.gmm.map.api.model.bb b = new com.google.android.apps.gmm.map.api.model.bb();
    public final com.google.android.apps.gmm.map.api.model.bb c = new com.google.android.apps.gmm.map.api.model.bb();
}
