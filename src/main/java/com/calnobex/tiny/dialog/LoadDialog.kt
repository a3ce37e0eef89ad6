/*
 * Shows the progress of a load in a dialog, driven by updateState. A Start state shows the dialog
 * and stores a setup lambda, and the show listener wired in onViewCreated runs that lambda once
 * the window appears: it blocks cancelling, shows the spinner and starts the timeout coroutine.
 * Loading, Cancel, Fail and Complete change views only while the dialog is showing. Loading swaps
 * in the progress group, while the other three show a message with an icon, allow cancelling and
 * reset the progress bar. The current state is kept in a field so the timeout coroutine can poll
 * it.
 */
package com.calnobex.tiny.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calnobex.tiny.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class LoadDialog(private val manager: FragmentManager?, private val name: String) : DialogFragment() {
    /**
     * Starts as Complete, so the timeout loop sees a state other than Loading until updateState
     * stores another one.
     */
    private var state: LoadState = LoadState.Complete()
    /**
     * Setup that the show listener runs; Start sets it and updateView clears it once a final state
     * arrives.
     */
    private var onDialogShow: (() -> Unit)? = null
    private var onDialogDismiss: (() -> Unit)? = null

    /**
     * The system recreates a shown dialog (after a rotation, say) through this constructor. Its
     * screen then makes a new LoadDialog, so nothing would update this one: it closes.
     */
    constructor() : this(null, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (manager == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_load_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners read the fields when the event fires, so a lambda assigned after show()
        // still runs.
        dialog?.setOnShowListener { onDialogShow?.invoke() }
        dialog?.setOnDismissListener { onDialogDismiss?.invoke() }
    }

    /**
     * 更新加载状态
     */
    fun updateState(state: LoadState) {
        this.state = state
        // A dialog that does not exist yet counts as not showing.
        val isShowing = dialog?.isShowing ?: false
        if (state is LoadState.Start) {
            if (!isShowing) {
                // An attached fragment just reshows its own dialog; otherwise the fragment is
                // shown through manager under name, which needs a non-null manager.
                if (isAdded) dialog?.show() else show(manager!!, name)
                // Assigned after show(), but the show listener runs it only when the window
                // appears, so the views it touches exist by then.
                onDialogShow = {
                    isCancelable = false
                    requireView().findViewById<TextView>(R.id.messageText).text = state.message
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingBar).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.completeImage).visibility = View.INVISIBLE
                    timeOutListener()
                }
            }
        } else if (state is LoadState.Loading) {
            // Progress updates that arrive before the window is showing are dropped, not queued.
            if (isShowing) {
                requireView().findViewById<TextView>(R.id.messageText).visibility = View.INVISIBLE
                requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingBar).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.completeImage).visibility = View.INVISIBLE
                requireView().findViewById<Group>(R.id.loadingGroup).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.loadingGroup).requestLayout()
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).setProgress(state.progress)
                // For progress 42 the label reads 42%.
                requireView().findViewById<TextView>(R.id.progressHitText).text = "${state.progress}%"
                requireView().findViewById<TextView>(R.id.progressMessageText).text = state.message
            }
        } else if (state is LoadState.Cancel) {
            if (isShowing) {
                // Final states let the user dismiss the dialog again.
                isCancelable = true
                requireView().findViewById<Group>(R.id.loadingGroup).visibility = View.INVISIBLE
                requireView().findViewById<Group>(R.id.loadingGroup).requestLayout()
                requireView().findViewById<TextView>(R.id.messageText).visibility = View.VISIBLE
                requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingBar).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.completeImage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.messageText).text = state.message
                requireView().findViewById<ImageView>(R.id.completeImage).setImageResource(R.drawable.ic_outline_cancel)
                updateView()
            }
        } else if (state is LoadState.Fail) {
            if (isShowing) {
                isCancelable = true
                requireView().findViewById<Group>(R.id.loadingGroup).visibility = View.INVISIBLE
                requireView().findViewById<Group>(R.id.loadingGroup).requestLayout()
                requireView().findViewById<TextView>(R.id.messageText).visibility = View.VISIBLE
                requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingBar).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.completeImage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.messageText).text = state.message
                requireView().findViewById<ImageView>(R.id.completeImage).setImageResource(R.drawable.ic_baseline_priority_fail)
                updateView()
            }
        } else if (state is LoadState.Complete) {
            if (isShowing) {
                isCancelable = true
                requireView().findViewById<Group>(R.id.loadingGroup).visibility = View.INVISIBLE
                requireView().findViewById<Group>(R.id.loadingGroup).requestLayout()
                requireView().findViewById<TextView>(R.id.messageText).visibility = View.VISIBLE
                requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingBar).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.completeImage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.messageText).text = state.message
                requireView().findViewById<ImageView>(R.id.completeImage).setImageResource(R.drawable.ic_baseline_check_right)
                updateView()
            }
        }
    }

    private fun updateView() {
        // Clearing the setup means a later show event no longer brings back the spinner or starts
        // another timeout.
        onDialogShow = null
        // Empties the bar while the progress group is hidden, so the bar holds no old value when
        // the group is shown again.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).setProgress(0)
    }

    /**
     * 关闭加载超时
     */
    private fun timeOutListener() = lifecycleScope.launch(Dispatchers.Main) {
        runCatching {
            // 10 * 1000 ms gives ten seconds; the loop below polls once per second inside that
            // window.
            withTimeout(10 * 1000) {
                // Read once before the loop, so the loop does not notice a later dismissal; it
                // ends only when state leaves Loading, the coroutine is cancelled, or time runs
                // out.
                val isShowing = dialog?.isShowing ?: false
                while (isShowing && isActive && state is LoadState.Loading) {
                    delay(1 * 1000)
                }
            }
        }.onFailure {
            // runCatching sends the timeout here, which happens when state is still Loading after
            // ten seconds, and this branch closes the dialog; any other exception thrown inside
            // the block, cancellation included, also ends up here.
            dialog?.dismiss()
        }
    }

}
