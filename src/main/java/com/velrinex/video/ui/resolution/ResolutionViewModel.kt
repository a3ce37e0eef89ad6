/*
 * Reencodes a video to a chosen width and height off the main thread and reports its progress and
 * saved file through LiveData. changeResolution runs on the IO dispatcher, creates an output MP4
 * file and passes the source and output paths to VideoBasicProcess. It turns the failure, cancel,
 * progress and completion callbacks into LoadState values. On completion it also publishes the
 * output path.
 */
package com.velrinex.video.ui.resolution

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.tools.createMp4File
import com.velrinex.video.tools.scanFile
import com.calnobex.tiny.dialog.LoadState
import com.calnobex.tiny.video.basic.VideoBasicProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResolutionViewModel(@ApplicationContext private val context: Context) : ViewModel() {

    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    private val _path = MutableLiveData<String>()
    val path: LiveData<String> = _path

    fun changeResolution(video: String, width: Int, height: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine runs on an IO thread, so every update uses postValue, which delivers
            // it to observers on the main thread.
            _loadState.postValue(LoadState.Start())
            val saveFile = context.createMp4File()
            val savePath = saveFile.absolutePath
            VideoBasicProcess.changeResolution(video, savePath, width, height)
                .onFailure { _loadState.postValue(LoadState.Fail(it)) }
                .onCancel { _loadState.postValue(LoadState.Cancel()) }
                .onProgress { _loadState.postValue(LoadState.Loading(it, "Processing...")) }
                .onCompleted {
                    // The file is scanned before path and Complete are posted, so the MIME type
                    // registered is the one given here.
                    context.scanFile(savePath, "video/mp4")
                    _path.postValue(saveFile.absolutePath)
                    _loadState.postValue(LoadState.Complete("已保存至相册"))
                }
        }
}
