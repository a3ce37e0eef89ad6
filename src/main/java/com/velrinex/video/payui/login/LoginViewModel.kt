/*
 * Performs login in viewModelScope on the IO dispatcher. It calls userService.login and posts its
 * msg. On success it fetches user info with the returned access token, stores the user info and
 * token through quick, and then posts to login. Any exception in that coroutine goes to handler
 * and becomes a message. Both outputs use postValue because the work runs off the main thread.
 */
package com.velrinex.video.payui.login

import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.constants.SERVICE_RESULT_OK
import com.velrinex.video.constants.SERVICE_RESULT_OK_MSGS
import com.velrinex.video.service.UserService
import com.velrinex.video.tools.Quick
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel constructor(
    private val quick: Quick,
    private val userService: UserService
) : ViewModel() {
    /**
     * A SocketTimeoutException gets a fixed timeout text and any other exception its message,
     * which becomes the string "null" when absent.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        Log.e("CoroutineExceptionHandler", "$throwable")
        if (throwable is SocketTimeoutException) {
            _message.postValue("网络超时")
        } else {
            _message.postValue(throwable.message.toString())
        }
    }

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _login = MutableLiveData<Unit>()
    val login: LiveData<Unit> = _login

    /**
     * handler + Dispatchers.IO form one coroutine context, and the returned Job is cancelled with
     * the view model.
     */
    fun login(phone: String, password: String) = viewModelScope.launch(handler + Dispatchers.IO) {
        val loginResult = userService.login(phone, password)
        // msg is posted before the status check, so server text is shown on both success and
        // failure.
        _message.postValue(loginResult.msg)
        // Either a status equal to SERVICE_RESULT_OK or a msg listed in SERVICE_RESULT_OK_MSGS
        // counts as success.
        if (loginResult.stauts == SERVICE_RESULT_OK || loginResult.msg in SERVICE_RESULT_OK_MSGS) {
            val token = loginResult.data.access_token
            val user = userService.obtainUserInfo(token)
            // If user_info is not a Parcelable, the cast throws and handler reports it, so neither
            // value is stored.
            quick.encode("user_info", user.data.user_info as Parcelable)
            quick.encode("token", loginResult.data.access_token)
            // Posted last, so the fragment navigates only after both values are stored.
            _login.postValue(Unit)
        }
    }
}
