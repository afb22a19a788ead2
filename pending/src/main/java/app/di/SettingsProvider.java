package app.di;

import app.audio.player.PlayerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that builds a fresh PlayerViewModel on every resolution, so none is reused.
 */
public final class SettingsProvider extends Lambda implements Function1<a.a.a.e.a_2, PlayerViewModel> {

    @NotNull
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public SettingsProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final PlayerViewModel invoke(@NotNull final a.a.a.e.a_2 it) {

        return new PlayerViewModel();
    }
}
