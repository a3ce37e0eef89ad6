/*
 * Registration screen that collects a phone number, verification code and password, checks only
 * that they are non-empty, and hands them to RegisterViewModel. onViewCreated wires the toolbar,
 * policy link and buttons, and initialSubscribe binds the view model's LiveData to the view
 * lifecycle. Messages become toasts, the sendCode pair drives the code button's countdown, and a
 * register emission navigates back.
 */
package com.velrinex.video.payui.register

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.RegisterFragmentBinding
import com.velrinex.video.tools.offsetState
import com.velrinex.video.tools.toast
import com.velrinex.video.ui.mine.PrivacyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(R.layout.register_fragment) {

    private val binding by viewBinding(RegisterFragmentBinding::bind)

    private val viewModel by viewModels<RegisterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        toolbar.offsetState()
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        initialSubscribe()

        policyTextView.setOnClickListener {
            findNavController().navigate(R.id.action_registerFragment_to_privacyFragment, bundleOf("type" to PrivacyFragment.USER_AGREEMENT))
        }
        sendCodeTextView.setOnClickListener {
            val phone = phoneInputText.text.toString()
            // No format check happens here; any server-side rejection reaches the user through the
            // toasted message.
            if (phone.isNotEmpty()) viewModel.obtainCode(phone) else toast("手机号为空...")
        }
        registerButton.setOnClickListener {
            val phone = phoneInputText.text.toString()
            val code = codeInputText.text.toString()
            val password = passwordInputText.text.toString()
            // All three fields must be non-empty, otherwise a toast is shown and no request
            // starts.
            if (phone.isNotEmpty() && code.isNotEmpty() && password.isNotEmpty())
                viewModel.register(phone, code, password)
            else toast("缺少必须参数")
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed while the view
     * model survives.
     */
    private fun initialSubscribe() = viewModel.run {
        message.observe(viewLifecycleOwner) { toast(it) }

        sendCode.observe(viewLifecycleOwner) {
            binding.sendCodeTextView.apply {
                text = it.second
                isEnabled = it.first
                // Color follows the enabled flag: (false, "42s") shows gray and blocks taps, while
                // (true, label) restores collectColor.
                setTextColor(ContextCompat.getColor(requireContext(), R.color.collectColor.takeIf { _ -> it.first } ?: R.color.grayColor))
            }
        }

        // Any emission, whatever its value, pops back to the previous screen.
        register.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
