/*
 * Gates features on login and membership state read from the default MMKV store. runWithVip sends
 * a visitor without a token to login, sends a non-member to payment only while pay_switch is on,
 * and otherwise runs the block.
 */
package com.velrinex.video.tools

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.service.entites.UserInfoResult
import com.tencent.mmkv.MMKV

val Fragment.paySwitch: Boolean
    get() = MMKV.defaultMMKV().decodeBool("pay_switch", false)

fun Fragment.isLogin() = MMKV.defaultMMKV().decodeString("token", "").isNotEmpty()

fun Fragment.isVip() = (MMKV.defaultMMKV().decodeParcelable("user_info", UserInfoResult.UserInfo::class.java)?.is_vip ?: 0) == 1

fun Fragment.runWithVip(block: () -> Unit) {
    when {
        !isLogin() -> findNavController().navigate(R.id.action_global_loginFragment)
        paySwitch && !isVip() -> findNavController().navigate(R.id.action_global_payFragment)
        else -> block()
    }
}
