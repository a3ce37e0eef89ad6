/*
 * Lets the user trim a video by dragging two handles over a horizontal strip of thumbnails that
 * scrolls beneath a fixed playhead view (positionView). process reads the file's metadata and
 * frames on an IO coroutine, then fills the strip on the main thread and starts a loop that
 * scrolls the strip as the player plays. Releasing a handle re-prepares the shared player with a
 * ClippingMediaSource for the range between the handles, while dragging the strip moves strip,
 * handles and masks together and seeks. Every pixel-to-time mapping compares handle offsets with
 * the strip's view width and scales by duration, and process must run before any touch, since the
 * touch handlers read player.
 */
package com.calnobex.tiny.video.clip

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.calnobex.tiny.R
import com.calnobex.tiny.databinding.ItemPreviewBitmapBinding
import com.calnobex.tiny.tools.deployAdapter

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no child view references: each step looks its children up by id, and the handle positions
 * exist only as the children's translationX values.
 */
class VideoClipContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int=0) : FrameLayout(context, attrs, defStyle) {

    private val constraintSet:ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        }
    }

    private val dataSourceFactory:DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(context)
    }

    /**
     * Durations as elapsed time, not clock time: 6 s gives 00:06 and 65 minutes 1:05:00, in every
     * time zone.
     */
    private val dateFormat = object {
        fun format(millis: Long): String = DateUtils.formatElapsedTime(millis / 1000)
    }

    init {
        // Inflating in init means the ids looked up by the listeners and by process resolve as
        // soon as the view is constructed.
        inflate(context, R.layout.video_clip_container_layout, this)
    }

    /**
     * Assigned inside process; reading player or mediaSource before that coroutine has run throws
     * UninitializedPropertyAccessException, which includes any touch on the handles or the strip.
     */
    private lateinit var video:String
    private lateinit var player:SimpleExoPlayer
    private lateinit var mediaSource: ProgressiveMediaSource


    /**
     * Touch-down x in the touched view's own coordinates. Because that view is translated as the
     * finger moves, later event.x stays near this value, so each move's difference is only the
     * step since the last applied translation.
     */
    private var leftDownX:Float = 0f
    private var rightDownX:Float = 0f
    private var containerDownX:Float = 0f
    /**
     * Whole video length in milliseconds from the file metadata, or 0 when the key is absent;
     * clipVideo and obtainRange scale pixel offsets by it.
     */
    var duration:Long = 0
    private var clipDuration:Long = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are attached here rather than in init, so they act only while the view is in a
        // window.
        findViewById<AppCompatImageView>(R.id.clipLeftBar).setOnTouchListener(leftOnTouchListener)
        findViewById<AppCompatImageView>(R.id.clipRightBar).setOnTouchListener(rightOnTouchListener)
        findViewById<RecyclerView>(R.id.recyclerView).setOnTouchListener(recyclerOnTouchListener)
    }

    private val leftOnTouchListener = View.OnTouchListener { view, event ->
        when(event.action) {
            // Pausing on touch-down keeps playback from scrolling the strip while the handle is
            // dragged.
            MotionEvent.ACTION_DOWN -> {
                player.playWhenReady = false
                leftDownX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val translationX = event.x - leftDownX
                // The left handle's right edge, after the step, must stay left of the right
                // handle's x and right of the strip's start, or the step is dropped. This keeps
                // the handles from crossing.
                if (findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX } + translationX < findViewById<AppCompatImageView>(R.id.clipRightBar).x &&
                    findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX } + translationX > findViewById<RecyclerView>(R.id.recyclerView).x
                ) {
                    findViewById<AppCompatImageView>(R.id.clipLeftBar).let {
                        it.translationX += translationX
                    }
                    // The left mask spans from the strip's start to the left handle's right edge,
                    // covering the trimmed head.
                    val right = findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX } - findViewById<RecyclerView>(R.id.recyclerView).x
                    findViewById<View>(R.id.maskLeftView).run {
                        layoutParams.width = right.toInt()
                        // Assigning layoutParams back to itself requests a new layout, so the
                        // changed width takes effect.
                        layoutParams = layoutParams
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Re-centre the playhead inside the range before clipping; clipVideo then moves
                // the left edge under the playhead so playback starts at the clip's first frame.
                adjustment()
                clipVideo()
            }
        }
        true
    }

    private val rightOnTouchListener = View.OnTouchListener { view, event ->
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                player.playWhenReady = false
                rightDownX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val translationX = event.x - rightDownX
                // Mirror of the left handle: its x after the step must stay between the left
                // handle's right edge and the strip's right edge.
                if ((findViewById<AppCompatImageView>(R.id.clipRightBar).x + translationX > findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX }) &&
                    (findViewById<AppCompatImageView>(R.id.clipRightBar).x + translationX < findViewById<RecyclerView>(R.id.recyclerView).let { it.right + it.translationX }) ) {
                    findViewById<AppCompatImageView>(R.id.clipRightBar).let { it.translationX += translationX }
                    // The right mask covers from the right handle's x to the strip's end, the
                    // trimmed tail.
                    val right = findViewById<RecyclerView>(R.id.recyclerView).let { it.right + it.translationX } - findViewById<AppCompatImageView>(R.id.clipRightBar).x
                    findViewById<View>(R.id.maskRightView).run {
                        layoutParams.width = right.toInt()
                        layoutParams = layoutParams
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                adjustment()
                clipVideo()
            }
        }
        true
    }

    private val recyclerOnTouchListener = View.OnTouchListener { view, event ->
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                player.playWhenReady = false
                containerDownX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val translationX = event.x - containerDownX
                // Moves strip, handles and masks as one, so the fixed positionView slides over the
                // selection and seekProgress can turn that offset into a time.
                totalTranslationX(translationX)
                seekProgress()
            }
            MotionEvent.ACTION_UP -> {
                // Releasing the strip only pulls the playhead back inside the range; the clip
                // itself is unchanged, so no re-prepare happens.
                adjustment()
            }
        }
        true
    }

    private fun seekProgress() {
        val left = findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX }
        // Seeks only while the playhead lies between the handles; outside the range the drag moves
        // the views but leaves the player where it was.
        if ((findViewById<View>(R.id.positionView).x >= left) && (findViewById<View>(R.id.positionView).x <= findViewById<AppCompatImageView>(R.id.clipRightBar).x)
        ) {
            val rangeSize = findViewById<AppCompatImageView>(R.id.clipRightBar).x - left
            // Fraction of the selected range before the playhead, for example handles at 100 and
            // 500 with the playhead at 200 gives 0.25, and with a 20,000 ms clip that seeks to
            // 5,000 ms, shown as 00:05.
            val progressPercent = (findViewById<View>(R.id.positionView).x - left) / rangeSize
            player.seekTo((progressPercent * player.duration).toLong())
            findViewById<TextView>(R.id.currentPositionText).text = dateFormat.format((progressPercent * player.duration).toLong())
        }
    }

    /**
     * Shifts every moving view so the playhead sits back on the nearest edge of the range. For
     * example, a left edge at 260 with the playhead at 200 gives a shift of -60.
     */
    private fun adjustment() {
        val left = findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX }
        val right = findViewById<AppCompatImageView>(R.id.clipRightBar).let { it.left + it.translationX }
        if (left > findViewById<View>(R.id.positionView).x) {
            val distance = findViewById<View>(R.id.positionView).x - (findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX })
            totalTranslationX(distance)
        } else if (right < findViewById<View>(R.id.positionView).right) {
            val distance = findViewById<View>(R.id.positionView).right - (findViewById<AppCompatImageView>(R.id.clipRightBar).let { it.left + it.translationX })
            totalTranslationX(distance)
        }
    }

    /**
     * positionView is not moved here, so it stays the fixed reference the other views slide under.
     */
    private fun totalTranslationX(translationX:Float) {
        findViewById<AppCompatImageView>(R.id.clipLeftBar).translationX += translationX
        findViewById<AppCompatImageView>(R.id.clipRightBar).translationX += translationX
        findViewById<View>(R.id.maskLeftView).translationX += translationX
        findViewById<View>(R.id.maskRightView).translationX += translationX
        findViewById<RecyclerView>(R.id.recyclerView).translationX += translationX
    }

    private fun clipVideo() {
        // right plus translationX minus x equals the strip's view width, so the mapping uses the
        // visible strip, not the scrolled thumbnail content.
        val totalLength = findViewById<RecyclerView>(R.id.recyclerView).let { it.right + it.translationX } - findViewById<RecyclerView>(R.id.recyclerView).x
        val leftLength = findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX } - findViewById<RecyclerView>(R.id.recyclerView).x
        val rightLength = findViewById<AppCompatImageView>(R.id.clipRightBar).x - findViewById<RecyclerView>(R.id.recyclerView).x
        // Offsets become milliseconds in proportion. For example, width 1000, left 250, right 750
        // and duration 40,000 give start 10,000 and end 30,000.
        val start = (leftLength * duration / totalLength).toLong()
        val end = (rightLength * duration / totalLength).toLong()
        // Stopping and resetting drops the previous source before the clipped one is prepared.
        player.stop(true)
        // ClippingMediaSource takes microseconds
        val clipSource = ClippingMediaSource(mediaSource,start*1000, end*1000)
        player.prepare(clipSource)
        // Aligns the range's left edge with the playhead to match the reset position of 0.
        val distance = findViewById<View>(R.id.positionView).x - (findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX })
        totalTranslationX(distance)
        findViewById<TextView>(R.id.currentPositionText).text = dateFormat.format(0L)
        // The clip length shown is at least 1 ms when the handles give an empty or reversed range.
        findViewById<TextView>(R.id.currentDurationText).text = dateFormat.format( (end - start).let { if (it<1) 1L else it })
    }

    fun process(video:String, player:SimpleExoPlayer, coroutineScope:CoroutineScope):Job {
        // Metadata reads, frame extraction and scaling stay on IO; every view change hops to Main
        // with withContext.
        return coroutineScope.launch(Dispatchers.IO) {
            this@VideoClipContainerView.video = video
            this@VideoClipContainerView.player = player
            mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.fromFile(File(video)))
            val eachDuration = 5_000L
            val eachBitmapHeight = 300
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(video)
            // A missing duration gives 0, which still lets the loop below take one frame at time
            // 0.
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            clipDuration = duration
            withContext(Dispatchers.Main) {
                findViewById<TextView>(R.id.currentDurationText).text = dateFormat.format(duration)
            }
            var width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()?:0
            var height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()?:0
            val rotate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt()?:0
            // A 90- or 270-degree rotation swaps the stored size, so thumbnails keep the displayed
            // aspect.
            if (rotate == 90 || rotate == 270) {
                // also runs after the old height is read and sets height to the old width, so
                // width then receives the old height and the two values swap.
                width = height.also {
                    height = width
                }
            }
            // Keeps the aspect at a fixed 300 px height, for example 1920 by 1080 gives about 533
            // px wide thumbnails.
            val targetBitmapWidth:Float = (width.toFloat() / height.toFloat() * eachBitmapHeight)
            val previewBitmapCollection = ArrayList<Bitmap>()
            var position = 0L
            // Samples one frame every 5 seconds inclusive of 0, for example 12,000 ms gives frames
            // at 0, 5,000 and 10,000, so three thumbnails and twelve cells.
            while (position <= duration) {
                // position is in milliseconds, getFrameAtTime expects microseconds
                val frame = mmr.getFrameAtTime(position * 1000)
                position += eachDuration
                // position is advanced before the null check, so a frame that cannot be read is
                // skipped without stalling the loop.
                val bitmap = frame ?: continue
                previewBitmapCollection.add(Bitmap.createScaledBitmap(bitmap, targetBitmapWidth.toInt(), eachBitmapHeight, true))
            }
            mmr.release()
            // each preview frame fills four cells of the strip
            val adaptBitmapCollection = ArrayList<Bitmap>()
            previewBitmapCollection.map {
                arrayListOf(it,it, it, it)
            }.forEach {
                adaptBitmapCollection.addAll(it)
            }
            withContext (Dispatchers.Main) {
                // The strip, handles and texts become visible only once thumbnails exist.
                findViewById<Group>(R.id.totalGroup).visibility = View.VISIBLE
                requestLayout()
                val recyclerView:RecyclerView = findViewById(R.id.recyclerView)
                recyclerView.deployAdapter(ItemPreviewBitmapBinding::inflate) {
                    layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    dataList = adaptBitmapCollection

                    onBindingView { binding:ItemPreviewBitmapBinding, bitmap:Bitmap, position:Int ->
                        binding.imageView.setImageBitmap(bitmap)
                    }
                }
                // The progress loop starts only after the strip is filled, so it never scrolls an
                // empty strip.
                player.addListener(playerEventListener)
                monitorPlayProgress(coroutineScope)
            }
        }
    }

    private fun monitorPlayProgress(coroutineScope:CoroutineScope):Job {
        // Runs until coroutineScope is cancelled; each tick hops to Main because it reads player
        // state and moves views.
        return coroutineScope.launch(Dispatchers.Default) {
            while(isActive) {
                withContext(Dispatchers.Main) {
                    if (player.isPlaying) {
                        updatePlayProgress()
                    }
                }
                // A 33 ms pause gives roughly thirty updates per second.
                delay(33L)
            }
        }
    }

    private fun updatePlayProgress() {
        // Share of the range width already played. For example, a 400 px range at 5,000 of 20,000
        // ms gives 100 px.
        val playedWidth = (findViewById<AppCompatImageView>(R.id.clipRightBar).x - findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX }) * (player.currentPosition.toFloat()/player.duration)
        // Shift that puts the played point under the playhead. For example, with the left edge at
        // 300 and the playhead at 200, the shift is 200 - 300 - 100 = -200, so the left edge moves
        // to 100 and the played point lands at 200.
        val distance = findViewById<View>(R.id.positionView).x - findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX } - playedWidth
        totalTranslationX(distance)
        findViewById<TextView>(R.id.currentPositionText).text = dateFormat.format(player.currentPosition)
    }

    fun obtainRange():Pair<Long, Long> {
        // Same mapping as clipVideo, but it only reads the views and returns start and end in
        // milliseconds without touching the player.
        val totalLength = findViewById<RecyclerView>(R.id.recyclerView).let { it.right + it.translationX } - findViewById<RecyclerView>(R.id.recyclerView).x
        val leftLength = findViewById<AppCompatImageView>(R.id.clipLeftBar).let { it.right + it.translationX } - findViewById<RecyclerView>(R.id.recyclerView).x
        val rightLength = findViewById<AppCompatImageView>(R.id.clipRightBar).x - findViewById<RecyclerView>(R.id.recyclerView).x
        val start = (leftLength * duration / totalLength).toLong()
        val end = (rightLength * duration / totalLength).toLong()
        return Pair(start, end)
    }

    /**
     * Overrides no callbacks; process registers it on the player once the strip is built.
     */
    private val playerEventListener = object : Player.EventListener {
    }
}
