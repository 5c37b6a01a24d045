// Stand-in for the navigation library's viewcontext.ViewContext (the view a tile is prepared for), which is not in this tree.
package com.google.android.libraries.navigation.internal.viewcontext;

public class ViewContext {
}
