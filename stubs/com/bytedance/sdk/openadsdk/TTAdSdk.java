package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for Pangle's TTAdSdk (ads): init keeps the config and hands out the one ad manager,
 * which serves no ad.
 */
public final class TTAdSdk {
    private static TTAdManager adManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        adManager = new TTAdManager(config);
        return adManager;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
