/*
 * Gives each notification type a distinct int by pre-incrementing one shared counter in
 * declaration order, so the seven constants below get 1 through 7.
 */
package com.didi.rider.widget.notification;

public final class NotificationTypes {

    /**
     * Holds 7 once class initialization finishes; the constants already hold their values, so
     * changing it later does not change them.
     */
    public static int typeCounter = 0;

    public final static int notificationTypeOne = ++typeCounter;
    public final static int notificationTypeTwo = ++typeCounter;
    public final static int notificationTypeThree = ++typeCounter;
    public final static int notificationTypeFour = ++typeCounter;
    public final static int notificationTypeFive = ++typeCounter;
    public final static int notificationTypeSix = ++typeCounter;
    public final static int notificationTypeSeven = ++typeCounter;

}
