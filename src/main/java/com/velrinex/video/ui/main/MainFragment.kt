/*
 * Hosts a two-page ViewPager2 (home and mine) that is driven by a bottom navigation bar whose
 * community item has no page of its own. Swiping is turned off, so pages change only through the
 * menu listener, and each page change checks the matching menu item in return. The community item
 * never becomes a page: it navigates to a separate destination, or to login when no stored token
 * was found. The token check runs asynchronously, so until it finishes `isLogin` stays false.
 */
package com.velrinex.video.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.MainFragmentBinding
import com.velrinex.video.tools.Quick
import com.velrinex.video.ui.home.HomeFragment
import com.velrinex.video.ui.mine.MineFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.main_fragment) {
    private val binding by viewBinding(MainFragmentBinding::bind)

    /**
     * Written only by the coroutine in onViewCreated; while it is false, a tap on community opens
     * the login screen instead.
     */
    private var isLogin = false

    @Inject
    lateinit var quick: Quick

    /**
     * The adapter hands out these same instances, so the array index must equal the page position.
     */
    private val fragments by lazy {
        arrayOf<Fragment>(
            HomeFragment(),
            MineFragment()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs once the lifecycle reaches RESUMED; an empty stored token counts as logged out.
        lifecycleScope.launchWhenResumed {
            isLogin = quick.decodeString("token").isNotEmpty()
        }
        binding.apply {
            viewPager.apply {
                // Swiping could move pages without the menu listener, so only menu taps change
                // pages here.
                isUserInputEnabled = false
                adapter = object : FragmentStateAdapter(this@MainFragment) {
                    override fun getItemCount(): Int = fragments.size
                    override fun createFragment(position: Int): Fragment = fragments[position]
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Menu item 1 (community) has no page, so later pages are shifted by one
                        bottomNavigationView.menu.getItem(if (position == 0) position else position + 1).isChecked = true
                    }
                })
            }
            bottomNavigationView.apply {
                // Null keeps the menu icons in their own colours instead of the default tint.
                itemIconTintList = null
                setOnNavigationItemSelectedListener {
                    when (it.itemId) {
                        R.id.homeFragment -> viewPager.setCurrentItem(0)
                        R.id.communityFragment -> {
                            if (isLogin)
                                findNavController().navigate(R.id.action_mainFragment_to_communityFragment)
                            else
                                findNavController().navigate(R.id.action_global_loginFragment)
                            // Returning false leaves the current item checked, because community
                            // opens another screen rather than a page.
                            return@setOnNavigationItemSelectedListener false
                        }
                        R.id.mineFragment -> viewPager.setCurrentItem(2)
                        else -> return@setOnNavigationItemSelectedListener false
                    }
                    // True tells the bar to mark the tapped item as selected.
                    true
                }
            }
        }
    }
}
