/*
 * Supplies the ExoPlayer objects that activity screens inject: a data-source factory and a player,
 * both built from the application context rather than from the activity.
 */
package com.velrinex.video.modules

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Unscoped: every injection gets its own player, which its screen releases in onDestroy.
 */
@Module
@InstallIn(ActivityComponent::class)
object PlayerModules {

    /**
     * Each request builds a new factory over the application context.
     */
    @Provides
    fun provideDataSourceFactory(@ApplicationContext context: Context): DefaultDataSourceFactory =
        DefaultDataSourceFactory(context)

    /**
     * The builder's defaults pick the player's renderers and settings.
     */
    @Provides
    fun providePlayer(@ApplicationContext context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build()
}
