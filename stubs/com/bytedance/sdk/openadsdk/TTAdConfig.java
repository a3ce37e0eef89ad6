/*
 * Builder setters other than appId ignore their arguments and just return the builder, unlike
 * Pangle's, which carry each setting into the built config.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's TTAdConfig: the settings the app starts the ad SDK with. The stand-in SDK
 * serves no ad, so it keeps only the app id.
 */
public final class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allowShowPageWhenScreenLock) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
