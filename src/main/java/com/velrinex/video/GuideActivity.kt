/*
 * Shows a full-screen, swipeable onboarding guide whose pages come from an injected list of
 * GuideInfo items. onCreate lets the window draw under a transparent status bar, sets the layout,
 * then configures the pager through deployAdapter, which fills each page's image, title and
 * subtitle. The button on the third page calls quick.encode with first_launch and false, opens
 * MainActivity and finishes this activity.
 */
package com.velrinex.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.velrinex.video.databinding.ActivityGuideBinding
import com.velrinex.video.databinding.ItemGuideBinding
import com.velrinex.video.entites.GuideInfo
import com.velrinex.video.recycler.deployAdapter
import com.velrinex.video.tools.Quick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity() {

    @Inject
    lateinit var guides: ArrayList<GuideInfo>

    @Inject
    lateinit var quick: Quick

    /**
     * Lazy without locking; it is first read in onCreate, on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw content behind a transparent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(binding.root)
        initialGuideViewPager()
    }

    private fun initialGuideViewPager() {
        // Hilt injects guides during super.onCreate, so the list is set before it is handed to the
        // adapter.
        binding.viewPager.deployAdapter<GuideInfo, ItemGuideBinding>(ItemGuideBinding::inflate) {
            dataList = guides
            // Here binding is the page's ItemGuideBinding and i its position, shadowing the
            // activity's binding.
            onBindingView { binding, item, i ->
                binding.imageView.setImageResource(item.imageRes)
                binding.title.text = item.title
                binding.subTitle.text = item.subTitle
                // Only the page at position 2 shows the button that ends the guide
                if (i != 2) {
                    binding.button.visibility = View.GONE
                } else {
                    binding.button.visibility = View.VISIBLE
                    binding.button.setOnClickListener {
                        quick.encode("first_launch", false)
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                        // Finishing removes the guide from the back stack, so Back from
                        // MainActivity does not return here.
                        finish()
                    }
                }
            }
        }
    }
}
