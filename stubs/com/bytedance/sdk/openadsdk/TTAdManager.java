package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for Pangle's TTAdManager: makes ad loaders that serve no ad; asks for no permission.
 */
public final class TTAdManager {
    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(config);
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
