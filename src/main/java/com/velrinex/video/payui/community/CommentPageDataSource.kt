/*
 * Loads comment pages from the user service for the paging library, one page per integer key
 * starting at 1. Each load turns its key into a service call and returns a Page whose prevKey and
 * nextKey let the pager walk back to 1 and forward to at most 10. Network and HTTP failures come
 * back as Error results instead of being thrown.
 */
package com.velrinex.video.payui.community

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velrinex.video.service.UserService
import com.velrinex.video.service.entites.CommunityResult
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentPageDataSource @Inject constructor(
    private val userService: UserService
) : PagingSource<Int, CommunityResult.Comment>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityResult.Comment> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            if (currentPage < 1 || currentPage > 10) {
                // Keys outside 1..10 are rejected
                LoadResult.Error(Throwable("has no pre"))
            } else {
                // Example: page 3 with 20 items gives prevKey 2 and nextKey 4, while page 10 gives
                // nextKey null even when it is full.
                val response = userService.obtainCommentList("161",currentPage)
                // Page 1 has nothing before it; an empty page or page 10 ends the list.
                LoadResult.Page(
                    data = response.data.data,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (response.data.data.isEmpty() || currentPage == 10) null else currentPage + 1
                )
            }
        } catch (exception: IOException) {
            // Only IOException and HttpException are caught; any other exception propagates out of
            // load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, CommunityResult.Comment>): Int? = null
}
