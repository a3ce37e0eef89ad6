package com.velrinex.video.ui.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.service.entites.VideoListInfo
import com.velrinex.video.tools.Quick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoViewModel(private val quick: Quick) : ViewModel() {

    /**
     * Runs on the IO dispatcher, so reading and writing the stored "collect" list stay off the
     * main thread.
     */
    fun collect(videoListInfo: VideoListInfo, isCollect: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        // A set keeps one copy per item, so a repeat collect adds nothing. One toggle at a time
        // reads and writes the list, so a quick second toggle loses neither.
        synchronized(quick) {
            val collected = quick.decodeList<VideoListInfo>("collect").toMutableSet()
            if (isCollect) {
                collected.add(videoListInfo)
            } else {
                collected.remove(videoListInfo)
            }
            quick.encode("collect", collected.toList())
        }
    }

}
