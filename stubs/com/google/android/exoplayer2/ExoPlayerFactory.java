// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2): a plain player that keeps state and draws nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl) {
        // The three factories are ignored; the library builds the player from them.
        return new SimpleExoPlayer(context);
    }
}
