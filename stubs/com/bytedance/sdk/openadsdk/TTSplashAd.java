package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for Pangle's TTSplashAd: a loaded splash ad. The stand-in SDK never loads one.
 */
public interface TTSplashAd {
    View getSplashView();

    int getInteractionType();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
