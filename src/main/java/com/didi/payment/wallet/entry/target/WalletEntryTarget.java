/*
 * Empty target type passed in when opening the wallet main list.
 */
package com.didi.payment.wallet.entry.target;

public class WalletEntryTarget {
}
