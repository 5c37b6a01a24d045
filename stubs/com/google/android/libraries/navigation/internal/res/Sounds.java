// Stand-in for the navigation library's alert sound resources: placeholders in res/raw, a short tone of its own pitch each (the sounds are not in this tree).
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

public final class Sounds {
    private Sounds() {
    }

    public static final int DEFAULT_SOUND = R.raw.nav_default_sound;
    public static final int PAH_DEE = R.raw.nav_pah_dee;
    public static final int PAH_DUM = R.raw.nav_pah_dum;
    public static final int DRING_DRING = R.raw.nav_dring_dring;
    public static final int TAH_LAH_LAH = R.raw.nav_tah_lah_lah;
    public static final int DING_DEE = R.raw.nav_ding_dee;
}
