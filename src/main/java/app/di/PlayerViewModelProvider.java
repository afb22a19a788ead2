/*
 * Creates PlayerViewModel objects for the Factory registration in FeatureModuleDefinition; each
 * call builds a new one.
 */
package app.di;

import app.audio.player.PlayerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

public final class PlayerViewModelProvider extends Lambda<PlayerViewModel> implements Function1<ParameterList, PlayerViewModel> {

    @NotNull
    public static final PlayerViewModelProvider INSTANCE = new PlayerViewModelProvider();

    public PlayerViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final PlayerViewModel invoke(@NotNull final ParameterList it) {

        // Koin's parameter list is ignored; the no-argument constructor is used.
        return new PlayerViewModel();
    }
}
