// Stand-in for the wheel view library's WheelView (not served by any registry): the divider styles a picker names.
package com.contrarywind.view;

public class WheelView {

    /**
     * Only FILL here; the library's DividerType also has WRAP.
     */
    public enum DividerType {
        FILL
    }
}
