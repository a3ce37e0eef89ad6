/*
 * Exercises the screens reached from the Mine tab, as a newly registered and logged-in user. mine
 * selects the tab and waits for MineFragment's view; tap clicks one of its views and idles for a
 * while; back navigates up; dialogMessage reads the latest dialog's message. The first test opens
 * about, feedback, privacy and cache clearing, then logs out and opens the user agreement from the
 * login screen. The second test edits the name, introduction and avatar, then checks the stored
 * user info and the uploaded file.
 */
package com.velrinex.video.payui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.velrinex.video.*
import com.velrinex.video.databinding.*
import com.velrinex.video.payui.user.UserFragment
import com.velrinex.video.ui.mine.MineFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private fun MainActivity.mine(): MineFragmentBinding {
        MainFragmentBinding.bind(screen.requireView()).bottomNavigationView.selectedItemId = R.id.mineFragment
        var mine: View? = null
        // MineFragment lives in the main screen's child fragment manager, not the nav host's, so
        // it is searched for there until its view exists.
        idleUntil { screen.childFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.view?.also { mine = it } != null }
        return MineFragmentBinding.bind(mine!!)
    }

    /**
     * wait defaults to 300 ms; the cache-clearing tap passes 1100 so that its dialog exists before
     * it is read.
     */
    private fun MainActivity.tap(button: (MineFragmentBinding) -> View, wait: Long = 300) {
        button(mine()).performClick()
        idleFor(wait)
    }

    /**
     * Idles after navigating up, so the previous screen is showing before the next tap.
     */
    private fun MainActivity.back() = navHost.navController.navigateUp().also { idleFor(100) }

    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text

    private fun MainActivity.logInNew() = newMobile().let {
        Backend.register(it, "pw")
        logIn(it, "pw")
        // The tab shows the default name (the prefix plus the last four digits) and the logout
        // button only once the login has reached it.
        mine().run { idleUntil { userName.text == "用户" + it.takeLast(4) && loginOutButton.isVisible } }
    }

    @Test
    fun mineScreens() {
        val main = startMain()
        main.logInNew()

        main.tap({ it.about })
        assertEquals("视频剪辑 V1.0", FragmentAboutBinding.bind(main.screen.requireView()).nameTextView.text)
        main.back()
        main.tap({ it.feedback })
        FragmentFeedbackBinding.bind(main.screen.requireView()).commitBtn.performClick()
        // Idles past the delay before the feedback result dialog can be read.
        idleFor(2100)
        assertEquals("提交成功", dialogMessage())
        main.back()
        main.tap({ it.privacy })
        val privacy = FragmentPrivacyBinding.bind(main.screen.requireView())
        assertEquals("隐私协议" to main.getString(R.string.privacy_text), privacy.toolbar.title to privacy.messageTextView.text)
        main.back()
        main.tap({ it.clearCache }, 1100)
        assertEquals("清理缓存完成", dialogMessage())

        main.mine().run {
            // The checks follow the click with no idle, so logout must update the tab at once.
            loginOutButton.performClick()
            assertEquals("未登录", userName.text)
            assertFalse(loginOutButton.isVisible)
        }
        assertEquals("", token)
        LoginFragmentBinding.bind(main.open(R.id.action_global_loginFragment).requireView()).policyTextView.performClick()
        idleFor(100)
        val agreement = FragmentPrivacyBinding.bind(main.screen.requireView())
        assertEquals("用户协议" to main.getString(R.string.user_agreement_text), agreement.toolbar.title to agreement.messageTextView.text)
    }

    @Test
    fun userScreenSavesNameIntroductionAndAvatar() {
        val main = startMain()
        main.logInNew()
        main.tap({ it.headImageView })
        val user = UserFragmentBinding.bind((main.screen as UserFragment).requireView())
        user.headImage.performClick()
        idleFor(100)
        // Answers the permission request made by the avatar click with an array of zeros, and 0 is
        // PERMISSION_GRANTED.
        shadowOf(main).lastRequestedPermission.run { main.onRequestPermissionsResult(requestCode, requestedPermissions, IntArray(requestedPermissions.size)) }
        idleFor(100)
        val pick = shadowOf(main).nextStartedActivityForResult
        val avatar = File(main.cacheDir, "head.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // The picker was started for a result; replying with a path list under
        // extra_result_selection_path hands the app the file written above.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(avatar.path)))
        user.name.type("Neo")
        user.signature.type("hello")
        user.changeButton.performClick()
        idleUntil { userInfo?.nickname == "Neo" }
        assertEquals("修改成功", latestToast())
        assertEquals("hello", userInfo!!.introduction)
        // The stored avatar is a path under the server root, and fetching it must return exactly
        // the uploaded bytes.
        assertArrayEquals(avatar.readBytes(), URL(Backend.server.rootUrl() + userInfo!!.avatar).readBytes())
    }
}
