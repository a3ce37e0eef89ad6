/*
 * Decides at launch whether the pay/ad switch is on and tells the UI through LiveData.
 * obtainPaySwitch reads the server's pay parameters, works out the flag, saves it in quick under
 * "pay_switch" and posts it to adSwitch. If a token is stored, it then fetches the user's info and
 * caches it too. Any exception is caught by handler, which posts false plus a message, so the UI
 * always gets some answer.
 */
package com.velrinex.video

import android.content.Context
import android.os.Parcelable
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.video.service.UserService
import com.velrinex.video.tools.Quick
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import javax.inject.Inject

class LaunchViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userService: UserService,
    private val quick: Quick
) : ViewModel() {

    /**
     * Merged with Dispatchers.IO, so launches run off the main thread and must use postValue. The
     * lambda runs only after construction, so it can use the fields declared below.
     */
    private val handler = CoroutineExceptionHandler { _, e ->
        run {
            Log.e("CoroutineExceptionHandler", e.toString())
            _adSwitch.postValue(false)
            when (e) {
                is SocketTimeoutException -> _message.postValue("网络超时")
                else -> _message.postValue(e.message.toString())
            }
        }
    } + Dispatchers.IO

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _adSwitch = MutableLiveData<Boolean>()
    val adSwitch: LiveData<Boolean> = _adSwitch

    fun obtainPaySwitch() = viewModelScope.launch(handler) {
        val link = userService.obtainPayParameter()
        val status = link["status"].asInt
        val msg = link["msg"].asString
        // Either status 1 or that exact success text counts as success.
        if (status == 1 || msg == "获取数据成功") {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
            val curVersionCode = link.getAsJsonObject("data")["app_version"].asInt
            val isAdvertising =
                link.getAsJsonObject("data")["advertising_status"].asInt == 1
            // Advertising forces the switch on; otherwise it is on only for older installs, e.g.
            // installed 5 against server 6 gives true, while 6 against 6 gives false.
            val isPaySwitch = if (isAdvertising) {
                true
            } else {
                versionCode < curVersionCode
            }
            quick.encode("pay_switch", isPaySwitch)
            _adSwitch.postValue(isPaySwitch)

            // The switch is already saved and posted, so returning here skips only the user fetch.
            val token = quick.decodeString("token")
            if (token.isEmpty()) {
                return@launch
            }
            val user = userService.obtainUserInfo(token).data.user_info
            // If the user is not Parcelable, the cast throws and handler posts false.
            quick.encode("user_info", user as Parcelable)
        } else {
            _message.postValue("请求失败")
            _adSwitch.postValue(false)
        }
    }

}
