/*
 * Declares one Retrofit suspend call that posts a broatcast_id form field and parses the reply as
 * VideoListInfo.
 */
package com.velrinex.video.service

import com.velrinex.video.service.entites.VideoListInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VideoService {

    @FormUrlEncoded
    @POST("broatcast_info")
    suspend fun obtainVideoList(
        @Field("broatcast_id") id: String
    ): VideoListInfo
}
