/*
 * Runs video filtering for a screen in IO coroutines tied to viewModelScope. One call publishes
 * filter previews, and the other renders a filtered copy into a new MP4 file while reporting
 * progress as LoadState. Both publish through postValue because they run off the main thread, and
 * both share one lazily built filter process.
 */
package com.velrinex.video.ui.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.tools.createMp4File
import com.velrinex.video.tools.scanFile
import com.calnobex.tiny.dialog.LoadState
import com.calnobex.tiny.video.filter.PreviewFilter
import com.calnobex.tiny.video.filter.VideoFilterProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterViewModel(
    @ApplicationContext internal val context: Context
) : ViewModel() {

    /**
     * Built on first access, so no processing object exists until previews or a save are
     * requested.
     */
    internal val filterProcess: VideoFilterProcess by lazy {
        VideoFilterProcess(context)
    }

    private val _previewBitMaps: MutableLiveData<List<PreviewFilter>> = MutableLiveData()

    val previewBitmaps: LiveData<List<PreviewFilter>> = _previewBitMaps

    internal val _loadState: MutableLiveData<LoadState> = MutableLiveData()

    val loadState: LiveData<LoadState> = _loadState

    fun obtainPreviewBitmaps(video: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _previewBitMaps.postValue(filterProcess.obtainFilters())
        }
    }

    fun saveVideo(path: String, filterPath: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _loadState.postValue(LoadState.Start())
            val file = context.createMp4File()
            // Each callback state maps to one LoadState; states other than these four post
            // nothing.
            filterProcess.processVideo(path, file.absolutePath, filterPath) { state, progress ->
                when (state) {
                    VideoFilterProcess.STATE_PROCESSING -> _loadState.postValue(LoadState.Loading(progress))
                    VideoFilterProcess.STATE_COMPLETED -> {
                        // The finished file is passed to the media scanner as video/mp4 before
                        // Complete is posted.
                        context.scanFile(file.absolutePath, "video/mp4")
                        _loadState.postValue(LoadState.Complete("已保存至相册"))
                    }
                    VideoFilterProcess.STATE_FAIL -> {
                        _loadState.postValue(LoadState.Fail())
                    }
                    VideoFilterProcess.STATE_CANCEL -> {
                        _loadState.postValue(LoadState.Cancel())
                    }
                }
            }
        }
    }
}
