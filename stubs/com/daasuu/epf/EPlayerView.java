package com.daasuu.epf;

import android.content.Context;
import android.view.TextureView;

import com.daasuu.epf.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for ExoPlayerFilter's EPlayerView, a GL renderer that cannot run here: a plain
 * TextureView the player draws into unfiltered. It keeps the chosen filter.
 */
public class EPlayerView extends TextureView {
    private GlFilter glFilter = new GlFilter();

    public EPlayerView(Context context) {
        super(context);
    }

    public EPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        player.setVideoTextureView(this);
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    public GlFilter getGlFilter() {
        return glFilter;
    }

    /**
     * Nothing to resume: there is no GL thread.
     */
    public void onResume() {
    }
}
