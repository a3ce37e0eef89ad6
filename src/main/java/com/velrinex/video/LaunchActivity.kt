/*
 * Shows a launch screen that, depending on the adSwitch value from LaunchViewModel, either
 * displays a splash ad inside the binding's fragment container or hides that container and
 * navigates on. Navigation goes through jumpTo, which waits 1.5 seconds, opens GuideActivity or
 * MainActivity according to the first_launch flag and finishes this screen. Ad loading uses a
 * TTAdNative created in onCreate. Load errors, timeouts, skipping and the end of the ad countdown
 * all fall back to jumpTo.
 */
package com.velrinex.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.velrinex.video.databinding.ActLaunchBinding
import com.velrinex.video.tools.Quick
import com.velrinex.video.tools.pangolin.TTAdManagerHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    private val mCodeId = "YOUR_SPLASH_CODE_ID"

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE uses no locking, so that
     * first access has to come from a single thread.
     */
    private val binding: ActLaunchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActLaunchBinding.inflate(layoutInflater)
    }

    private val viewModel: LaunchViewModel by viewModels()

    @Inject lateinit var quick:Quick

    /**
     * Assigned in onCreate before the adSwitch observer is registered, so loadSplashAd finds it
     * set.
     */
    private lateinit var createAdNative: TTAdNative

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate and setContentView: translucent status is
        // cleared and the layout flags let content draw under the status bar, which is then made
        // transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // only change the color of the status bar.
        window.statusBarColor = Color.TRANSPARENT
        createAdNative = TTAdManagerHolder.get().createAdNative(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Requests the switch value; the observer below runs each time adSwitch emits, so another
        // emission would start another ad load or navigation.
        viewModel.obtainPaySwitch()
        viewModel.adSwitch.observe(this, Observer { isShowAd->
            if (isShowAd){
                loadSplashAd()
            }else {
                // With ads off, the empty container is hidden before the delayed navigation.
                binding.fragment.visibility = View.GONE
                jumpTo()
            }
        })
    }

    /**
     * Runs in lifecycleScope, so if this activity is destroyed during the 1500 ms delay the
     * coroutine is cancelled and no activity is started. Returns the Job.
     */
    internal fun jumpTo() = lifecycleScope.launch {
        delay(1500)
        // true is passed as the fallback, so when no first_launch value is stored the guide screen
        // is opened.
        if (quick.decodeBoolean("first_launch",true)){
            startActivity(Intent(this@LaunchActivity,GuideActivity::class.java))
        }else startActivity(Intent(this@LaunchActivity, MainActivity::class.java))
        // Finishing removes this screen, so pressing back on the next screen does not return here.
        finish()
    }

    private fun loadSplashAd(){
        // Requests a 1080x1920 image with deep links allowed; the 3000 passed after the listener
        // is the load timeout in milliseconds.
        val adSlot = AdSlot.Builder()
            .setCodeId(mCodeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build()
        createAdNative.loadSplashAd(adSlot,object :TTAdNative.SplashAdListener{
            override fun onError(code: Int, message: String) {
                jumpTo()
            }

            override fun onTimeout() {
                Log.e("","超时")
                jumpTo()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                if (ad == null) {
                    return
                }
                // Clears the window background before the ad view is attached.
                window.setBackgroundDrawable(null)
                val splashView: View = ad.splashView
                if (!this@LaunchActivity.isFinishing) {
                    // Old children are removed first so the container holds only this splash view.
                    binding.fragment.removeAllViews()
                    //把SplashView 添加到ViewGroup中
                    binding.fragment.addView(splashView)
                } else {
                    jumpTo()
                }
                ad.setSplashInteractionListener(object :TTSplashAd.AdInteractionListener{
                    override fun onAdClicked(view: View, type: Int) {
                        // Only download-type ads get a download listener, and it is set again on
                        // each click of such an ad.
                        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                            ad.setDownloadListener(object : TTAppDownloadListener {
                                // Per-listener flag so the in-progress message is logged once
                                // rather than on every progress callback.
                                var hasShow = false
                                override fun onIdle() {
                                }

                                override fun onDownloadActive(
                                    totalBytes: Long,
                                    currBytes: Long,
                                    fileName: String,
                                    appName: String
                                ) {
                                    if (!hasShow) {
                                        Log.e("pangolin", "下载中...")
                                        hasShow = true
                                    }
                                }

                                override fun onDownloadPaused(
                                    totalBytes: Long,
                                    currBytes: Long,
                                    fileName: String,
                                    appName: String
                                ) {
                                    Log.e("pangolin", "下载暂停...")
                                }

                                override fun onDownloadFailed(
                                    totalBytes: Long,
                                    currBytes: Long,
                                    fileName: String,
                                    appName: String
                                ) {
                                    Log.e("pangolin", "下载失败...")
                                }

                                override fun onDownloadFinished(
                                    totalBytes: Long,
                                    fileName: String,
                                    appName: String
                                ) {
                                    Log.e("pangolin", "下载完成...")
                                }

                                override fun onInstalled(fileName: String, appName: String) {
                                    Log.e("pangolin", "安装完成...")
                                }
                            })
                        }
                    }

                    override fun onAdShow(view: View, type: Int) {
                        Log.e("pangolin","开屏广告展示")
                    }

                    // Skipping and the countdown ending both navigate through jumpTo, which still
                    // waits 1500 ms before starting the next screen.
                    override fun onAdSkip() {
                        jumpTo()
                    }

                    override fun onAdTimeOver() {
                        Log.e("pangolin","开屏广告倒计时结束")
                        jumpTo()
                    }

                })
            }
        },3000)
    }
}
