/*
 * Checks the community screen's comment list and posting against the server from Backend. contents
 * forces a measure and a very tall layout so the RecyclerView binds every item, then reads each
 * comment's text in order. The test posts twelve comments directly and expects them newest first.
 * It loads pages straight from CommentPageDataSource to check sizes and keys, refreshes after a
 * thirteenth comment, then posts one through the screen and reopens the screen.
 */
package com.velrinex.video.payui

import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.video.*
import com.velrinex.video.databinding.CommunityFragmentBinding
import com.velrinex.video.databinding.ItemCommentBinding
import com.velrinex.video.modules.ServiceModules
import com.velrinex.video.payui.community.CommentAdapter
import com.velrinex.video.payui.community.CommentPageDataSource
import com.velrinex.video.recycler.RecyclerViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    private fun CommunityFragmentBinding.contents(): List<String> {
        val list = commentRecyclerView
        // Measures with zero specs and then lays out 1080 by 100000, tall enough that
        // findViewHolderForAdapterPosition finds a holder for every position instead of null.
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
        // Posts c0 to c11 under broatcast_id 161 with the logged-in user's token.
        repeat(12) { Backend.post("comments", "broatcast_id" to 161, "token" to token, "content" to "c$it") }

        var community = CommunityFragmentBinding.bind(main.open(R.id.action_mainFragment_to_communityFragment).requireView())
        val adapter = community.commentRecyclerView.adapter as CommentAdapter
        idleUntil { adapter.itemCount == 12 }
        assertEquals((11 downTo 0).map { "c$it" }, community.contents())
        // Two pages: the empty third ends the list.
        val source = CommentPageDataSource(ServiceModules.provideUserService(ServiceModules.provideRetrofit()))
        // Append loads with keys 1, 2 and 3 and a load size of 10. The twelve comments split as
        // 10, then 2, then 0.
        val pages = runBlocking { (1..3).map { source.load(PagingSource.LoadParams.Append(it, 10, false)) as PagingSource.LoadResult.Page } }
        assertEquals(listOf(10, 2, 0), pages.map { it.data.size })
        // A short page still gets the next key; only the empty page ends the list with null.
        assertEquals(listOf(2, 3, null), pages.map { it.nextKey })
        // A refresh loads the list again from a new source.
        Backend.post("comments", "broatcast_id" to 161, "token" to token, "content" to "c12")
        adapter.refresh()
        // Thirteen items: the twelve from before plus c12, which is now the newest.
        idleUntil { adapter.itemCount == 13 }
        assertEquals("c12", community.contents().first())

        community.commentInputText.type("mine")
        community.sendImageView.performClick()
        // Waits for both the toast and the cleared input, so the send has finished before the
        // screen is left.
        idleUntil { latestToast() == "评论成功" && community.commentInputText.text!!.isEmpty() }
        main.navHost.navController.navigateUp()
        community = CommunityFragmentBinding.bind(main.open(R.id.action_mainFragment_to_communityFragment).requireView())
        // The reopened screen is a new one, and its list counts fourteen: c0 to c12 plus the
        // comment just sent.
        idleUntil { community.commentRecyclerView.adapter!!.itemCount == 14 }
        assertEquals("mine", community.contents().first())
    }
}
