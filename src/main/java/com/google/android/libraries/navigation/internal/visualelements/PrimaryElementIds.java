/*
 * Holds sixteen event codes as shared constants, each a ClientEventKey made from a fixed number in
 * one static initializer. That block runs once, on the first read of any field, and builds its
 * keys top to bottom, whether stored or not, before that read returns.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.events.EventCode;
import com.google.android.libraries.navigation.internal.keys.ClientEventKey;

public final class PrimaryElementIds {
    /**
     * Each field is typed as EventCode but is given a ClientEventKey, so ClientEventKey is a
     * subtype of EventCode, and callers see only the EventCode type.
     */
    public static final EventCode BACK;
    public static final EventCode CLOSE;
    public static final EventCode DIRECTIONS;
    public static final EventCode DIRECTIONS_TO_BACK_BUTTON;
    public static final EventCode DIRECTIONS_TO_ENTER_PLACE;
    public static final EventCode DIRECTIONS_TO_RELEVANT_PLACE;
    public static final EventCode DIRECTIONS_TO_SWAP_PLACES_BUTTON;
    public static final EventCode FULLSCREEN_MAP_TO_BACK_BUTTON;
    public static final EventCode MY_LOCATION;
    public static final EventCode OVERVIEW;
    public static final EventCode PLACEPAGE;
    public static final EventCode SEARCH;
    public static final EventCode SHARE;
    public static final EventCode STEAR_VIEW;
    public static final EventCode ZOOM_IN;
    public static final EventCode ZOOM_OUT;

    // Keys not kept in a field are still constructed, in this order.
    static {
        new ClientEventKey(74250);
        new ClientEventKey(85384);
        new ClientEventKey(37707);
        new ClientEventKey(117805);
        new ClientEventKey(111215);
        new ClientEventKey(63868);
        // BACK is the first stored key, and six keys that are not stored come before it. Moving
        // this assignment would change where BACK falls in the construction order.
        BACK = new ClientEventKey(112109);
        SHARE = new ClientEventKey(112108);
        OVERVIEW = new ClientEventKey(112106);
        PLACEPAGE = new ClientEventKey(112107);
        new ClientEventKey(112117);
        new ClientEventKey(112116);
        new ClientEventKey(112114);
        new ClientEventKey(112115);
        STEAR_VIEW = new ClientEventKey(112113);
        DIRECTIONS = new ClientEventKey(112112);
        CLOSE = new ClientEventKey(112110);
        SEARCH = new ClientEventKey(112111);
        ZOOM_OUT = new ClientEventKey(112105);
        ZOOM_IN = new ClientEventKey(112104);
        DIRECTIONS_TO_RELEVANT_PLACE = new ClientEventKey(112102);
        DIRECTIONS_TO_ENTER_PLACE = new ClientEventKey(112103);
        FULLSCREEN_MAP_TO_BACK_BUTTON = new ClientEventKey(112101);
        DIRECTIONS_TO_BACK_BUTTON = new ClientEventKey(112100);
        // MY_LOCATION (112098) is built before DIRECTIONS_TO_SWAP_PLACES_BUTTON (112099).
        // Construction here does not follow numeric order, so keep the written order when editing.
        MY_LOCATION = new ClientEventKey(112098);
        DIRECTIONS_TO_SWAP_PLACES_BUTTON = new ClientEventKey(112099);
        // These last four keys use numbers far below the 112098 to 112117 run above. They are
        // still built in the same initialization, before the first field read completes.
        new ClientEventKey(7695);
        new ClientEventKey(13179);
        new ClientEventKey(36274);
        new ClientEventKey(36276);
    }
}
