/*
 * Builds thumbnails for a list of video paths and joins those videos into one output file, with
 * both jobs running on the IO dispatcher in the view model's scope. The two jobs share one
 * load-state LiveData: each posts Start first, then Fail, Cancel, Loading or Complete. The
 * thumbnail job posts its list to info after Complete, and the join job posts the saved path to
 * path before its Complete.
 */
package com.velrinex.video.ui.splice

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.tools.obtainDest
import com.velrinex.video.tools.px
import com.velrinex.video.tools.scanFile
import com.calnobex.tiny.dialog.LoadState
import com.calnobex.tiny.video.basic.VideoBasicProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpliceViewModel(
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Both jobs write here, so if they run at the same time their states interleave.
     */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    private val _path = MutableLiveData<String>()
    val path: LiveData<String> = _path

    private val _info = MutableLiveData<List<SpliceInfo>>()
    val info: LiveData<List<SpliceInfo>> = _info

    /**
     * 获取视频基本信息
     */
    fun obtainVideoSpliceInfo(videos: List<String>): Job = viewModelScope.launch(Dispatchers.IO) {
        _loadState.postValue(LoadState.Start())
        // One retriever is reused for every path and is closed either on the early failure exit or
        // after the loop.
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val result = mutableListOf<SpliceInfo>()
        videos.forEach {
            mediaMetadataRetriever.setDataSource(it)
            // A video without a frame ends the whole job here: no list is posted and the load fails.
            val bitmap = mediaMetadataRetriever.frameAtTime ?: run {
                mediaMetadataRetriever.close()
                _loadState.postValue(LoadState.Fail())
                return@launch
            }
            // Without size metadata the frame's own size stands in.
            val w = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: bitmap.width
            val h = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: bitmap.height
            result.add(
                SpliceInfo(
                    it,
                    Bitmap.createScaledBitmap(bitmap, 60.px, (h * (60.px.toFloat() / w)).toInt(), true)
                )
            )
        }
        mediaMetadataRetriever.close()
        // Complete is posted before the list, so loadState observers see completion before info
        // changes.
        _loadState.postValue(LoadState.Complete())
        _info.postValue(result)
    }

    /**
     * 拼接
     */
    fun spliceVideos(videos: List<String>): Job = viewModelScope.launch(Dispatchers.IO) {
        _loadState.postValue(LoadState.Start())
        // This same output path is later scanned and posted on completion.
        val output = context.obtainDest()
        VideoBasicProcess.splice(
            context.cacheDir.absolutePath,
            videos,
            output
        ).onFailure {
            _loadState.postValue(LoadState.Fail(it))
        }.onCancel {
            _loadState.postValue(LoadState.Cancel())
        }.onProgress {
            _loadState.postValue(LoadState.Loading(it, "Processing..."))
        }.onCompleted {
            // The file is scanned as mp4 before path is posted, and both happen before the final
            // Complete state.
            context.scanFile(output, "video/mp4")
            _path.postValue(output)
            _loadState.postValue(LoadState.Complete("已保存至相册"))
        }
    }

}
