/*
 * Shows one of two agreement texts on a screen with a toolbar. The "type" argument decides which
 * title and text are set, and the toolbar's navigation button navigates up.
 */
package com.velrinex.video.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.FragmentPrivacyBinding
import com.velrinex.video.tools.offsetState

//隐私协议
class PrivacyFragment : Fragment(R.layout.fragment_privacy) {

    companion object {
        /**
         * 隐私协议
         */
        const val PRIVACY_AGREEMENT = 0
        /**
         * 用户协议
         */
        const val USER_AGREEMENT = 1
    }

    /**
     * requireArguments throws if the fragment was created without arguments. A missing "type" key
     * falls back to PRIVACY_AGREEMENT.
     */
    private val type by lazy { requireArguments().getInt("type", PRIVACY_AGREEMENT) }
    private val binding: FragmentPrivacyBinding by viewBinding(FragmentPrivacyBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        toolbar.offsetState()
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Any value other than PRIVACY_AGREEMENT, not only USER_AGREEMENT, shows the user
        // agreement.
        if (type == PRIVACY_AGREEMENT) {
            binding.toolbar.title = "隐私协议"
            binding.messageTextView.text = getString(R.string.privacy_text)
        } else {
            binding.toolbar.title = "用户协议"
            binding.messageTextView.text = getString(R.string.user_agreement_text)
        }
    }
}
