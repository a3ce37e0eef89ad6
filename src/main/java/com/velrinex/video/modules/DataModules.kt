package com.velrinex.video.modules

import com.velrinex.video.R
import com.velrinex.video.entites.GuideInfo
import com.velrinex.video.ui.home.FunItem
import com.velrinex.video.ui.home.VideoItem
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

/** FunItem.pickerType of a tool that opens on one picked video. */
const val PICKER_SINGLE = 0

/** FunItem.pickerType of splice, which opens on several picked videos. */
const val PICKER_MULTIPLE = 1

@Module
@InstallIn(ApplicationComponent::class)
object DataModules {

    /**
     * Home's function cells, four to a page, in the order clip, crop, filter, graffiti,
     * resolution, reverse, spin, splice.
     */
    @Provides
    fun provideCells(): ArrayList<Array<FunItem>> = arrayListOf(
        arrayOf(
            FunItem(R.drawable.ic_fun_clip, "剪辑", PICKER_SINGLE),
            FunItem(R.drawable.ic_fun_crop, "裁剪", PICKER_SINGLE),
            FunItem(R.drawable.ic_fun_filter, "滤镜", PICKER_SINGLE),
            FunItem(R.drawable.ic_fun_graffiti, "涂鸦", PICKER_SINGLE)
        ),
        arrayOf(
            FunItem(R.drawable.ic_fun_resolution, "分辨率", PICKER_SINGLE),
            FunItem(R.drawable.ic_fun_reverse, "倒放", PICKER_SINGLE),
            FunItem(R.drawable.ic_fun_spin, "旋转", PICKER_SINGLE),
            FunItem(R.drawable.ic_fun_splice, "拼接", PICKER_MULTIPLE)
        )
    )

    @Provides
    fun provideGuideInfo(): ArrayList<GuideInfo> = arrayListOf(
        GuideInfo(R.drawable.guide_1, "轻松剪辑", "截取片段、裁剪画面，几步完成"),
        GuideInfo(R.drawable.guide_2, "创意滤镜", "滤镜、涂鸦与旋转，让视频更有个性"),
        GuideInfo(R.drawable.guide_3, "一键拼接", "多段视频拼成一部，保存到相册")
    )

    /**
     * The ids are the broatcast_id values the server answers broatcast_info for.
     */
    @Provides
    fun provideHomeVideos(): List<VideoItem> = listOf(
        VideoItem("1", "剪辑入门", R.drawable.video_cover_1),
        VideoItem("2", "滤镜调色", R.drawable.video_cover_2),
        VideoItem("3", "画面裁剪", R.drawable.video_cover_3)
    )

    /**
     * The order-signing private key; a placeholder like the other YOUR_* values.
     */
    @Provides
    fun provideRSA2(): String = "YOUR_RSA2_PRIVATE"
}
