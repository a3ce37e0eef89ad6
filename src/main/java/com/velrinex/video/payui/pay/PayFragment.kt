/*
 * Shows the pay screen: it strikes through the original price, goes back when the back image is
 * tapped, and hands the host activity to PayViewModel.pay when the pay button is tapped. Every
 * message the view model posts appears as a toast while the view lives.
 */
package com.velrinex.video.payui.pay

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.PayFragmentBinding
import com.velrinex.video.tools.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment(R.layout.pay_fragment) {

    private val binding by viewBinding(PayFragmentBinding::bind)
    private val viewModel by viewModels<PayViewModel>()

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // OR-ing keeps the paint flags already set and only adds the strike-through.
        binding.originalPrice.paintFlags =
            binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.backImage.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.payButton.setOnClickListener {
            // requireActivity is passed because the payment task is built from an Activity.
            viewModel.pay(requireActivity())
            
        }
        lifecycleScope.launchWhenCreated {
            viewModel.message.observe(viewLifecycleOwner){
                toast(it)
            }
        }

    }


}
