/*
 * Exposes the stored collection as a cold flow, so each collector decodes the "collect" entry from
 * quick once.
 */
package com.velrinex.video.ui.collect

import androidx.lifecycle.ViewModel
import com.velrinex.video.service.entites.VideoListInfo
import com.velrinex.video.tools.Quick
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CollectViewModel(private val quick: Quick): ViewModel() {

    val collect: Flow<List<VideoListInfo>> = flow {
        emit(quick.decodeList<VideoListInfo>("collect"))
    }

}
