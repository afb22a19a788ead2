// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2): a plain player that keeps state and draws nothing.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource extends BaseMediaSource {
    private DashMediaSource(Uri uri) {
        super(uri);
    }

    public static final class Factory {
        /**
         * Both arguments are ignored here; ExoPlayer's factory loads the manifest and its chunks
         * through them.
         */
        public Factory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
        }

        public DashMediaSource createMediaSource(Uri manifestUri) {
            return new DashMediaSource(manifestUri);
        }
    }
}
