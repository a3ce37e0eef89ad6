/*
 * Runs the registration network calls in coroutines on Dispatchers.IO and exposes results as
 * LiveData for the fragment. obtainCode requests a code and, on success, posts a per-second
 * countdown. register creates the account, then logs in with the same credentials and stores the
 * token through quick before signalling completion. Exceptions thrown by either call go to the
 * shared handler, which turns them into message text; postValue is used because these coroutines
 * run off the main thread.
 */
package com.velrinex.video.payui.register

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.constants.SEND_CODE_TYPE_REGISTER
import com.velrinex.video.constants.SERVICE_RESULT_OK
import com.velrinex.video.constants.SERVICE_RESULT_OK_MSGS
import com.velrinex.video.service.UserService
import com.velrinex.video.tools.Quick
import androidx.hilt.lifecycle.ViewModelInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class RegisterViewModel @ViewModelInject constructor(private val quick: Quick, private val userService: UserService) : ViewModel() {

    /**
     * Adding Dispatchers.IO makes each launch with handler run on IO; a null exception message is
     * posted as the text "null" by toString.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.e("CoroutineExceptionHandler", exception.toString())
        if (exception is SocketTimeoutException) _message.postValue("网络超时")
        else _message.postValue(exception.message.toString())
    } + Dispatchers.IO

    private val _message = MutableLiveData<String>(); val message: LiveData<String> = _message

    /**
     * first is the button's enabled state, second is its text.
     */
    private val _sendCode = MutableLiveData<Pair<Boolean, String>>(); val sendCode: LiveData<Pair<Boolean, String>> = _sendCode

    private val _register = MutableLiveData<Unit>(); val register: LiveData<Unit> = _register

    fun obtainCode(phone: String): Job = viewModelScope.launch(handler) {
        val response = userService.obtainCode(phone, SEND_CODE_TYPE_REGISTER)
        _message.postValue(response.msg)
        if (response.status == SERVICE_RESULT_OK) {
            // 61 iterations post "60s" (it = 0) down to "0s" (it = 60), one second apart, keeping
            // the button disabled for about a minute.
            repeat(61) {
                // Infix to binds looser than +, so the pair is false and the whole "Ns" string.
                _sendCode.postValue(false to (60 - it).toString() + "s")
                delay(1000L)
            }
            _sendCode.postValue(true to "获取验证码")
        }
    }

    fun register(phone: String, code: String, password: String): Job = viewModelScope.launch(handler) {
        val response = userService.register(phone, code, password)
        // The server message is shown whether or not registration succeeded.
        _message.postValue(response.msg)
        if (response.status == SERVICE_RESULT_OK) {
            // Logs in straight away with the phone and password just registered.
            val loginResponse = userService.login(phone, password)
            _message.postValue(loginResponse.msg)
            if (loginResponse.stauts == SERVICE_RESULT_OK || SERVICE_RESULT_OK_MSGS.contains(loginResponse.msg)) {
                // The token is written before _register is posted, so the fragment navigates back
                // only after it is saved.
                quick.encode("token", loginResponse.data.access_token)
                _register.postValue(Unit)
            }
        }
    }
}
