// Stand-in for the IM map plug-in's number parsing (maker's plug-in, not available).
package com.rider.rlab_im_map_plugin.tool;

public final class NumberUtil {

    /** 0 for text that is not a number. */
    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
