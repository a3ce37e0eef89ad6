/*
 * Shows the comment screen: a toolbar that navigates back, a RecyclerView fed by the view model's
 * paging flow, and an input box whose text is sent as a new comment. Data flows from
 * viewModel.pageList into the adapter. The view model's message and commit LiveData drive a toast
 * and clear the input. The adapter must exist before the collector starts, because the collector
 * submits into it.
 */
package com.velrinex.video.payui.community

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.CommunityFragmentBinding
import com.velrinex.video.tools.offsetState
import com.velrinex.video.tools.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment(R.layout.community_fragment) {

    private val binding by viewBinding(CommunityFragmentBinding::bind)
    private val viewModel by viewModels<CommunityViewModel>()
    private lateinit var adapter : CommentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            offsetState()
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // This must be assigned before the collector below runs, since it reads this lateinit
        // field.
        adapter = CommentAdapter()
        binding.commentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because a bare adapter inside apply refers to the
            // RecyclerView's own property.
            adapter = this@CommunityFragment.adapter
        }

        binding.sendImageView.setOnClickListener {
            binding.commentInputText.text.toString().let {
                // Empty input is not sent, but whitespace-only text still is.
                if (it.isNotEmpty()){
                    viewModel.commitComment(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels submitting an older PagingData when a newer one arrives. The
            // viewLifecycleOwner scope stops collection when the view is destroyed.
            viewModel.pageList.collectLatest {
                adapter.submitData(it)
            }
        }

        viewModel.apply {
            message.observe(viewLifecycleOwner, Observer {
                toast(it)
            })
            // Any commit emission clears the input, whatever value it carries.
            commit.observe(viewLifecycleOwner, Observer {
                binding.commentInputText.setText("")
            })
        }
    }
}
