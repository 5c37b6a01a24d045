/*
 * Empty public interface: it declares no methods, so implementing it adds no obligations.
 */
package com.google.android.libraries.navigation.internal.nh;

public interface an {
}
