/*
 * Declares the account, comment and payment calls that Retrofit turns into HTTP requests. Each
 * call is a suspend function, so callers run it from a coroutine and receive the parsed result
 * type, or an exception when the request fails. Most calls also send app_id from a default value
 * that callers normally leave out. set_vip and edit_user_info send no app_id.
 */
package com.velrinex.video.service

import com.velrinex.video.service.entites.CommunityResult
import com.velrinex.video.service.entites.LoginResult
import com.velrinex.video.service.entites.PasswordCodeResult
import com.velrinex.video.service.entites.ServiceResult
import com.velrinex.video.service.entites.UserInfoResult
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserService {

    @FormUrlEncoded
    @POST("login_by_password")
    suspend fun login(
        @Field("mobile") phone: String,
        @Field("password") password: String,
        @Field("app_id") appId: String = "YOUR_APP_ID"
    ): LoginResult

    @FormUrlEncoded
    @POST("send_sms_code")
    suspend fun obtainCode(
        @Field("mobile") phone: String,
        @Field("type") type: Int,
        @Field("app_id") appId: String = "YOUR_APP_ID"
    ): ServiceResult

    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("mobile") phone: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("app_id") appId: String = "YOUR_APP_ID"
    ): ServiceResult

    /**
     * First of two password-reset steps, checking the phone and code. The second step sends the
     * new password keyed by user id instead.
     */
    @FormUrlEncoded
    @POST("find_password_step1")
    suspend fun passwordVerificationCode(
        @Field("mobile") phone: String,
        @Field("code") code: String,
        @Field("app_id") appId: String = "YOUR_APP_ID"
    ): PasswordCodeResult

    @FormUrlEncoded
    @POST("find_password_step2")
    suspend fun changePassword(
        @Field("user_id") userId: String,
        @Field("password") password: String,
        @Field("app_id") appId: String = "YOUR_APP_ID"
    ): PasswordCodeResult

    /**
     * Sends the token as a URL query parameter rather than a form field.
     */
    @GET("get_user_info")
    suspend fun obtainUserInfo(
        @Query("token") token: String,
        @Query("app_id") appId: String = "YOUR_APP_ID"
    ): UserInfoResult

    /**
     * Sent as multipart so the avatar file travels with the text parts. The caller must wrap each
     * text value as a RequestBody.
     */
    @Multipart
    @POST("edit_user_info")
    suspend fun editUserInfo(
        @Part("token") token: RequestBody,
        @Part("nickname") nickname: RequestBody,
        @Part("introduction") introduction: RequestBody,
        @Part avatar: MultipartBody.Part
    ): ServiceResult

    /** 评论列表 */
    @FormUrlEncoded
    @POST("comment_list")
    suspend fun obtainCommentList(
        @Field("broatcast_id") broatcastId: String,
        @Field("page") page: Int,
        @Field("app_id") appId: String = "YOUR_APP_ID"
    ): CommunityResult

    /**
     * Posting a comment needs a token, while reading the list by broatcast_id and page sends none.
     */
    @FormUrlEncoded
    @POST("comments")
    suspend fun commitComment(
        @Field("broatcast_id") broatcastId: String,
        @Field("token") token: String,
        @Field("content") content: String,
        @Field("app_id") appId: String = "YOUR_APP_ID"
    ): ServiceResult

    /** 获取支付参数 */
    @GET("get_param_value")
    suspend fun obtainPayParameter(
        @Query("app_id") appId: String = "YOUR_APP_ID"
    ): JsonObject

    /** 更新是否会员 */
    @FormUrlEncoded
    @POST("set_vip")
    suspend fun setVip(
        @Field("token") token: String,
        @Field("is_vip") isVip: Int
    ): ServiceResult
}
