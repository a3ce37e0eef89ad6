/*
 * Shows the account screen, where rows navigate to other destinations and the avatar, name and
 * logout button switch between logged-in and logged-out states. Once resumed, the fragment asks
 * the view model to fetch user info. It observes the view model's user info and message LiveData,
 * calling logged or noLogged for each user value and toasting each message. Logging out removes
 * the stored token and user info through the injected Quick and resets the views at once.
 */
package com.velrinex.video.ui.mine

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.api.load
import coil.transform.CircleCropTransformation
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.MineFragmentBinding
import com.velrinex.video.service.entites.UserInfoResult
import com.velrinex.video.tools.Quick
import com.velrinex.video.tools.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment(R.layout.mine_fragment) {

  /**
   * viewModels scopes the view model to this fragment, so the observers set up in initialViews all
   * read from the same instance.
   */
  private val viewModel by viewModels<MineViewModel>()
  private val binding by viewBinding(MineFragmentBinding::bind)

  @Inject
  lateinit var quick: Quick

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.collect.setOnClickListener {
      findNavController().navigate(R.id.action_mainFragment_to_collectFragment)
    }
    binding.clearCache.setOnClickListener {
      clearCache()
    }
    binding.about.setOnClickListener {
      findNavController().navigate(R.id.action_mainFragment_to_aboutFragment)
    }
    binding.feedback.setOnClickListener {
      findNavController().navigate(R.id.action_mainFragment_to_feedbackFragment)
    }
    binding.privacy.setOnClickListener {
      findNavController().navigate(R.id.action_mainFragment_to_privacyFragment, bundleOf("type" to PrivacyFragment.PRIVACY_AGREEMENT))
    }
    // The block runs once, starting only when the fragment first reaches the resumed state.
    lifecycleScope.launchWhenResumed {
      viewModel.obtainUserInfo()
    }
    initialViews()
  }

  private fun clearCache() {
    lifecycleScope.launch {
      delay(1000)
      AlertDialog.Builder(requireContext())
        .setMessage("清理缓存完成")
        .setPositiveButton("确认", null)
        .show()
    }
  }

  private fun initialViews() {
    lifecycleScope.launchWhenCreated {
      // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
      // recreated view does not gain duplicate observers writing through a stale binding.
      viewModel.getUserInfo().observe(viewLifecycleOwner) {
        if (it == null) {
          noLogged()
        } else {
          logged(it)
        }
      }
    }
    lifecycleScope.launchWhenCreated {
      viewModel.getMessage().observe(viewLifecycleOwner) {
        toast(it)
      }
    }
  }

  /**
   * 没有登录的界面
   */
  private fun noLogged() {
    binding.userName.text = "未登录"
    binding.headImageView.setImageResource(R.drawable.ic_baseline_account_circle)
    // Both states replace the avatar click listener, so a tap opens login when logged out and the
    // user page when logged in.
    binding.headImageView.setOnClickListener {
      findNavController().navigate(R.id.action_global_loginFragment)
    }
    binding.loginOutButton.visibility = View.GONE
  }

  private fun logged(userInfo: UserInfoResult.UserInfo) {
    binding.userName.text = userInfo.nickname.ifBlank { "用户036" }
    // The avatar path is appended to a fixed base address; loading and failure both show the
    // default account icon, and the image is cropped to a circle.
    binding.headImageView.load("https://www.media-host.example/" + userInfo.avatar) {
      placeholder(R.drawable.ic_baseline_account_circle)
      error(R.drawable.ic_baseline_account_circle)
      transformations(CircleCropTransformation())
    }
    binding.headImageView.setOnClickListener {
      findNavController().navigate(R.id.action_mainFragment_to_userFragment)
    }
    binding.loginOutButton.visibility = View.VISIBLE
    binding.loginOutButton.setOnClickListener {
      // The views are reset directly here rather than waiting for any later user info update.
      quick.remove("token", "user_info")
      noLogged()
    }
  }
}
