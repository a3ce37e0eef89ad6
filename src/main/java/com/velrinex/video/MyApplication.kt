/*
 * Sets up the injected quick store with the application, then the ad holder; Hilt fills quick
 * during super.onCreate, so that call comes first.
 */
package com.velrinex.video

import android.app.Application
import com.velrinex.video.tools.Quick
import com.velrinex.video.tools.pangolin.TTAdManagerHolder
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    @Inject
    lateinit var quick: Quick

    override fun onCreate() {
        super.onCreate()

        quick.init(this)

        // 注册穿山甲广告
        TTAdManagerHolder.init(this)
    }

}
