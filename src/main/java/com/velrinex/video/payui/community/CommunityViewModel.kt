/*
 * Backs a community comment screen by exposing a paged stream of comments and posting new ones,
 * with outcomes reported through two LiveData streams. commitComment runs on the IO dispatcher
 * under a shared exception handler, so results and thrown errors both reach the UI as a message
 * string, and an accepted post also fires commit.
 */
package com.velrinex.video.payui.community

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.velrinex.video.constants.SERVICE_RESULT_OK
import com.velrinex.video.constants.SERVICE_RESULT_OK_MSGS
import com.velrinex.video.service.UserService
import com.velrinex.video.service.entites.CommunityResult
import com.velrinex.video.tools.Quick
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CommunityViewModel(
    private val quick: Quick,
    private val userService: UserService,
    private val commentPageDataSource: CommentPageDataSource,
) : ViewModel() {

    /**
     * Combined with Dispatchers.IO, so coroutines launched with it run off the main thread, which
     * is why values are sent with postValue. A socket timeout yields a fixed message and any other
     * error yields its message text.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        Log.e("CoroutineExceptionHandler", throwable.toString())
        if (throwable is SocketTimeoutException) {
            _message.postValue("网络超时")
        } else {
            _message.postValue(throwable.message.toString())
        }
    } + Dispatchers.IO
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _commit = MutableLiveData<Unit>()
    val commit: LiveData<Unit> = _commit

    /**
     * Pages hold 10 items, and the factory builds a fresh source whenever the pager asks for one.
     */
    val pageList: Flow<PagingData<CommunityResult.Comment>> =
        Pager(config = PagingConfig(10), pagingSourceFactory = { CommentPageDataSource(userService) }).flow

    fun commitComment(content: String): Job = viewModelScope.launch(handler) {
        val token = quick.decodeString("token", "")
        // An empty stored token is treated as not logged in, so the request is never sent.
        if (token.isEmpty()) {
            _message.postValue("未登录，请先登录...")
            return@launch
        }
        val result = userService.commitComment("161", token, content)
        _message.postValue(result.msg)
        // A post counts as accepted if the status is OK or the reply message is in the accepted
        // list, even when the status is not OK.
        if (result.status == SERVICE_RESULT_OK || SERVICE_RESULT_OK_MSGS.contains(result.msg)) {
            _commit.postValue(Unit)
        }
    }
}
