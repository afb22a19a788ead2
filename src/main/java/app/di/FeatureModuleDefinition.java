package app.di;

import app.audio.player.PlayerViewModel;
import app.audio.cutter.AudioCutterScreenViewModel;
import app.audio.cutter.ResultAudioCutterViewModel;
import app.cyreza.ui.CyreZaScreenViewModel;
import app.ui.dialog2.AboutDialogFragment;
import app.ui.dialog2.SettingsDialogFragment;
import app.ui.splash.observers.SplashViewModel;
import app.ui.videoprocessing.listeners.SelectVideoDialogFragment;
import app.ui.cutter.CutterViewModel;
import app.ui.cutter.ResultVideoCutterViewModel;
import app.ui.videoprocessing.listeners2.AudioOptionsDialog;
import app.ui.videoprocessing.listeners2.VideoOptionsDialog;
import app.ui.videoprocessing.listeners2.VideoToAudioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

/**
 * Registers every UI-level type with Factory kind, unlike the Singles in the network module.
 */
public final class FeatureModuleDefinition extends Lambda<Unit> implements Function1<ModuleDefinition, Unit> {

    @NotNull
    public static final FeatureModuleDefinition INSTANCE = new FeatureModuleDefinition();

    public FeatureModuleDefinition() {
        super(1);
    }

    @NotNull
    @Override
    public final Unit invoke(@NotNull final ModuleDefinition module) {
        String value = "";
        ModelProvider modelProvider = ModelProvider.INSTANCE;
        KClass suplementaryKClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
        // Factory kind makes each lookup call the provider again and return a new object. That
        // suits fragments and dialogs, which must not be reused across the host lifecycle.
        Kind factory = Kind.Factory;
        // Every definition here uses an empty qualifier and default arguments, matching the network
        // module. Each class may be registered only once, or its lookups would clash.
        BeanDefinition<SplashViewModel> beanDefinition = new BeanDefinition<>(value, suplementaryKClass, null, null, factory, false, false, null, modelProvider);
        // None of these providers reads from the scope, so they can be resolved in any order and
        // depend on nothing in the network module.
        module.getDefinitions().add(beanDefinition);

        String definition = "";
        ProfileRepositoryProvider profileRepositoryProvider = ProfileRepositoryProvider.INSTANCE;
        KClass suplementaryClass = Reflection.getOrCreateKotlinClass(SettingsDialogFragment.class);
        BeanDefinition<SettingsDialogFragment> profileRepositoryProviderDefinition = new BeanDefinition<>(definition, suplementaryClass, null, null, factory, false, false, null, profileRepositoryProvider);
        module.getDefinitions().add(profileRepositoryProviderDefinition);

        final String definition2 = "";
        final ResultProvider resultProvider = ResultProvider.INSTANCE;
        final KClass supplemental2 = Reflection.getOrCreateKotlinClass(VideoToAudioViewModel.class);
        final BeanDefinition<VideoToAudioViewModel> videoToAudioViewModelDefinition = new BeanDefinition<>(definition2, supplemental2, null, null, factory, false, false, null, resultProvider);
        module.getDefinitions().add(videoToAudioViewModelDefinition);

        final String providerDefinition = "";
        final ViewModelProvider viewModelProvider = ViewModelProvider.INSTANCE;
        final KClass suplementaryViewModelKClass = Reflection.getOrCreateKotlinClass(CutterViewModel.class);
        final BeanDefinition<CutterViewModel> cutterViewModelDefinition = new BeanDefinition<>(providerDefinition, suplementaryViewModelKClass, null, null, factory, false, false, null, viewModelProvider);
        module.getDefinitions().add(cutterViewModelDefinition);

        final String routeDefinition2 = "";
        final RouteProvider routeProvider = RouteProvider.INSTANCE;
        final KClass supplementalRouteKClass = Reflection.getOrCreateKotlinClass(AudioCutterScreenViewModel.class);
        // The holder types are registered beside the view models. Each lookup returns a new holder
        // rather than one shared across screens.
        final BeanDefinition<AudioCutterScreenViewModel> audioCutterViewModelDefinition = new BeanDefinition<>(routeDefinition2, supplementalRouteKClass, null, null, factory, false, false, null, routeProvider);
        module.getDefinitions().add(audioCutterViewModelDefinition);

        final String configDefinition2 = "";
        final ConfigProvider configProvider = ConfigProvider.INSTANCE;
        final KClass supplementalConfigKClass = Reflection.getOrCreateKotlinClass(CyreZaScreenViewModel.class);
        final BeanDefinition<CyreZaScreenViewModel> cyreZaViewModelDefinition = new BeanDefinition<>(configDefinition2, supplementalConfigKClass, null, null, factory, false, false, null, configProvider);
        module.getDefinitions().add(cyreZaViewModelDefinition);

        final String storageDefinition = "";
        final StorageProvider storageProvider = StorageProvider.INSTANCE;
        final KClass supplementalStorageKClass = Reflection.getOrCreateKotlinClass(SelectVideoDialogFragment.class);
        final BeanDefinition<SelectVideoDialogFragment> storageViewModelDefinition = new BeanDefinition<>(storageDefinition, supplementalStorageKClass, null, null, factory, false, false, null, storageProvider);
        module.getDefinitions().add(storageViewModelDefinition);

        final String requestDefinition = "";
        final RequestProvider requestProvider = RequestProvider.INSTANCE;
        final KClass supplementalRequestKClass = Reflection.getOrCreateKotlinClass(AudioOptionsDialog.class);
        final BeanDefinition<AudioOptionsDialog> audioOptionsDefinition = new BeanDefinition<>(requestDefinition, supplementalRequestKClass, null, null, factory, false, false, null, requestProvider);
        module.getDefinitions().add(audioOptionsDefinition);

        final String searchDefinition = "";
        final SearchProvider searchProvider = SearchProvider.INSTANCE;
        final KClass supplementalSearchKClass = Reflection.getOrCreateKotlinClass(ResultVideoCutterViewModel.class);
        final BeanDefinition<ResultVideoCutterViewModel> resultCutterDefinition = new BeanDefinition<>(searchDefinition, supplementalSearchKClass, null, null, factory, false, false, null, searchProvider);
        module.getDefinitions().add(resultCutterDefinition);

        final String itemMapperDefinition = "";
        final ItemMapperProvider itemMapperProvider = ItemMapperProvider.INSTANCE;
        final KClass supplementalItemMapperKClass = Reflection.getOrCreateKotlinClass(ResultAudioCutterViewModel.class);
        final BeanDefinition<ResultAudioCutterViewModel> resultCutterBaseDefinition = new BeanDefinition<>(itemMapperDefinition, supplementalItemMapperKClass, null, null, factory, false, false, null, itemMapperProvider);
        module.getDefinitions().add(resultCutterBaseDefinition);

        final String sessionDefinition = "";
        final SessionProvider sessionProvider = SessionProvider.INSTANCE;
        final KClass supplementalSessionKClass = Reflection.getOrCreateKotlinClass(VideoOptionsDialog.class);
        final BeanDefinition<VideoOptionsDialog> videoOptionsDialogDefinition = new BeanDefinition<>(sessionDefinition, supplementalSessionKClass, null, null, factory, false, false, null, sessionProvider);
        module.getDefinitions().add(videoOptionsDialogDefinition);

        final String settingsDefinition = "";
        final SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        final KClass supplementalSettingsKClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        final BeanDefinition<PlayerViewModel> playerViewModelDefinition = new BeanDefinition<>(settingsDefinition, supplementalSettingsKClass, null, null, factory, false, false, null, settingsProvider);
        module.getDefinitions().add(playerViewModelDefinition);

        final String listenerDefinition = "";
        final ListenerProvider listenerProvider = ListenerProvider.INSTANCE;
        final KClass supplementalListenerKClass = Reflection.getOrCreateKotlinClass(AboutDialogFragment.class);
        final BeanDefinition<AboutDialogFragment> aboutDialogFragmentDefinition = new BeanDefinition<>(listenerDefinition, supplementalListenerKClass, null, null, factory, false, false, null, listenerProvider);
        // Adding a new screen type takes a provider plus a matching Factory definition here, using
        // a fresh qualifier if that type is already present.
        module.getDefinitions().add(aboutDialogFragmentDefinition);

        return Unit.INSTANCE;
    }
}
