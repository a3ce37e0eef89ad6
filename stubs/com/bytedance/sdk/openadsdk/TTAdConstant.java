package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's TTAdConstant: the constants the app passes to or reads from the ad SDK.
 */
public interface TTAdConstant {
    int TITLE_BAR_THEME_LIGHT = 0;
    int TITLE_BAR_THEME_DARK = 1;

    int NETWORK_STATE_MOBILE = 1;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
    int NETWORK_STATE_4G = 5;

    int INTERACTION_TYPE_DOWNLOAD = 4;
}
