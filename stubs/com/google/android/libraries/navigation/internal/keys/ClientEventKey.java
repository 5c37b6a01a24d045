// Stand-in for the navigation library's logging runtime under its plain name: an event code made from its number.
package com.google.android.libraries.navigation.internal.keys;

import com.google.android.libraries.navigation.internal.adv.a_2;
import com.google.android.libraries.navigation.internal.events.EventCode;

public final class ClientEventKey extends a_2 implements EventCode {
    public ClientEventKey(int number) {
        super(number);
    }
}
