/*
 * Covers the VIP gate and the pay flow, plus order signing. gate calls runWithVip from the current
 * screen. It answers "ran" when the block ran; otherwise it answers the class of the screen the
 * gate opened, and returns to where it started. The test expects the login screen while logged
 * out, and the pay screen for a logged-in non-VIP user while pay_switch is on. It expects the
 * block to run when pay_switch is off or the user is VIP. OrderSignatureTest signs order
 * parameters with a fresh RSA key and verifies the result under both algorithms.
 */
package com.velrinex.video.payui

import android.util.Base64
import com.tencent.mmkv.MMKV
import com.velrinex.video.*
import com.velrinex.video.databinding.PayFragmentBinding
import com.velrinex.video.payui.login.LoginFragment
import com.velrinex.video.payui.pay.PayFragment
import com.velrinex.video.tools.OrderInfoUtil2_0
import com.velrinex.video.tools.runWithVip
import com.velrinex.video.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.Signature

@RunWith(RobolectricTestRunner::class)
class PayAndVipTest {
    private fun MainActivity.gate(): Any {
        var ran = false
        val home = navHost.navController.currentDestination!!.id
        screen.runWithVip { ran = true }
        idleFor(100)
        // The screen is taken before popBackStack, so the class reported belongs to the screen the
        // gate opened; popBackStack with false keeps home itself on the stack.
        return if (ran) "ran" else screen.also { navHost.navController.popBackStack(home, false); idleFor(100) }::class
    }

    @Test
    fun vipGateAndPay() {
        val main = startMain()
        MMKV.defaultMMKV().encode("pay_switch", true)
        assertEquals(LoginFragment::class, main.gate())
        val mobile = newMobile()
        Backend.register(mobile, "pw")
        main.logIn(mobile, "pw")
        assertEquals(PayFragment::class, main.gate())
        MMKV.defaultMMKV().encode("pay_switch", false)
        assertEquals("ran", main.gate())

        MMKV.defaultMMKV().encode("pay_switch", true)
        PayFragmentBinding.bind(main.open(R.id.action_global_payFragment).requireView()).payButton.performClick()
        // PaidPayTask.paid is false here, so the pay click ends in the failure toast.
        idleUntil { latestToast() == "支付失败" }
        main.navHost.navController.navigateUp()
        main.logIn(mobile, "pw")
        // Logging in again refreshes the stored info, and after the failed payment is_vip is still
        // 0.
        assertEquals(0, userInfo!!.is_vip)

        // logInAsVip pays with the billing answer set to paid and then logs in again, so the
        // stored flag becomes 1.
        main.logInAsVip(mobile, "pw")
        assertEquals(1, userInfo!!.is_vip)
        assertTrue(main.screen is MainFragment)
        assertEquals("ran", main.gate())
    }
}

class OrderSignatureTest {
    @Test
    fun signatureVerifiesWithThePublicKey() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        // The private key's encoded form in Java is PKCS#8; it is given to getSign as Base64
        // without line breaks.
        val key = Base64.encodeToString(keys.private.encoded, Base64.NO_WRAP)
        // rsa2 true must verify with SHA256withRSA, and false with SHA1withRSA.
        for ((rsa2, algorithm) in listOf(true to "SHA256withRSA", false to "SHA1withRSA")) {
            val params = OrderInfoUtil2_0.buildOrderParamMap("app", rsa2)
            // getSign returns a sign= prefix followed by URL-encoded Base64. The prefix is removed
            // here, and the rest is URL-decoded and Base64-decoded before it is verified against
            // the same parameter string.
            val sign = OrderInfoUtil2_0.getSign(params, key, rsa2).removePrefix("sign=")
            assertTrue(Signature.getInstance(algorithm).run {
                initVerify(keys.public)
                update(OrderInfoUtil2_0.buildOrderParam(params).toByteArray())
                verify(Base64.decode(URLDecoder.decode(sign, "UTF-8"), Base64.DEFAULT))
            })
        }
        // With no parameters the result is only the prefix.
        assertEquals("sign=", OrderInfoUtil2_0.getSign(emptyMap(), "placeholder", true))
    }
}
