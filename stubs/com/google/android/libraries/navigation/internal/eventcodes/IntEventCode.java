// Stand-in for the navigation library's logging runtime under its plain name: an event code made from its number.
package com.google.android.libraries.navigation.internal.eventcodes;

import com.google.android.libraries.navigation.internal.adv.a_2;
import com.google.android.libraries.navigation.internal.logging.EventCode;

public final class IntEventCode extends a_2 implements EventCode {
    public IntEventCode(int number) {
        super(number);
    }
}
