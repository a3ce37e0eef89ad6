package com.velrinex.video.base

import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import javax.inject.Inject

open class BaseVideoFragment(layout: Int):Fragment(layout) {
    @Inject
    lateinit var dataSourceFactory:DefaultDataSourceFactory
    @Inject
    lateinit var player:SimpleExoPlayer
    /**
     * Playback runs only while resumed. player must be injected before this point, or the lateinit
     * access throws.
     */
    override fun onResume() {
        player.playWhenReady = true
        super.onResume()
    }

    override fun onPause() {
        player.playWhenReady = false
        super.onPause()
    }

    /**
     * A released player cannot play again.
     */
    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}
