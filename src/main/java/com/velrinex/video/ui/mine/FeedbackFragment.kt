package com.velrinex.video.ui.mine

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.FragmentFeedbackBinding
import com.velrinex.video.tools.offsetState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Feedback screen whose toolbar navigates up and whose submit button starts a coroutine. The
 * coroutine shows a progress dialog for two seconds, dismisses it, and then shows a success alert.
 */
class FeedbackFragment : Fragment(R.layout.fragment_feedback) {
    private val binding by viewBinding(FragmentFeedbackBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.apply {
                offsetState()
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
            // Each tap starts a new coroutine through commitFeedback.
            commitBtn.setOnClickListener {
                commitFeedback()
            }
        }
    }

    /**
     * Launched in the fragment's lifecycleScope, so destroying the fragment cancels the job,
     * including a pending delay.
     */
    private fun commitFeedback(): Job =
        lifecycleScope.launch {
            val progressDialog = ProgressDialog.show(context, "", "提交中...")
            // The finally block dismisses the progress dialog even when cancellation interrupts
            // the delay; in that case the success alert is never shown.
            try { delay(2000) } finally { progressDialog.dismiss() }
            // A null listener on the positive button just closes the alert.
            AlertDialog.Builder(requireContext())
                .setMessage("提交成功")
                .setPositiveButton("确认", null)
                .show()
        }
}
