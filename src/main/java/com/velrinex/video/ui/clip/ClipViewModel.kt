/*
 * Cuts a time range of a video into a new MP4 file in viewModelScope and reports each step as a
 * LoadState through loadState. Start is posted first, then Loading with progress, and finally
 * Fail, Cancel or Complete from the clip process callbacks.
 */
package com.velrinex.video.ui.clip

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.tools.createMp4File
import com.velrinex.video.tools.scanFile
import com.calnobex.tiny.dialog.LoadState
import com.calnobex.tiny.video.clip.VideoClipProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClipViewModel @ViewModelInject constructor(@ApplicationContext private val context: Context) : ViewModel() {

    /**
     * Only this class writes states; observers see the read-only loadState.
     */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    fun clipVideo(video: String, start: Long, end: Long): Job =
        viewModelScope.launch {
            // postValue is used throughout, so callbacks can post from any thread; rapid progress
            // posts may be merged, and only the latest is delivered.
            _loadState.postValue(LoadState.Start())

            // A new output file is made for each call, so repeated saves do not overwrite each
            // other.
            val mp4File = context.createMp4File()
            VideoClipProcess.clipVideo(video, mp4File.absolutePath, start, end)
                .onFailure { _loadState.postValue(LoadState.Fail()) }
                .onCancel { _loadState.postValue(LoadState.Cancel()) }
                .onProgress { _loadState.postValue(LoadState.Loading(it, "Processing...")) }
                .onCompleted {
                    // The file is scanned as video/mp4 before Complete is posted.
                    context.scanFile(mp4File.absolutePath, "video/mp4")
                    _loadState.postValue(LoadState.Complete("已保存至相册"))
                }
        }
}
