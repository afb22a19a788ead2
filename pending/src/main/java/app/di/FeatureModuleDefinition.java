package app.di;

import app.audio.player.PlayerViewModel;
import app.audio.cutter.AudioCutterBaseHolder;
import app.audio.cutter.ResultCutterBaseHolder;
import app.cyreza.ui.CyreZaBaseHolder;
import app.ui.dialog2.AboutDialogFragment;
import app.ui.dialog2.SettingsDialogFragment;
import app.ui.splash.observers.SplashViewModel;
import app.ui.videoprocessing.listeners.SelectVideoDialogFragment;
import app.ui.cutter.CutterViewModel;
import app.ui.cutter.ResultCutterDialogFragment;
import app.ui.videoprocessing.listeners2.AudioOptionsDialog;
import app.ui.videoprocessing.listeners2.VideoOptionsDialog;
import app.ui.videoprocessing.listeners2.VideoToAudioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

/**
 * Registers every UI-level type with Factory kind, unlike the Singles in the network module.
 */
public final class FeatureModuleDefinition extends Lambda implements Function1<a.a.d.a.a_2, Unit> {

    @NotNull
    public static final FeatureModuleDefinition INSTANCE = new FeatureModuleDefinition();

    public FeatureModuleDefinition() {
        super(1);
    }

    @NotNull
    @Override
    public final Unit invoke(@NotNull final a.a.d.a.a_2 module) {
        String value = "";
        ModelProvider modelProvider = ModelProvider.INSTANCE;
        KClass suplementaryKClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
        // Factory kind makes each lookup call the provider again and return a new object. That
        // suits fragments and dialogs, which must not be reused across the host lifecycle.
        a.a.d.b.c_2 factory = a.a.d.b.c_2.Factory;
        // Every definition here uses an empty qualifier and the mask 140, matching the network
        // module. Each class may be registered only once, or its lookups would clash.
        a.a.d.b.b_2<SplashViewModel> beanDefinition = new a.a.d.b.b_2<>(value, suplementaryKClass, null, null, factory, false, false, null, modelProvider, 140);
        // None of these providers reads from the scope, so they can be resolved in any order and
        // depend on nothing in the network module.
        module.a.add(beanDefinition);

        String definition = "";
        ProfileRepositoryProvider profileRepositoryProvider = ProfileRepositoryProvider.INSTANCE;
        KClass suplementaryClass = Reflection.getOrCreateKotlinClass(SettingsDialogFragment.class);
        a.a.d.b.b_2<SettingsDialogFragment> profileRepositoryProviderDefinition = new a.a.d.b.b_2<>(definition, suplementaryClass, null, null, factory, false, false, null, profileRepositoryProvider, 140);
        module.a.add(profileRepositoryProviderDefinition);

        final String definition2 = "";
        final ResultProvider resultProvider = ResultProvider.INSTANCE;
        final KClass supplemental2 = Reflection.getOrCreateKotlinClass(VideoToAudioViewModel.class);
        final a.a.d.b.b_2<VideoToAudioViewModel> videoToAudioViewModelDefinition = new a.a.d.b.b_2<>(definition2, supplemental2, null, null, factory, false, false, null, resultProvider, 140);
        module.a.add(videoToAudioViewModelDefinition);

        final String providerDefinition = "";
        final ViewModelProvider viewModelProvider = ViewModelProvider.INSTANCE;
        final KClass suplementaryViewModelKClass = Reflection.getOrCreateKotlinClass(CutterViewModel.class);
        final a.a.d.b.b_2<CutterViewModel> cutterViewModelDefinition = new a.a.d.b.b_2<>(providerDefinition, suplementaryViewModelKClass, null, null, factory, false, false, null, viewModelProvider, 140);
        module.a.add(cutterViewModelDefinition);

        final String routeDefinition2 = "";
        final RouteProvider routeProvider = RouteProvider.INSTANCE;
        final KClass supplementalRouteKClass = Reflection.getOrCreateKotlinClass(AudioCutterBaseHolder.class);
        // The holder types are registered beside the view models. Each lookup returns a new holder
        // rather than one shared across screens.
        final a.a.d.b.b_2<AudioCutterBaseHolder> audioCutterViewModelDefinition = new a.a.d.b.b_2<>(routeDefinition2, supplementalRouteKClass, null, null, factory, false, false, null, routeProvider, 140);
        module.a.add(audioCutterViewModelDefinition);

        final String configDefinition2 = "";
        final ConfigProvider configProvider = ConfigProvider.INSTANCE;
        final KClass supplementalConfigKClass = Reflection.getOrCreateKotlinClass(CyreZaBaseHolder.class);
        final a.a.d.b.b_2<CyreZaBaseHolder> cyreZaViewModelDefinition = new a.a.d.b.b_2<>(configDefinition2, supplementalConfigKClass, null, null, factory, false, false, null, configProvider, 140);
        module.a.add(cyreZaViewModelDefinition);

        final String storageDefinition = "";
        final StorageProvider storageProvider = StorageProvider.INSTANCE;
        final KClass supplementalStorageKClass = Reflection.getOrCreateKotlinClass(SelectVideoDialogFragment.class);
        final a.a.d.b.b_2<SelectVideoDialogFragment> storageViewModelDefinition = new a.a.d.b.b_2<>(storageDefinition, supplementalStorageKClass, null, null, factory, false, false, null, storageProvider, 140);
        module.a.add(storageViewModelDefinition);

        final String requestDefinition = "";
        final RequestProvider requestProvider = RequestProvider.INSTANCE;
        final KClass supplementalRequestKClass = Reflection.getOrCreateKotlinClass(AudioOptionsDialog.class);
        final a.a.d.b.b_2<AudioOptionsDialog> audioOptionsDefinition = new a.a.d.b.b_2<>(requestDefinition, supplementalRequestKClass, null, null, factory, false, false, null, requestProvider, 140);
        module.a.add(audioOptionsDefinition);

        final String searchDefinition = "";
        final SearchProvider searchProvider = SearchProvider.INSTANCE;
        final KClass supplementalSearchKClass = Reflection.getOrCreateKotlinClass(ResultCutterDialogFragment.class);
        final a.a.d.b.b_2<ResultCutterDialogFragment> resultCutterDefinition = new a.a.d.b.b_2<>(searchDefinition, supplementalSearchKClass, null, null, factory, false, false, null, searchProvider, 140);
        module.a.add(resultCutterDefinition);

        final String itemMapperDefinition = "";
        final ItemMapperProvider itemMapperProvider = ItemMapperProvider.INSTANCE;
        final KClass supplementalItemMapperKClass = Reflection.getOrCreateKotlinClass(ResultCutterBaseHolder.class);
        final a.a.d.b.b_2<ResultCutterBaseHolder> resultCutterBaseDefinition = new a.a.d.b.b_2<>(itemMapperDefinition, supplementalItemMapperKClass, null, null, factory, false, false, null, itemMapperProvider, 140);
        module.a.add(resultCutterBaseDefinition);

        final String sessionDefinition = "";
        final SessionProvider sessionProvider = SessionProvider.INSTANCE;
        final KClass supplementalSessionKClass = Reflection.getOrCreateKotlinClass(VideoOptionsDialog.class);
        final a.a.d.b.b_2<VideoOptionsDialog> videoOptionsDialogDefinition = new a.a.d.b.b_2<>(sessionDefinition, supplementalSessionKClass, null, null, factory, false, false, null, sessionProvider, 140);
        module.a.add(videoOptionsDialogDefinition);

        final String settingsDefinition = "";
        final SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        final KClass supplementalSettingsKClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        final a.a.d.b.b_2<PlayerViewModel> playerViewModelDefinition = new a.a.d.b.b_2<>(settingsDefinition, supplementalSettingsKClass, null, null, factory, false, false, null, settingsProvider, 140);
        module.a.add(playerViewModelDefinition);

        final String listenerDefinition = "";
        final ListenerProvider listenerProvider = ListenerProvider.INSTANCE;
        final KClass supplementalListenerKClass = Reflection.getOrCreateKotlinClass(AboutDialogFragment.class);
        final a.a.d.b.b_2<AboutDialogFragment> aboutDialogFragmentDefinition = new a.a.d.b.b_2<>(listenerDefinition, supplementalListenerKClass, null, null, factory, false, false, null, listenerProvider, 140);
        // Adding a new screen type takes a provider plus a matching Factory definition here, using
        // a fresh qualifier if that type is already present.
        module.a.add(aboutDialogFragmentDefinition);

        return Unit.INSTANCE;
    }
}
