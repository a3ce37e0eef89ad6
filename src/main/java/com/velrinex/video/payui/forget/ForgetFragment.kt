/*
 * Drives a password reset: the user enters a phone number, requests a verification code, then
 * submits the code with a new password. Clicks are checked only for empty fields before
 * ForgetViewModel is called. The fragment reacts to three LiveData streams from it: messages
 * become toasts, sendCode sets the code button's label and enabled state, and change closes the
 * screen.
 */
package com.velrinex.video.payui.forget

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.ForgetFragmentBinding
import com.velrinex.video.tools.offsetState
import com.velrinex.video.tools.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetFragment : Hilt_ForgetFragment(R.layout.forget_fragment) {

    private val binding by viewBinding(ForgetFragmentBinding::bind)
    private val viewModel: ForgetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            offsetState()
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again if the view is recreated.
        initialSubscribe()

        binding.sendCodeTextView.setOnClickListener {
            val phone = binding.phoneInputText.text.toString()
            if (phone.isNotEmpty()) {
                viewModel.obtainCode(phone)
            } else {
                toast("手机号为空...")
            }
        }

        binding.changeButton.setOnClickListener {
            val phone = binding.phoneInputText.text.toString()
            val code = binding.codeInputText.text.toString()
            val password = binding.passwordInputText.text.toString()
            if (phone.isNotEmpty() && code.isNotEmpty() && password.isNotEmpty()) {
                viewModel.changePassword(phone, code, password)
            } else {
                toast("缺少必须参数")
            }
        }
    }

    private fun initialSubscribe() {
        viewModel.message.observe(viewLifecycleOwner) {
            toast(it)
        }

        viewModel.sendCode.observe(viewLifecycleOwner) {
            binding.sendCodeTextView.apply {
                // first is whether the button can be tapped and second is its label; for example,
                // (false, text) disables the button and grays it out.
                text = it.second
                isEnabled = it.first
                setTextColor(ContextCompat.getColor(requireContext(), if (it.first) R.color.collectColor else R.color.grayColor))
            }
        }

        // Any emission returns to the previous screen, and the emitted value itself is ignored.
        viewModel.change.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}
