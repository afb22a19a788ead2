/*
 * Fills the feature module with view model definitions: when Koin runs the module lambda, invoke
 * appends one Factory bean per view model class to the module's definition list. Each definition
 * pairs a class, converted to a Kotlin class, with the matching provider's shared INSTANCE, which
 * calls the no-argument constructor. Nothing is resolved here; the providers run only when a view
 * model is requested. FeatureModule wraps INSTANCE into the module function.
 */
package app.di;

import app.audio.player.PlayerViewModel;
import app.audio.cutter.AudioCutterScreenViewModel;
import app.audio.cutter.ResultAudioCutterViewModel;
import app.cyreza.ui.CyreZaScreenViewModel;
import app.ui.dialog2.SettingViewModel;
import app.ui.dialog2.MainViewModel;
import app.ui.splash.observers.SplashViewModel;
import app.ui.videoprocessing.listeners.SelectVideoViewModel;
import app.ui.cutter.CutterViewModel;
import app.ui.cutter.ResultVideoCutterViewModel;
import app.ui.videoprocessing.listeners2.ResultVideoToAudioViewModel;
import app.ui.videoprocessing.listeners2.VideoCutViewModel;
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

public final class FeatureModuleDefinition extends Lambda<Unit> implements Function1<ModuleDefinition, Unit> {

    /**
     * Stateless; FeatureModule passes this one object to the module builder.
     */
    @NotNull
    public static final FeatureModuleDefinition INSTANCE = new FeatureModuleDefinition();

    public FeatureModuleDefinition() {
        // Arity 1 matches Function1: the lambda takes the module being defined.
        super(1);
    }

    @NotNull
    @Override
    public final Unit invoke(@NotNull final ModuleDefinition module) {
        String value = "";
        SplashViewModelProvider splashViewModelProvider = SplashViewModelProvider.INSTANCE;
        // Koin keys definitions by Kotlin class, so each Java class is converted before it is
        // registered.
        KClass splashViewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
        // Factory kind makes each lookup call the provider again and return a new object. That
        // suits view models, which must not be reused across the host lifecycle.
        Kind factory = Kind.Factory;
        // Every definition here uses an empty qualifier and default arguments, matching the network
        // module. Each class may be registered only once, or its lookups would clash.
        BeanDefinition<SplashViewModel> beanDefinition = new BeanDefinition<>(value, splashViewModelClass, null, null, factory, false, false, null, splashViewModelProvider);
        // Adding to the module's own list is what makes the bean visible once the module is
        // loaded; the class cannot be resolved without it.
        module.getDefinitions().add(beanDefinition);

        // From here each block repeats the same four steps, name, provider, class and add, and
        // reuses the Factory kind chosen above.
        String definition = "";
        MainViewModelProvider mainViewModelProvider = MainViewModelProvider.INSTANCE;
        KClass mainViewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        // The compiler checks the provider against the generic type, but the raw class literal is
        // not checked, so both must name the same view model by hand.
        BeanDefinition<MainViewModel> mainViewModelDefinition = new BeanDefinition<>(definition, mainViewModelClass, null, null, factory, false, false, null, mainViewModelProvider);
        module.getDefinitions().add(mainViewModelDefinition);

        final String videoToAudioViewModelName = "";
        final VideoToAudioViewModelProvider videoToAudioViewModelProvider = VideoToAudioViewModelProvider.INSTANCE;
        final KClass videoToAudioViewModelClass = Reflection.getOrCreateKotlinClass(VideoToAudioViewModel.class);
        // The provider's INSTANCE is shared, yet each invoke builds a new view model, so sharing
        // the provider shares no state.
        final BeanDefinition<VideoToAudioViewModel> videoToAudioViewModelDefinition = new BeanDefinition<>(videoToAudioViewModelName, videoToAudioViewModelClass, null, null, factory, false, false, null, videoToAudioViewModelProvider);
        module.getDefinitions().add(videoToAudioViewModelDefinition);

        final String cutterViewModelName = "";
        final CutterViewModelProvider cutterViewModelProvider = CutterViewModelProvider.INSTANCE;
        final KClass cutterViewModelClass = Reflection.getOrCreateKotlinClass(CutterViewModel.class);
        // CutterViewModel lives in app.ui.cutter and is a different class from the audio cutter
        // view model registered next, so each needs its own entry.
        final BeanDefinition<CutterViewModel> cutterViewModelDefinition = new BeanDefinition<>(cutterViewModelName, cutterViewModelClass, null, null, factory, false, false, null, cutterViewModelProvider);
        module.getDefinitions().add(cutterViewModelDefinition);

        final String audioCutterViewModelName = "";
        final AudioCutterScreenViewModelProvider audioCutterViewModelProvider = AudioCutterScreenViewModelProvider.INSTANCE;
        final KClass audioCutterViewModelClass = Reflection.getOrCreateKotlinClass(AudioCutterScreenViewModel.class);
        final BeanDefinition<AudioCutterScreenViewModel> audioCutterViewModelDefinition = new BeanDefinition<>(audioCutterViewModelName, audioCutterViewModelClass, null, null, factory, false, false, null, audioCutterViewModelProvider);
        module.getDefinitions().add(audioCutterViewModelDefinition);

        final String cyreZaViewModelName = "";
        final CyreZaScreenViewModelProvider cyreZaViewModelProvider = CyreZaScreenViewModelProvider.INSTANCE;
        final KClass cyreZaViewModelClass = Reflection.getOrCreateKotlinClass(CyreZaScreenViewModel.class);
        final BeanDefinition<CyreZaScreenViewModel> cyreZaViewModelDefinition = new BeanDefinition<>(cyreZaViewModelName, cyreZaViewModelClass, null, null, factory, false, false, null, cyreZaViewModelProvider);
        module.getDefinitions().add(cyreZaViewModelDefinition);

        final String selectVideoViewModelName = "";
        final SelectVideoViewModelProvider selectVideoViewModelProvider = SelectVideoViewModelProvider.INSTANCE;
        final KClass selectVideoViewModelClass = Reflection.getOrCreateKotlinClass(SelectVideoViewModel.class);
        // SelectVideoViewModel comes from the listeners package while the video-cut and
        // video-to-audio view models come from listeners2; the import decides which class is
        // registered.
        final BeanDefinition<SelectVideoViewModel> selectVideoViewModelDefinition = new BeanDefinition<>(selectVideoViewModelName, selectVideoViewModelClass, null, null, factory, false, false, null, selectVideoViewModelProvider);
        module.getDefinitions().add(selectVideoViewModelDefinition);

        final String resultVideoToAudioViewModelName = "";
        final ResultVideoToAudioViewModelProvider resultVideoToAudioViewModelProvider = ResultVideoToAudioViewModelProvider.INSTANCE;
        final KClass resultVideoToAudioViewModelClass = Reflection.getOrCreateKotlinClass(ResultVideoToAudioViewModel.class);
        // Result view models are built fresh as well, so a result screen never starts with data
        // from an earlier run.
        final BeanDefinition<ResultVideoToAudioViewModel> resultVideoToAudioViewModelDefinition = new BeanDefinition<>(resultVideoToAudioViewModelName, resultVideoToAudioViewModelClass, null, null, factory, false, false, null, resultVideoToAudioViewModelProvider);
        module.getDefinitions().add(resultVideoToAudioViewModelDefinition);

        final String resultVideoCutterViewModelName = "";
        final ResultVideoCutterViewModelProvider resultVideoCutterViewModelProvider = ResultVideoCutterViewModelProvider.INSTANCE;
        final KClass resultVideoCutterViewModelClass = Reflection.getOrCreateKotlinClass(ResultVideoCutterViewModel.class);
        // ResultVideoCutterViewModel shares the app.ui.cutter package with CutterViewModel but is
        // a separate class with its own entry.
        final BeanDefinition<ResultVideoCutterViewModel> resultVideoCutterViewModelDefinition = new BeanDefinition<>(resultVideoCutterViewModelName, resultVideoCutterViewModelClass, null, null, factory, false, false, null, resultVideoCutterViewModelProvider);
        module.getDefinitions().add(resultVideoCutterViewModelDefinition);

        final String resultAudioCutterViewModelName = "";
        final ResultAudioCutterViewModelProvider resultAudioCutterViewModelProvider = ResultAudioCutterViewModelProvider.INSTANCE;
        final KClass resultAudioCutterViewModelClass = Reflection.getOrCreateKotlinClass(ResultAudioCutterViewModel.class);
        final BeanDefinition<ResultAudioCutterViewModel> resultAudioCutterViewModelDefinition = new BeanDefinition<>(resultAudioCutterViewModelName, resultAudioCutterViewModelClass, null, null, factory, false, false, null, resultAudioCutterViewModelProvider);
        module.getDefinitions().add(resultAudioCutterViewModelDefinition);

        final String videoCutViewModelName = "";
        final VideoCutViewModelProvider videoCutViewModelProvider = VideoCutViewModelProvider.INSTANCE;
        final KClass videoCutViewModelClass = Reflection.getOrCreateKotlinClass(VideoCutViewModel.class);
        // VideoCutViewModel and the CutterViewModel above are distinct classes; a screen must ask
        // for the one it uses.
        final BeanDefinition<VideoCutViewModel> videoCutViewModelDefinition = new BeanDefinition<>(videoCutViewModelName, videoCutViewModelClass, null, null, factory, false, false, null, videoCutViewModelProvider);
        module.getDefinitions().add(videoCutViewModelDefinition);

        final String playerViewModelName = "";
        final PlayerViewModelProvider playerViewModelProvider = PlayerViewModelProvider.INSTANCE;
        final KClass playerViewModelClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        // Like the rest, PlayerViewModel is made with no arguments, so none of these view models
        // gets other beans, such as ApiService, through its provider.
        final BeanDefinition<PlayerViewModel> playerViewModelDefinition = new BeanDefinition<>(playerViewModelName, playerViewModelClass, null, null, factory, false, false, null, playerViewModelProvider);
        module.getDefinitions().add(playerViewModelDefinition);

        final String settingViewModelName = "";
        final SettingViewModelProvider settingViewModelProvider = SettingViewModelProvider.INSTANCE;
        final KClass settingViewModelClass = Reflection.getOrCreateKotlinClass(SettingViewModel.class);
        final BeanDefinition<SettingViewModel> settingViewModelDefinition = new BeanDefinition<>(settingViewModelName, settingViewModelClass, null, null, factory, false, false, null, settingViewModelProvider);
        // Last definition; a new view model needs its own provider class and a block like this
        // one.
        module.getDefinitions().add(settingViewModelDefinition);

        // The Unit result only satisfies Function1; the work is the list filled above.
        return Unit.INSTANCE;
    }
}
