// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2): a plain player that keeps state and draws nothing.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
