package app.di;

import app.ui.videoprocessing.listeners2.AudioOptionsDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a new AudioOptionsDialog per call, so no dialog instance is
 * shared.
 */
public final class RequestProvider extends Lambda implements Function1<a.a.a.e.a_2, AudioOptionsDialog> {

    @NotNull
    public static final RequestProvider INSTANCE = new RequestProvider();

    public RequestProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final AudioOptionsDialog invoke(@NotNull final a.a.a.e.a_2 it) {

        return new AudioOptionsDialog();
    }
}
