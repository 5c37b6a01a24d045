package com.google.android.libraries.navigation.internal.dp;

public class a_2 {
}
