/*
 * Extensions for status-bar sizing and styling, DCIM video paths, media scanning and toasts. The
 * status-bar helpers read the platform status_bar_height dimension and use 0 when it is absent.
 * The file helpers name videos in the public DCIM folder by the current millisecond, and a
 * finished path can then be passed to the media scanner.
 */
package com.velrinex.video.tools

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import java.io.File

fun Context.statusHeight(): Int {
    // getIdentifier returns 0 for an unknown name, hence the id > 0 check.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun Fragment.statusHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Pads the top of the view by the status bar height. */
fun View.offsetState() {
    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
    setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0, 0, 0)
}

fun Fragment.darkStatus(isDark: Boolean) = requireActivity()
    .window
    .decorView
    .run {
        // Layout extends under the status bar in both cases, and isDark chooses between the
        // stable-layout flag and dark icons on a light status bar; assigning replaces any flags
        // set before.
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or if (isDark) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

fun Fragment.navigationBarColor(@ColorInt color: Int) = requireActivity().window.run { navigationBarColor = color }

fun Context.cameraDir(): File {
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
    if (!file.exists()) {
        file.mkdir()
    }
    return file
}

fun Context.scanningFile(path: String, mimeType: String) {
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(mimeType), null)
}

fun Context.createMp4File(): File =
    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "${System.currentTimeMillis()}.mp4")
        .apply { createNewFile() }


fun Context.obtainDest(): String =
    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath}/${System.currentTimeMillis()}.mp4"

fun Context.scanFile(path: String, type: String) {
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(type), null)
}

fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
