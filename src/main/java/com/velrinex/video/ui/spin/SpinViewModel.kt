/*
 * Rotates a video by a given angle on a background coroutine and reports each stage through
 * LiveData. spinVideo creates an output MP4 file, then hands the input path, that file's path and
 * the angle to VideoBasicProcess.spin. It maps the failure, cancel, progress and completion
 * callbacks onto LoadState values.
 */
package com.velrinex.video.ui.spin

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

class SpinViewModel(@ApplicationContext val context: Context) : ViewModel() {

    /**
     * Updates use postValue because they come from the IO dispatcher, not the main thread.
     */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /**
     * 按指定角度旋转视频
     */
    fun spinVideo(video: String, angle: Float): Job {
        // The returned Job lets the caller cancel the work.
        return viewModelScope.launch(Dispatchers.IO) {
            _loadState.postValue(LoadState.Start())

            val file = context.createMp4File()

            VideoBasicProcess.spin(
                video,
                file.absolutePath,
                angle
            ).onFailure {
                _loadState.postValue(LoadState.Fail())
            }.onCancel {
                _loadState.postValue(LoadState.Cancel())
            }.onProgress {
                _loadState.postValue(LoadState.Loading(it, "Processing..."))
            }.onCompleted {
                // The scan runs before Complete is posted, so observers see Complete only after
                // scanFile returns.
                context.scanFile(file.absolutePath, "video/mp4")
                _loadState.postValue(LoadState.Complete("已保存至相册"))
            }
        }
    }
}
