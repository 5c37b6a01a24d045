/*
 * Plain data holder for an action map with reference, channel, vendor and shopper values.
 */
package global.didi.pay.threeds.model;

import java.util.Map;

public class Adyen3DSModel {

    public Map action;
    public String reference;
    public int channel;
    public String vendor;
    public String shopper;
}
