/*
 * Reverses a video in the background and reports the result through two read-only LiveData
 * streams. loadState carries start, progress, failure, cancel and completion states, and path
 * carries the output file once it is done. reverseVideo returns the launched Job.
 */
package com.velrinex.video.ui.reverse

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.tools.obtainDest
import com.velrinex.video.tools.scanFile
import com.calnobex.tiny.dialog.LoadState
import com.calnobex.tiny.video.basic.VideoBasicProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReverseViewModel @ViewModelInject constructor(@ApplicationContext private val context: Context) :
    ViewModel() {

    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    private val _path = MutableLiveData<String>()
    val path: LiveData<String> = _path

    /**
     * Posts Start before asking for a destination. On completion, the file is scanned as video/mp4
     * before path and the Complete state are posted, so observers see the saved file only after it
     * has been registered.
     */
    fun reverseVideo(video: String): Job =
        viewModelScope.launch(Dispatchers.Main) {
            _loadState.postValue(LoadState.Start())
            val destPath = context.obtainDest()
            VideoBasicProcess.reverse(video, destPath).onFailure {
                _loadState.postValue(LoadState.Fail(it))
            }.onCancel {
                _loadState.postValue(LoadState.Cancel())
            }.onProgress {
                _loadState.postValue(LoadState.Loading(it,"Processing..."))
            }.onCompleted {
                context.scanFile(destPath, "video/mp4")
                _path.postValue(destPath)
                _loadState.postValue(LoadState.Complete("已保存至相册"))
            }
        }
}
