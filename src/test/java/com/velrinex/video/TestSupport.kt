package com.velrinex.video

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.alipay.sdk.app.PayTask
import com.velrinex.video.databinding.LoginFragmentBinding
import com.velrinex.video.databinding.PayFragmentBinding
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The backend stand-in, started once; each call points the app's base URL at it. */
object Backend {
    val server: BackendServer by lazy { BackendServer().start(0) }

    fun use(): BackendServer = server.also { System.setProperty("video.service.host", it.baseUrl()) }

    /** Posts a form straight to the backend, as a second client of it would. */
    fun post(endpoint: String, vararg fields: Pair<String, Any>): String {
        val connection = URL(server.baseUrl() + endpoint).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        return connection.inputStream.bufferedReader().readText()
    }

    /** A new user registered with the code the server sent, as the register screen does. */
    fun register(mobile: String, password: String) {
        post("send_sms_code", "mobile" to mobile, "type" to 1, "app_id" to "YOUR_APP_ID")
        post("register", "mobile" to mobile, "code" to server.lastCode(mobile)!!, "password" to password, "app_id" to "YOUR_APP_ID")
    }
}

/**
 * Test code alone makes the billing stand-in answer paid, while [paid] is set (robolectric.properties
 * installs this shadow); otherwise the stand-in answers as it does in the app.
 */
@Implements(PayTask::class)
class PaidPayTask {
    @RealObject
    lateinit var task: PayTask

    @Implementation
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        if (paid) mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
        else reflector(Direct::class.java, task).payV2(orderInfo, showLoading)

    @ForType(PayTask::class)
    interface Direct {
        @org.robolectric.util.reflector.Direct
        fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String>
    }

    companion object {
        @Volatile
        var paid = false
    }
}

/** Runs the main looper, its clock included, until the condition holds. */
fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** MainActivity as the launcher opens it, with the backend stand-in behind it. */
fun startMain(): MainActivity {
    Backend.use()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(100) }
}

val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The screen on top of the navigation graph. */
val MainActivity.screen: Fragment
    get() = navHost.childFragmentManager.primaryNavigationFragment!!

fun MainActivity.open(actionId: Int, args: Bundle? = null): Fragment {
    navHost.navController.navigate(actionId, args)
    idleFor(100)
    return screen
}

fun EditText.type(text: String) = setText(text)

/** Logs in through the login screen. */
fun MainActivity.logIn(mobile: String, password: String) {
    val login = open(R.id.action_global_loginFragment)
    LoginFragmentBinding.bind(login.requireView()).run {
        phoneInputText.type(mobile)
        passwordInputText.type(password)
        loginButton.performClick()
    }
    idleUntil { screen !== login }
}

/**
 * A registered user made VIP through the pay screen, with the billing stand-in set to paid here
 * in test code, then logged in again so the stored user info holds the VIP flag.
 */
fun MainActivity.logInAsVip(mobile: String = "139" + (10_000_000..99_999_999).random(), password: String = "secret1") {
    Backend.register(mobile, password)
    logIn(mobile, password)
    PaidPayTask.paid = true
    try {
        val pay = open(R.id.action_global_payFragment)
        PayFragmentBinding.bind(pay.requireView()).payButton.performClick()
        idleUntil { latestToast() == "支付成功" }
    } finally {
        PaidPayTask.paid = false
    }
    navHost.navController.navigateUp()
    logIn(mobile, password)
}
