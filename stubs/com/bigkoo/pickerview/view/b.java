// Stand-in for the picker library's time picker view (its wheel views are served nowhere): keeps the options the
// builder made.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.c.a_2;

public class b {
    private final a_2 options;

    public b(a_2 options) {
        this.options = options;
    }
}
