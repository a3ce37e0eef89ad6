/*
 * Holds a fixed list of preview filters and uses Mp4Composer to re-encode a video with one of
 * them. A caller takes a PreviewFilter from obtainFilters and passes its filterPath to
 * processVideo. A blank path selects a plain GlFilter; any other path opens that .acv asset as a
 * GlToneCurveFilter. Composer events are turned into the STATE_ constants plus a 0–100 progress
 * value and passed to the caller's callback.
 */
package com.calnobex.tiny.video.filter

import android.content.Context
import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.composer.Mp4Composer
import com.daasuu.mp4compose.filter.GlFilter
import com.daasuu.mp4compose.filter.GlToneCurveFilter
import com.calnobex.tiny.R

class VideoFilterProcess(private val context: Context) {

    /**
     * These are the first callback argument: STATE_PROCESSING repeats with rising progress, and
     * FAIL, CANCEL and COMPLETED end a run with progress 0, 0 and 100.
     */
    companion object {
        const val STATE_FAIL = -1
        const val STATE_PROCESSING = 0
        const val STATE_CANCEL = 1
        const val STATE_COMPLETED = 2
    }

    /**
     * Built on first access and then shared by every obtainFilters call. The first entry's empty
     * filterPath selects the unfiltered GlFilter in both setFilter and processVideo.
     */
    private val previews: List<PreviewFilter> by lazy {
        listOf(
            PreviewFilter("无滤镜", R.drawable.filter, ""),
            PreviewFilter("余辉", R.drawable.afterglow, "filters/afterglow.acv"),
            PreviewFilter("仙境", R.drawable.alice_in_wonderland, "filters/alice_in_wonderland.acv"),
            PreviewFilter("琥珀色", R.drawable.ambers, "filters/ambers.acv"),
            PreviewFilter("极光", R.drawable.aurora, "filters/aurora.acv"),
            PreviewFilter("蓝罂粟", R.drawable.blue_poppies, "filters/blue_poppies.acv"),
            PreviewFilter("蓝黄色", R.drawable.blue_yellow_field, "filters/blue_yellow_field.acv"),
            PreviewFilter("carousel", R.drawable.carousel, "filters/carousel.acv"),
            PreviewFilter("寒冷", R.drawable.cold_desert, "filters/cold_desert.acv"),
            PreviewFilter("冷漠的心", R.drawable.cold_heart, "filters/cold_heart.acv"),
            PreviewFilter("数码电影", R.drawable.digital_film, "filters/digital_film.acv"),
            PreviewFilter("记录片", R.drawable.documentary, "filters/documentary.acv"),
            PreviewFilter("电气", R.drawable.electric, "filters/electric.acv"),
            PreviewFilter("鬼魂", R.drawable.ghosts_in_your_head, "filters/ghosts_in_your_head.acv"),
            PreviewFilter("魔力", R.drawable.good_luck_charm, "filters/good_luck_charm.acv"),
            PreviewFilter("绿色", R.drawable.green_envy, "filters/green_envy.acv"),
            PreviewFilter("蜂鸟", R.drawable.hummingbirds, "filters/hummingbirds.acv"),
            PreviewFilter("亲亲", R.drawable.kiss_kiss, "filters/kiss_kiss.acv"),
            PreviewFilter("布鲁斯", R.drawable.left_hand_blues, "filters/left_hand_blues.acv"),
            PreviewFilter("轻快", R.drawable.light_parades, "filters/light_parades.acv"),
            PreviewFilter("卢拉比", R.drawable.lullabye, "filters/lullabye.acv"),
            PreviewFilter("飞蛾的翅膀", R.drawable.moth_wings, "filters/moth_wings.acv"),
            PreviewFilter("旧明信片1", R.drawable.old_postcards_01, "filters/old_postcards_01.acv"),
            PreviewFilter("旧明信片2", R.drawable.old_postcards_02, "filters/old_postcards_02.acv"),
            PreviewFilter("孔雀羽毛", R.drawable.peacock_feathers, "filters/peacock_feathers.acv"),
            PreviewFilter("手枪", R.drawable.pistol, "filters/pistol.acv"),
            PreviewFilter("布娃娃", R.drawable.ragdoll, "filters/ragdoll.acv"),
            PreviewFilter("玫瑰1", R.drawable.rose_thorns_01, "filters/rose_thorns_01.acv"),
            PreviewFilter("玫瑰2", R.drawable.rose_thorns_02, "filters/rose_thorns_02.acv"),
            PreviewFilter("自由", R.drawable.set_you_free, "filters/set_you_free.acv"),
            PreviewFilter("白雪", R.drawable.snow_white, "filters/snow_white.acv"),
            PreviewFilter("海洋", R.drawable.toes_in_the_ocean, "filters/toes_in_the_ocean.acv"),
            PreviewFilter("狂野", R.drawable.wild_at_heart, "filters/wild_at_heart.acv"),
            PreviewFilter("温暖", R.drawable.window_warmth, "filters/window_warmth.acv")
        )
    }

    /**
     * Returns the same list instance and order on each call, so positions stay stable.
     */
    fun obtainFilters(): List<PreviewFilter> {
        return previews
    }

    /**
     * filterPath must be blank or an existing asset path. If assets.open cannot find the asset, it
     * throws here, before the composer starts or the callback runs.
     */
    fun processVideo(video: String, destPath: String, filterPath: String, callback: (state: Int, progress: Int) -> Unit) {
        // PRESERVE_ASPECT_FIT keeps the source aspect ratio. The filter is chosen as in setFilter,
        // but with classes from the mp4compose filter package.
        val composer = Mp4Composer(video, destPath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(if (filterPath.isBlank()) GlFilter() else GlToneCurveFilter(context.assets.open(filterPath)))
                .listener(object : Mp4Composer.Listener {
                    override fun onCanceled() {
                        callback(STATE_CANCEL, 0)
                    }

                    override fun onCompleted() {
                        callback(STATE_COMPLETED, 100)
                    }

                    // Only STATE_FAIL and 0 reach the callback; the exception is not passed on.
                    override fun onFailed(exception: Exception) {
                        callback(STATE_FAIL, 0)
                    }

                    override fun onProgress(progress: Double) {
                        // progress is a fraction, so 0.456 * 100 = 45.6, which toInt truncates to
                        // 45.
                        callback(STATE_PROCESSING, (progress * 100).toInt())
                    }
                })
        // processVideo returns nothing, so results reach the caller only through the listener
        // above.
        composer.start()
    }
}
