/*
 * Backs the user screen: userInfo reads the cached profile from Quick, and changUserInfo uploads
 * edits through UserService. On success it refetches the profile and caches it. Server messages
 * and coroutine failures both reach the UI through message, and launched work runs on
 * Dispatchers.IO by way of handler.
 */
package com.velrinex.video.payui.user

import android.os.Parcelable
import android.util.Log
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.constants.SERVICE_RESULT_OK
import com.velrinex.video.constants.SERVICE_RESULT_OK_MSGS
import com.velrinex.video.service.UserService
import com.velrinex.video.service.entites.UserInfoResult
import com.velrinex.video.tools.Quick
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.SocketTimeoutException

class UserViewModel @ViewModelInject constructor(private val quick: Quick, private val userService: UserService) : ViewModel() {

    /**
     * Any exception thrown in a launched block lands here instead of crashing the app. A timeout
     * becomes a fixed network-timeout text, and any other exception posts its own message.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.e("CoroutineExceptionHandler", exception.toString())
        if (exception is SocketTimeoutException) _message.postValue("网络超时")
        else _message.postValue(exception.message.toString())
    } + Dispatchers.IO

    /**
     * Writes use postValue because they come from IO threads rather than the main thread.
     */
    private val _message = MutableLiveData<String>(); val message: LiveData<String> = _message

    /**
     * Cold flow: the stored user is read on each collection; nothing is emitted when none is
     * stored.
     */
    val userInfo: Flow<UserInfoResult.UserInfo> = flow {
        quick.decodeParcelable("user_info", UserInfoResult.UserInfo::class.java)?.let { emit(it) }
    }

    /**
     * Sends the nickname, the introduction and the avatar at headPath; an empty headPath sends an
     * empty avatar, which keeps the current one. On success the user's new info is stored.
     */
    fun changUserInfo(headPath: String, name: String, signature: String): Job = viewModelScope.launch(handler) {
        // The same stored token goes into the edit request and into the follow-up profile fetch.
        val token = quick.decodeString("token")
        val text = MediaType.parse("text/plain")
        val avatar = if (headPath.isEmpty()) RequestBody.create(null, ByteArray(0))
        else RequestBody.create(MediaType.parse("image/*"), File(headPath))
        val response = userService.editUserInfo(
            RequestBody.create(text, token),
            RequestBody.create(text, name),
            RequestBody.create(text, signature),
            MultipartBody.Part.createFormData("avatar", File(headPath).name, avatar)
        )
        _message.postValue(response.msg)
        // Success is either the OK status or one of the accepted success messages. In both cases
        // the profile is fetched again with the token rather than built from the edited fields.
        if (response.status == SERVICE_RESULT_OK || response.msg in SERVICE_RESULT_OK_MSGS) {
            val user = userService.obtainUserInfo(token)
            // Stored under user_info, the key userInfo reads, so the next collection of userInfo
            // sees the update.
            quick.encode("user_info", user.data.user_info as Parcelable)
        }
    }
}
