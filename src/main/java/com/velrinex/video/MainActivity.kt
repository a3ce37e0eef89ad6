/*
 * Draws edge-to-edge under a transparent status bar, then shows the inflated main layout.
 */
package com.velrinex.video

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.video.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * No lock is used; the binding is first read in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 透明状态栏
        this.window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // These flags let the layout extend behind the status bar while keeping insets stable.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = option
        // The status bar color set below only applies when the window draws the system bar
        // backgrounds.
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        this.window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
