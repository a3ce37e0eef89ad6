/*
 * Plays the chosen video on a loop in a texture view and lets the user rotate it before saving.
 * The path argument feeds both the player's media source and the save request. The progress wheel
 * drives the view's rotation and the angle label, and its angle at click time goes to
 * SpinViewModel through runWithVip. Load states from the view model are shown in a LoadDialog.
 */
package com.velrinex.video.ui.spin

import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.SpinFragmentBinding
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.runWithVip
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SpinFragment : Hilt_SpinFragment(R.layout.spin_fragment) {

    private val video by lazy {
        // Falls back to an empty string when no path argument was given.
        requireArguments().getString("path", "")
    }

    private val binding by viewBinding(SpinFragmentBinding::bind)

    private val loadDialog by lazy {
        LoadDialog(childFragmentManager, "crop")
    }

    private val viewModel by viewModels<SpinViewModel>()

    private val constraintSet by lazy {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        constraintSet
    }

    private val matrix by lazy {
        Matrix()
    }

    private val rectF by lazy {
        binding.textureView.run { RectF(x, y, x + width, y + height) }
    }

    private val rotateRectF = RectF()

    private val playerEvent = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.playerControlView.setPlayer(player)

        // initialControlView runs inside adapt's callback, so the wheel, save and 90° listeners
        // are attached only once that callback fires.
        binding.textureView.adapt(player, binding.constraintLayout) {
            initialControlView()
        }
        player.setVideoTextureView(binding.textureView)

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(video)))
        player.addListener(playerEvent)
        // LoopingMediaSource restarts the clip at its end, so the preview repeats while the user
        // adjusts the angle.
        player.prepare(LoopingMediaSource(mediaSource))

        initialSub()
    }

    private fun initialSub() {
        // Observing with viewLifecycleOwner stops dialog updates once the fragment's view is
        // destroyed.
        viewModel.loadState.observe(viewLifecycleOwner) {
            loadDialog.updateState(it)
        }
    }

    private fun initialControlView() {
        // This rotates only the on-screen view. The saved output uses the wheel's angle read when
        // save is clicked.
        binding.horizontalProgressWheelView.setOnAngleChange {
            binding.textureView.rotation = it
            // Uses one decimal place in the default locale, so 12.34 is shown as "12.3°".
            binding.angleTextView.text = "${String.format("%.1f", it)}°"
        }

        binding.saveImage.setOnClickListener {
            runWithVip {
                viewModel.spinVideo(video, binding.horizontalProgressWheelView.angle)
            }
        }

        binding.angel90Image.setOnClickListener {
            binding.horizontalProgressWheelView.changeAngle(90f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance that onViewCreated added, so the player keeps no
        // reference to this fragment.
        player.removeListener(playerEvent)
    }
}
