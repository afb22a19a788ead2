package app.di;

import app.ui.videoprocessing.listeners2.VideoOptionsDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a new VideoOptionsDialog each time, so dialogs never share one
 * instance.
 */
public final class SessionProvider extends Lambda implements Function1<a.a.a.e.a_2, VideoOptionsDialog> {

    @NotNull
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final VideoOptionsDialog invoke(@NotNull final a.a.a.e.a_2 it) {

        return new VideoOptionsDialog();
    }
}
