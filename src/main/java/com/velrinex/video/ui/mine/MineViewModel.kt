/*
 * Loads the signed-in user's profile for the mine screen. obtainUserInfo reads a saved token and
 * cached profile through Quick. If no profile is cached, it fetches one from UserService and
 * caches it, then posts the result to userInfo. Failures in that coroutine go to handler, which
 * posts a text to _message. Callers observe both LiveData values through the getters.
 */
package com.velrinex.video.ui.mine

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.service.UserService
import com.velrinex.video.service.entites.UserInfoResult
import com.velrinex.video.tools.Quick
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class MineViewModel(private val quick: Quick, private val userService: UserService) : ViewModel() {
    /**
     * 异步异常处理
     */
    private val handler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            Log.e("CoroutineExceptionHandler", throwable.toString())
            // Timeouts get a fixed text. Other errors post their message, which becomes the string
            // "null" when the throwable has no message.
            if (throwable is SocketTimeoutException) {
                _message.postValue("网络超时")
            } else {
                _message.postValue(throwable.message.toString())
            }
        } + Dispatchers.IO

    private val _message: MutableLiveData<String> = MutableLiveData<String>()
    private val message: LiveData<String> = _message

    private val userInfo = MutableLiveData<UserInfoResult.UserInfo>()


    fun getMessage(): LiveData<String> = message

    fun getUserInfo(): MutableLiveData<UserInfoResult.UserInfo> = userInfo

    /**
     * Launching with handler runs the block on Dispatchers.IO, so every result uses postValue. An
     * exception from the service call ends the job and is reported through handler.
     */
    fun obtainUserInfo(): Job = viewModelScope.launch(handler) {
        val token = quick.decodeString("token")
        // A missing token posts null so observers see no user, and skips both the cache and the
        // network.
        if (token.isEmpty()) {
            userInfo.postValue(null)
            return@launch
        }
        val localUserInfo = quick.decodeParcelable("user_info", UserInfoResult.UserInfo::class.java)
        // Only a missing cache reaches the network. Once a profile is stored, later calls return
        // it without refreshing.
        if (localUserInfo == null) {
            val serverUserInfo = userService.obtainUserInfo(token)
            quick.encode("user_info", serverUserInfo.data.user_info)
            userInfo.postValue(serverUserInfo.data.user_info)
        } else {
            userInfo.postValue(localUserInfo)
        }
    }

}
