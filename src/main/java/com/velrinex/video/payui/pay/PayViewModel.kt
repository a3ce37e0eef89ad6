/*
 * Runs one payment per pay call on the IO dispatcher. It builds order info, signs it with the rsa2
 * key, and passes it with the activity to the Alipay PayTask, then reports the outcome through
 * message. On success it sets VIP level 1 for the token stored in quick. Any exception thrown is
 * caught by handler and becomes a message too.
 */
package com.velrinex.video.payui.pay

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.velrinex.video.service.UserService
import com.velrinex.video.tools.OrderInfoUtil2_0
import com.velrinex.video.tools.PayResult
import com.velrinex.video.tools.Quick
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class PayViewModel(
    private val quick: Quick,
    private val userService: UserService,
    private val rsa2: String
) :ViewModel(){
    private val handler = CoroutineExceptionHandler{  _, t ->
        Log.e("CoroutineExceptionHandler", t.toString())
        // Timeouts post a fixed text; other errors post their message, or the text "null" when
        // there is none.
        if(t is SocketTimeoutException){
            _message.postValue("网络超时")
        }else
            _message.postValue(t.message.toString())
    }
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message
    fun pay(activity: Activity): Job = viewModelScope.launch(handler + Dispatchers.IO){
//------------------------------sdk支付流程------------------------
        val alipay = PayTask(activity)
        val params = OrderInfoUtil2_0.buildOrderParamMap("YOUR_ALIPAY_APP_ID", true)
        val orderParam = OrderInfoUtil2_0.buildOrderParam(params)
        val sign = OrderInfoUtil2_0.getSign(params, rsa2, true)
        val orderInfo = "$orderParam&$sign"

        val result = PayResult(alipay.payV2(orderInfo, true))

        // Any status other than "9000", including an empty one, posts the failure text; postValue
        // is needed because this runs off the main thread.
        if(result.resultStatus != "9000"){
            _message.postValue("支付失败")
        }else{
            val user = quick.decodeString("token")
            userService.setVip(user, 1)
            _message.postValue("支付成功")
        }
    }
}
