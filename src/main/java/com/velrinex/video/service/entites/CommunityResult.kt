/*
 * Holds a paged comment listing response, where a message and status code wrap one page of
 * comments plus its paging counters.
 */
package com.velrinex.video.service.entites

data class CommunityResult(val data: Community, val msg: String, val status: Int) {

    data class Community(
        val current_page: Int,
        val data: List<Comment>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    )

    data class Comment(val avatar: String, val content: String, val create_time: String, val nickname: String)

}
