// Stand-in for the debug kit's page fragment base (outside debug library, not available): a plain fragment.
package com.didichuxing.doraemonkit.ui.base;

import androidx.fragment.app.Fragment;

public class c extends Fragment {
}
