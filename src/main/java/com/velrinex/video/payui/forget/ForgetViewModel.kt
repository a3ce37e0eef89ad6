/*
 * Drives the forgot-password flow: it requests a reset code and counts down before a resend, then
 * verifies the code and sets a new password. Each call launches a coroutine in viewModelScope on
 * the IO dispatcher and reports through LiveData. message carries server and error text, sendCode
 * carries the send button's state, and change is the success signal. Exceptions, timeouts among
 * them, reach the shared handler and become a message.
 */
package com.velrinex.video.payui.forget

import android.util.Log
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.constants.SEND_CODE_TYPE_FORGET
import com.velrinex.video.constants.SERVICE_RESULT_OK
import com.velrinex.video.constants.SERVICE_RESULT_OK_MSGS
import com.velrinex.video.service.UserService
import com.velrinex.video.tools.Quick
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class ForgetViewModel @ViewModelInject constructor(private val quick: Quick, private val userService: UserService) : ViewModel() {

    /**
     * Adding Dispatchers.IO runs every launch on a background thread, which is why results use
     * postValue.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.e("CoroutineExceptionHandler", exception.toString())
        // A timeout posts a fixed text, and any other exception posts its own message.
        if (exception is SocketTimeoutException) _message.postValue("网络超时")
        else _message.postValue(exception.message.toString())
    } + Dispatchers.IO

    /**
     * postValue keeps only the latest value until the main thread runs, so two quick posts, such
     * as the verify and change messages, can reach an observer as one.
     */
    private val _message = MutableLiveData<String>(); val message: LiveData<String> = _message

    /**
     * The first value says whether sending is enabled, and the second is the button's label.
     */
    private val _sendCode = MutableLiveData<Pair<Boolean, String>>(); val sendCode: LiveData<Pair<Boolean, String>> = _sendCode

    private val _change = MutableLiveData<Unit>(); val change: LiveData<Unit> = _change

    fun obtainCode(phone: String): Job = viewModelScope.launch(handler) {
        val response = userService.obtainCode(phone, SEND_CODE_TYPE_FORGET)
        // The server's message is shown whether the send succeeded or not.
        _message.postValue(response.msg)
        // Only a successful send starts the countdown, and a failed one leaves sendCode unchanged.
        if (response.status == SERVICE_RESULT_OK) {
            // Counts 60s down to 0s, one second apart, then re-enables the send-code view.
            repeat(61) {
                // it runs from 0 to 60, giving the labels 60s, 59s and so on down to 0s. Addition
                // binds tighter than the infix to, so the first pair is (false, "60s").
                _sendCode.postValue(false to (60 - it).toString() + "s")
                delay(1000L)
            }
            _sendCode.postValue(true to "获取验证码")
        }
    }

    /**
     * The code is verified first; its answer names the user whose password is then set.
     */
    fun changePassword(phone: String, code: String, password: String): Job = viewModelScope.launch(handler) {
        val verify = userService.passwordVerificationCode(phone, code)
        _message.postValue(verify.msg)
        // A step counts as passed when either its status code is OK or its message is one of the
        // listed success messages.
        if (verify.stauts == SERVICE_RESULT_OK || verify.msg in SERVICE_RESULT_OK_MSGS) {
            // If data is not a map, the cast throws ClassCastException, and the handler turns that
            // into a message.
            val userId = (verify.data as Map<*, *>)["user_id"].toString()
            val response = userService.changePassword(userId, password)
            _message.postValue(response.msg)
            if (response.stauts == SERVICE_RESULT_OK || response.msg in SERVICE_RESULT_OK_MSGS) {
                // Posted only when both the verification and the change pass; it is the only
                // signal that the password changed.
                _change.postValue(Unit)
            }
        }
    }
}
