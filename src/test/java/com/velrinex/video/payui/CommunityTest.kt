package com.velrinex.video.payui

import androidx.recyclerview.widget.RecyclerView
import com.velrinex.video.*
import com.velrinex.video.databinding.CommunityFragmentBinding
import com.velrinex.video.databinding.ItemCommentBinding
import com.velrinex.video.recycler.RecyclerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    private fun CommunityFragmentBinding.contents(): List<String> {
        val list = commentRecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 100_000)
        @Suppress("UNCHECKED_CAST")
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as RecyclerViewHolder<ItemCommentBinding>).binding.contextTextView.text.toString()
        }
    }

    @Test
    fun listsCommentsPageByPageAndPostsOne() {
        val main = startMain()
        val mobile = newMobile()
        Backend.register(mobile, "pw")
        main.logIn(mobile, "pw")
        repeat(12) { Backend.post("comments", "broatcast_id" to 161, "token" to token, "content" to "c$it") }

        var community = CommunityFragmentBinding.bind(main.open(R.id.action_mainFragment_to_communityFragment).requireView())
        idleUntil { community.commentRecyclerView.adapter!!.itemCount == 12 }
        assertEquals((11 downTo 0).map { "c$it" }, community.contents())

        community.commentInputText.type("mine")
        community.sendImageView.performClick()
        idleUntil { latestToast() == "评论成功" && community.commentInputText.text!!.isEmpty() }
        main.navHost.navController.navigateUp()
        community = CommunityFragmentBinding.bind(main.open(R.id.action_mainFragment_to_communityFragment).requireView())
        idleUntil { community.commentRecyclerView.adapter!!.itemCount == 13 }
        assertEquals("mine", community.contents().first())
    }
}
