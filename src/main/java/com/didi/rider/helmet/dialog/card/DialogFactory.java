/*
 * Empty public class; it declares no fields, constructors or methods.
 */
package com.didi.rider.helmet.dialog.card;

public class DialogFactory {
}
