// Stand-in for the UI kit's base dialog fragment (maker's code, not available): a plain support dialog fragment.
package com.didi.sdk.view;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
