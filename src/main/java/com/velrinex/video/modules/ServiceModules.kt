/*
 * Builds one Retrofit client for the application and derives the user and video API interfaces
 * from it, each kept once for the application component.
 */
package com.velrinex.video.modules

import com.velrinex.video.constants.SERVICE_HOST
import com.velrinex.video.service.UserService
import com.velrinex.video.service.VideoService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(ApplicationComponent::class)
object ServiceModules {

    /**
     * The system property video.service.host, when set, replaces SERVICE_HOST as the base URL
     * (the backend stand-in sets it to its own address).
     */
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("video.service.host") ?: SERVICE_HOST)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Retrofit.create returns a proxy whose calls follow UserService's annotations, using the
     * shared base URL and Gson converter.
     */
    @Singleton
    @Provides
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    /**
     * Made from the same Retrofit instance, so both services reach one host and parse JSON the
     * same way.
     */
    @Singleton
    @Provides
    fun provideVideoService(retrofit: Retrofit): VideoService =
        retrofit.create(VideoService::class.java)
}
