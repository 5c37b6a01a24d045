package com.google.android.libraries.navigation.internal.viewport;

/** The parameters of the viewport a tile is rendered for. */
public class ViewportParams {
}
