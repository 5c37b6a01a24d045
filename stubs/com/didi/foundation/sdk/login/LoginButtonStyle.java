// Stand-in for the login SDK's button style of its account screens (maker's code, not available).
package com.didi.foundation.sdk.login;

public enum LoginButtonStyle {
    GRAY_BUTTON, ORANGE_BUTTON, ORANGE_GRADUAL_BUTTON
}
