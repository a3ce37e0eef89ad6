package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Pangle's TTAdNative: there is no ad to serve, so every splash ad load ends in
 * onError (no ad), posted to the main thread.
 */
public final class TTAdNative {
    /** The error code for "no ad to serve". */
    public static final int ERROR_CODE_NO_AD = 20001;

    private final TTAdConfig config;

    TTAdNative(TTAdConfig config) {
        this.config = config;
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        String message = "no ad for code id " + adSlot.getCodeId() + " of app " + config.getAppId();
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_CODE_NO_AD, message));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
