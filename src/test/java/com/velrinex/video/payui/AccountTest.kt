/*
 * Drives registration, login and password reset through the app's screens against the server from
 * Backend, then reads what the app stored in MMKV. newMobile gives a random number after the
 * prefix, so each test uses its own account. The register test types the code the server recorded,
 * then logs in with an empty password, a wrong one and the right one. The reset test registers
 * outside the app, sets a new password on the forget screen and logs in with it.
 */
package com.velrinex.video.payui

import com.tencent.mmkv.MMKV
import com.velrinex.video.*
import com.velrinex.video.databinding.ForgetFragmentBinding
import com.velrinex.video.databinding.LoginFragmentBinding
import com.velrinex.video.databinding.RegisterFragmentBinding
import com.velrinex.video.payui.forget.ForgetFragment
import com.velrinex.video.payui.login.LoginFragment
import com.velrinex.video.payui.register.RegisterFragment
import com.velrinex.video.service.entites.UserInfoResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

fun newMobile() = "138" + (10_000_000..99_999_999).random()

/**
 * MMKV returns the default empty string when no token is stored, which is also what a logged-out
 * check compares against.
 */
val token: String get() = MMKV.defaultMMKV().decodeString("token", "")

val userInfo get() = MMKV.defaultMMKV().decodeParcelable("user_info", UserInfoResult.UserInfo::class.java)

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun registerWithServerCodeThenLogIn() {
        val main = startMain()
        val mobile = newMobile()
        val login = LoginFragmentBinding.bind(main.open(R.id.action_global_loginFragment).requireView())
        login.registerTextView.performClick()
        idleUntil { main.screen is RegisterFragment }
        RegisterFragmentBinding.bind(main.screen.requireView()).run {
            phoneInputText.type(mobile)
            sendCodeTextView.performClick()
            // Waits for two things: the server to have recorded a code, and the send button to
            // turn disabled.
            idleUntil { Backend.server.lastCode(mobile) != null && !sendCodeTextView.isEnabled }
            codeInputText.type(Backend.server.lastCode(mobile)!!)
            passwordInputText.type("pw1")
            registerButton.performClick()
        }
        idleUntil { main.screen is LoginFragment }
        // Registration by itself stores a token, before any login.
        assertTrue(token.isNotEmpty())

        val screen = main.screen
        LoginFragmentBinding.bind(screen.requireView()).run {
            phoneInputText.type(mobile)
            loginButton.performClick()
            // The password is still empty here, and there is no state to poll, so a fixed idle
            // lets the toast appear before it is read.
            idleFor(500)
            assertEquals("参数不能为空", latestToast())
            passwordInputText.type("wrong")
            loginButton.performClick()
            idleUntil { latestToast() == "密码错误" }
            passwordInputText.type("pw1")
            loginButton.performClick()
        }
        idleUntil { main.screen !== screen }
        // The default nickname takes the last four digits; for example, 13812345678 gives the
        // prefix followed by 5678.
        assertEquals("用户" + mobile.takeLast(4), userInfo!!.nickname)
    }

    @Test
    fun forgetPasswordSetsTheNewOne() {
        val mobile = newMobile()
        Backend.register(mobile, "old")
        val main = startMain()
        LoginFragmentBinding.bind(main.open(R.id.action_global_loginFragment).requireView()).forgetTextView.performClick()
        idleUntil { main.screen is ForgetFragment }
        // Registration already left a code for this number, so the wait below compares against it;
        // a null check would end at once.
        val registerCode = Backend.server.lastCode(mobile)
        ForgetFragmentBinding.bind(main.screen.requireView()).run {
            phoneInputText.type(mobile)
            sendCodeTextView.performClick()
            idleUntil { Backend.server.lastCode(mobile) != registerCode }
            codeInputText.type(Backend.server.lastCode(mobile)!!)
            passwordInputText.type("new")
            changeButton.performClick()
        }
        idleUntil { main.screen is LoginFragment }
        main.logIn(mobile, "new")
        assertTrue(token.isNotEmpty())
    }
}
