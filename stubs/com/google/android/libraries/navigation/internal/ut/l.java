// Stand-in for the navigation library's ut.l, the event of a navigation state change, which is not in this tree.
package com.google.android.libraries.navigation.internal.ut;

public class l {
}
