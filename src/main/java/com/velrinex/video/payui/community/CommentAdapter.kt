/*
 * Turns paged comments into list rows. Each row is inflated from the comment item layout and
 * filled with the comment's name, text and time, plus an avatar loaded asynchronously from a fixed
 * base URL followed by the comment's avatar path. The fragment submits PagingData into this
 * adapter, and DIFF_CALLBACK decides which rows change when new data arrives.
 */
package com.velrinex.video.payui.community

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import coil.Coil
import coil.request.LoadRequestBuilder
import com.velrinex.video.R
import com.velrinex.video.databinding.ItemCommentBinding
import com.velrinex.video.recycler.RecyclerViewHolder
import com.velrinex.video.service.entites.CommunityResult

/**
 * Comments carry no id, so diffing compares them whole: two comments with the same timestamp stay
 * two rows.
 */
class CommentAdapter :
    PagingDataAdapter<CommunityResult.Comment, RecyclerViewHolder<ItemCommentBinding>>(DIFF_CALLBACK) {

    /**
     * Creates one holder per row; attachToParent is false because the RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder<ItemCommentBinding> {
        return RecyclerViewHolder(
            ItemCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<ItemCommentBinding>, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet; such a row is left
        // showing whatever it was last bound to.
        getItem(position)?.let { comment ->
            with(holder.binding) {
                // A blank or whitespace-only nickname shows a fixed fallback name instead.
                nameTextView.text = comment.nickname.ifBlank { "匿名用户" }
                contextTextView.text = comment.content
                timeTextView.text = comment.create_time
                val url = "https://media.example/${comment.avatar}"
                val loader = Coil.imageLoader(headImageView.context)
                // A new request is built on each bind. The placeholder shows while loading and the
                // same drawable replaces a failed load, so a recycled row shows the default icon
                // rather than the previous avatar until its own arrives.
                val request = LoadRequestBuilder(headImageView.context)
                    .data(url)
                    .target(headImageView)
                    .apply {
                        crossfade(true)
                        placeholder(R.drawable.def_head_icon)
                        error(R.drawable.def_head_icon)
                    }
                    .build()
                loader.execute(request)
            }
        }
    }

    companion object {
        /**
         * Both checks use whole-object equality, so areContentsTheSame is reached only for rows
         * that are already equal, and it always returns true there.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommunityResult.Comment>() {
            override fun areItemsTheSame(
                oldItem: CommunityResult.Comment,
                newItem: CommunityResult.Comment
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CommunityResult.Comment,
                newItem: CommunityResult.Comment
            ) = oldItem == newItem
        }
    }
}
