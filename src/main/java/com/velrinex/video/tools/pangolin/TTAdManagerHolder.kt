package com.velrinex.video.tools.pangolin

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.velrinex.video.R

/**
 * Sets the ad SDK up once for the process and hands out its manager.
 */
object TTAdManagerHolder {

    private var initialized = false

    /**
     * Only the first call sets the SDK up; later calls do nothing.
     */
    fun init(context: Context) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context))
            initialized = true
        }
    }

    /**
     * init must have run first, as MyApplication does before any activity starts.
     */
    fun get(): TTAdManager = TTAdSdk.getAdManager()

    private fun buildConfig(context: Context): TTAdConfig = TTAdConfig.Builder()
        .appId("YOUR_AD_APP_ID")
        .useTextureView(true)
        .appName(context.getString(R.string.app_name))
        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
        .allowShowNotify(true)
        .debug(false)
        // Apps offered by ads download directly on Wi-Fi only.
        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI)
        .supportMultiProcess(false)
        .build()
}
