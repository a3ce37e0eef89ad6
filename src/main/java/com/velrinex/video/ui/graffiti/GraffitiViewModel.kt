/*
 * Overlays an editor's drawing on a video and exposes progress as observable load states.
 * graffitiVideo runs on the IO dispatcher: it posts Start, clears the editor's helper box on the
 * main thread, saves the editor to an image, then masks that image onto the video into a new MP4.
 * Each mask callback maps to one LoadState, and completion first scans the output file as
 * video/mp4.
 */
package com.velrinex.video.ui.graffiti

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.tools.createMp4File
import com.velrinex.video.tools.scanFile
import com.calnobex.tiny.dialog.LoadState
import com.calnobex.tiny.video.basic.VideoBasicProcess
import com.calnobex.tiny.video.layer.PhotoEditor
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GraffitiViewModel constructor(
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private val _loadState: MutableLiveData<LoadState> = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> get() = _loadState

    fun graffitiVideo(
        video: String,
        editor: PhotoEditor
    ) = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this coroutine runs on Dispatchers.IO, off the main thread.
        _loadState.postValue(LoadState.Start())
        // withContext suspends until the box is cleared, so the clearing finishes before
        // saveASFile runs.
        withContext(Dispatchers.Main) {
            editor.clearHelperBox()
        }
        val imagePath = editor.saveASFile(video)
        val file = context.createMp4File()
        VideoBasicProcess.mask(video, file.absolutePath, imagePath).onFailure {
            _loadState.postValue(LoadState.Fail())
        }.onCancel {
            _loadState.postValue(LoadState.Cancel())
        }.onProgress {
            _loadState.postValue(LoadState.Loading(it, "Processing..."))
        }.onCompleted {
            context.scanFile(file.absolutePath, "video/mp4")
            _loadState.postValue(LoadState.Complete("已保存至相册"))
        }
    }
}
