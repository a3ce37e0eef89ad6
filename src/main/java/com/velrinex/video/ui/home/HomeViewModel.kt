/*
 * Fetches video lists from the video service on the IO dispatcher and exposes them to the UI.
 * Loading starts when the view model is built, and callers can also request a single list by id.
 */
package com.velrinex.video.ui.home

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.service.VideoService
import com.velrinex.video.service.entites.VideoListInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel @ViewModelInject constructor(
    @ApplicationContext private val context: Context,
    private var videoService: VideoService,
) : ViewModel() {

    // Runs requests on the IO dispatcher and silently ignores their failures.
    private val handler = CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO

    private val _videos = MutableLiveData<List<VideoListInfo>>()
    val videos: LiveData<List<VideoListInfo>> = _videos


    /**
     * Loading starts at construction, so observers of videos get data without calling anything.
     */
    init {
        obtainVideos()
    }

    private fun obtainVideos() = viewModelScope.launch(handler) {
        val ids = arrayOf("10", "11", "12", "13", "43", "140")
        // All six requests run at once and are awaited in id order, so results keep that order.
        // postValue is used because this runs off the main thread. If any request fails, nothing
        // is posted.
        _videos.postValue(ids.map { async { videoService.obtainVideoList(it) } }.map { it.await() })
    }

    /**
     * Suspends the caller until the one list arrives, running the request on the IO dispatcher.
     */
    internal suspend fun obtainVideo(id: String) = withContext(handler) {
        videoService.obtainVideoList(id)
    }
}
