package com.velrinex.video.tools

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * This divides by density. With density 2.0, 100.dp is 50 and 100.px is 200, and both round toward
 * zero.
 */
val Int.dp: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this / density).toInt()
    }

val Int.px: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }

/** Resizes the view to the video's aspect ratio once the player knows the video format. */
fun View.adapt(player: SimpleExoPlayer, constraintLayout: ConstraintLayout, callback: (() -> Unit)? = null) {
    player.addListener(object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            player.videoFormat?.let {
                // A 90- or 270-degree rotation swaps the sides: 1920x1080 then gives 0.5625 instead of
                // about 1.78.
                val ratio = if (it.rotationDegrees == 90 || it.rotationDegrees == 270) it.height.toFloat() / it.width else it.width.toFloat() / it.height
                val constraint = ConstraintSet()
                constraint.clone(constraintLayout)
                val fittedHeight = width / ratio
                // Fits the video inside the current box. For a 1080x1920 view with ratio 1.78,
                // fittedHeight is 607, below 1920, so only the height shrinks.
                if (fittedHeight < height) {
                    constraint.constrainHeight(id, fittedHeight.toInt())
                } else {
                    val fittedWidth = height * ratio
                    constraint.constrainWidth(id, fittedWidth.toInt())
                }
                constraint.applyTo(constraintLayout)
                callback?.invoke()
                // Removing the listener makes the resize run once, on the first state change with
                // a known format.
                player.removeListener(this)
            }
        }
    })
}
