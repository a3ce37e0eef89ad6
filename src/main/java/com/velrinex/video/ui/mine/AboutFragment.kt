package com.velrinex.video.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.FragmentAboutBinding
import com.velrinex.video.tools.offsetState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the app icon and the app name followed by the installed version name, under a toolbar
 * whose back button navigates up.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(R.layout.fragment_about) {
    private val binding by viewBinding(FragmentAboutBinding::bind)

    /**
     * getPackageInfo(String, Int) is deprecated on newer API levels, so the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.apply {
                offsetState()
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
            val packageManager = requireContext().packageManager
            // Flags 0 asks only for basic package info, which is enough to read versionName for
            // this app's own package.
            val packageInfo = packageManager.getPackageInfo(requireContext().packageName, 0)
            iconImage.setImageResource(R.drawable.ic_launcher)
            // With versionName "1.2" the label becomes the app name followed by " V1.2".
            nameTextView.text = getString(R.string.app_name) + " V" + packageInfo.versionName
        }
    }
}
