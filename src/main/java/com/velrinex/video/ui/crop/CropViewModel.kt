/*
 * Crops a video off the main thread and reports progress through LiveData. cropVideo scales the
 * on-screen selection into video pixels, crops into a new MP4 file, and turns each callback of the
 * crop task into a LoadState posted to observers, passing the file to scanFile once it completes.
 */
package com.velrinex.video.ui.crop

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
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

class CropViewModel(@ApplicationContext private val context: Context) : ViewModel() {
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    fun cropVideo(video: String, rectF: RectF, viewRectF: RectF, scale: Float): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, where setting a LiveData value
            // directly is not allowed.
            _loadState.postValue(LoadState.Start())
            // Scale the selection from view to video pixels, about the origin they share
            val matrix = Matrix()
            // With scale 2, an edge at x = 150 moves to 300 and one at x = 50 moves to 100.
            matrix.setScale(scale, scale)
            // mapRect writes the result back into rectF, so the caller's rectangle holds video
            // coordinates afterwards.
            matrix.mapRect(rectF)
            val file = context.createMp4File()
            // toInt truncates toward zero, so a width of 299.7 becomes 299.
            VideoBasicProcess.crop(
                video,
                file.absolutePath,
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.width().toInt(),
                rectF.height().toInt()
            ).onFailure {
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
