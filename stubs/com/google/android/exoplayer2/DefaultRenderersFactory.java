// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2): a plain player that keeps state and draws nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
