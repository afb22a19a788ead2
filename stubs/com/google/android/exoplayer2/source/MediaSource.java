// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2): a plain player that keeps state and draws nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

/** A source is only the Uri the player reads its metadata from. */
public interface MediaSource {
    Uri getUri();
}
