/*
 * Runs the login screen. It wires the toolbar back button and three links to other screens, and
 * sends the phone and password to LoginViewModel when the login button is tapped. initialSubscribe
 * runs before the click listeners are set. It observes the view model's message and login LiveData
 * against viewLifecycleOwner, so each message becomes a toast and any login emission pops the
 * screen.
 */
package com.velrinex.video.payui.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.LoginFragmentBinding
import com.velrinex.video.tools.offsetState
import com.velrinex.video.tools.toast
import com.velrinex.video.ui.mine.PrivacyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.login_fragment) {

    private val binding by viewBinding(LoginFragmentBinding::bind)
    private val viewModel by viewModels<LoginViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        toolbar.offsetState()
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Observers are tied to viewLifecycleOwner, so they are removed with this view and
        // registered again on a new view without stacking on the old one.
        initialSubscribe()
        binding.run {
            policyTextView.setOnClickListener {
                findNavController().navigate(
                    R.id.action_loginFragment_to_privacyFragment,
                    bundleOf("type" to PrivacyFragment.USER_AGREEMENT)
                )
            }
            registerTextView.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
            }
            forgetTextView.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_forgetFragment)
            }
            loginButton.setOnClickListener {
                val phone = binding.phoneInputText.text.toString()
                val password = binding.passwordInputText.text.toString()
                // Only empty fields are rejected, because isNotEmpty does not trim: a phone of " "
                // still reaches login.
                if (phone.isNotEmpty() && password.isNotEmpty()) {
                    viewModel.login(phone, password)
                } else {
                    toast(message = "参数不能为空")
                }
            }
        }
    }

    private fun initialSubscribe() = viewModel.run {
        message.observe(viewLifecycleOwner) {
            toast(message = it)
        }
        // login is posted only after the token and user info are stored, so navigating up returns
        // to the caller with them saved.
        login.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}
