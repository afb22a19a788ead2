package app.di;

import app.audio.cutter.AudioCutterBaseHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a fresh AudioCutterBaseHolder on each call, so nothing is cached.
 */
public final class RouteProvider extends Lambda implements Function1<a.a.a.e.a_2, AudioCutterBaseHolder> {

    @NotNull
    public static final RouteProvider INSTANCE = new RouteProvider();

    public RouteProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final AudioCutterBaseHolder invoke(@NotNull final a.a.a.e.a_2 it) {

        return new AudioCutterBaseHolder();
    }
}
