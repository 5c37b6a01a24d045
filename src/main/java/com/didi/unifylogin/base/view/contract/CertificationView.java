/*
 * Narrows FragmentView so that a certification step gives its host as a FragmentActivity.
 */
package com.didi.unifylogin.base.view.contract;

import androidx.fragment.app.FragmentActivity;

/**
 * A step that carries out one action the server asked for after sign-in.
 */
public interface CertificationView extends FragmentView {

    FragmentActivity getActivity();
}
