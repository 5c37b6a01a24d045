// Stand-in for the debug kit's floating page base (outside debug library, not available): a type to name pages by.
package com.didichuxing.doraemonkit.ui.base;

public abstract class a_2 {
}
