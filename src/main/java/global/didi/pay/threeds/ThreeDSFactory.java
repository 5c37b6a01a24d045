/*
 * Builds 3DS handlers; each getAdyen3DS call returns a new Adyen3DS for the given activity.
 */
package global.didi.pay.threeds;

import androidx.fragment.app.FragmentActivity;

import global.didi.pay.threeds.adyen.Adyen3DS;

public class ThreeDSFactory {

    public static final String TYPE_ADYEN = "adyen";

    public static IAdyen3DS getAdyen3DS(FragmentActivity activity) {
        return new Adyen3DS(activity);
    }
}
