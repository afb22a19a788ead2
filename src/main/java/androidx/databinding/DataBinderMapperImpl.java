/*
 * Maps each of the app's binding layouts to its binding class, in both directions. getDataBinder
 * turns a layout resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the one string that layout must carry and builds the
 * matching binding. getLayoutId goes the other way, from such a tag string back to the layout
 * resource id, through the HashMap in InnerLayoutIdLookup. Both tables hold the same nineteen
 * layouts, so a tag that getDataBinder accepts also resolves in getLayoutId to the layout id that
 * led there.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.HashMap;

import app.databinding.*;

import com.elrerix.videotoaudio.R;

/**
 * The app's binding mapper, as the data binding compiler generates it: one entry per binding
 * layout, matched by layout id and checked against the root tag the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * 0 can only mean a layout this mapper does not know. Each number is also a case label in
   * getDataBinder, so a new layout needs a number here, an entry in the static block and a case of
   * its own.
   */
  private static final int LAYOUT_ACTIVITYAUDIOCUTTER = 1;

  private static final int LAYOUT_ACTIVITYAUDIOMERGE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRESULTAUDIOCUTTER = 4;

  private static final int LAYOUT_ACTIVITYRESULTVIDEOCUTTER = 5;

  private static final int LAYOUT_ACTIVITYRESULTVIDEOTOAUDIO = 6;

  private static final int LAYOUT_ACTIVITYSELECTAUDIOCUTTER = 7;

  private static final int LAYOUT_ACTIVITYSELECTVIDEO = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYVIDEOCUT = 11;

  private static final int LAYOUT_ACTIVITYVIDEOCUTTER = 12;

  private static final int LAYOUT_ACTIVITYVIDEOTOAUDIO = 13;

  private static final int LAYOUT_DIALOGEDITTAGS = 14;

  private static final int LAYOUT_DIALOGFILEADVANCED = 15;

  private static final int LAYOUT_DIALOGRATIONALE = 16;

  private static final int LAYOUT_DIALOGRECENTFILES = 17;

  private static final int LAYOUT_DIALOGSAVEFILE = 18;

  private static final int LAYOUT_DIALOGWHEELPICKER = 19;

  /**
   * Sized for the nineteen layouts; the static block fills it once when the class is loaded, and
   * after that it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the internal numbers above; for example,
    // R.layout.activity_main maps to 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_cutter, LAYOUT_ACTIVITYAUDIOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_merge, LAYOUT_ACTIVITYAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_audio_cutter, LAYOUT_ACTIVITYRESULTAUDIOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_video_cutter, LAYOUT_ACTIVITYRESULTVIDEOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_video_to_audio, LAYOUT_ACTIVITYRESULTVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_audio_cutter, LAYOUT_ACTIVITYSELECTAUDIOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_video, LAYOUT_ACTIVITYSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cut, LAYOUT_ACTIVITYVIDEOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cutter, LAYOUT_ACTIVITYVIDEOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_to_audio, LAYOUT_ACTIVITYVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_tags, LAYOUT_DIALOGEDITTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_advanced, LAYOUT_DIALOGFILEADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rationale, LAYOUT_DIALOGRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recent_files, LAYOUT_DIALOGRECENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_file, LAYOUT_DIALOGSAVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_picker, LAYOUT_DIALOGWHEELPICKER);
  }

  /**
   * Returns null for any layoutId not in the table; for a known layout whose root view has no tag,
   * or a different tag, it throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which the test below sends straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals against one fixed string per layout, so it must
      // match character for character, including the trailing _0.
      final Object tag = view.getTag();
      // This check runs once for all cases, so a null tag always gives this RuntimeException and
      // never the IllegalArgumentException of a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.activity_main gives 3, which picks LAYOUT_ACTIVITYMAIN. Tag
      // "layout/activity_main_0" builds a MainActivityBindingImpl, while a tag such as
      // "layout/activity_splash_0" throws with that tag in the message.
      switch(localizedLayoutId) {
        // Each case pairs one layout with one binding class, and that pairing is fixed here rather
        // than derived from the names; for example, activity_audio_cutter builds
        // CutActivityBindingImpl.
        case  LAYOUT_ACTIVITYAUDIOCUTTER: {
          if ("layout/activity_audio_cutter_0".equals(tag)) {
            return new CutActivityBindingImpl(component, view);
          }
          // Reached only when a tag is present but differs; the message carries the received tag
          // so it shows what the root view actually had.
          throw new IllegalArgumentException("The tag for activity_audio_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOMERGE: {
          if ("layout/activity_audio_merge_0".equals(tag)) {
            return new ResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTAUDIOCUTTER: {
          if ("layout/activity_result_audio_cutter_0".equals(tag)) {
            return new ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_audio_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTVIDEOCUTTER: {
          if ("layout/activity_result_video_cutter_0".equals(tag)) {
            return new PlayerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_video_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTVIDEOTOAUDIO: {
          if ("layout/activity_result_video_to_audio_0".equals(tag)) {
            return new ResultAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_video_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAUDIOCUTTER: {
          if ("layout/activity_select_audio_cutter_0".equals(tag)) {
            return new MainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_audio_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVIDEO: {
          if ("layout/activity_select_video_0".equals(tag)) {
            return new ToolbarTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCUT: {
          if ("layout/activity_video_cut_0".equals(tag)) {
            return new VideoCutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCUTTER: {
          if ("layout/activity_video_cutter_0".equals(tag)) {
            return new VideoCutterAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTOAUDIO: {
          if ("layout/activity_video_to_audio_0".equals(tag)) {
            return new VideoToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_to_audio is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activity layouts; the mapper does not
        // treat them differently.
        case  LAYOUT_DIALOGEDITTAGS: {
          if ("layout/dialog_edit_tags_0".equals(tag)) {
            return new EditTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEADVANCED: {
          if ("layout/dialog_file_advanced_0".equals(tag)) {
            return new AudioSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATIONALE: {
          if ("layout/dialog_rationale_0".equals(tag)) {
            return new ActionAllowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECENTFILES: {
          if ("layout/dialog_recent_files_0".equals(tag)) {
            return new RecentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recent_files is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEFILE: {
          if ("layout/dialog_save_file_0".equals(tag)) {
            return new EditFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_file is invalid. Received: " + tag);
        }
        // Every value the lookup table can return has a case in this switch, so a looked-up id
        // never falls out of it.
        case  LAYOUT_DIALOGWHEELPICKER: {
          if ("layout/dialog_wheel_picker_0".equals(tag)) {
            return new WheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, which the lookup turned into 0.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id. 0 stands for no such layout, both for a
   * null tag and for a tag that is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would just miss here. Returning early also avoids loading
    // InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids the NullPointerException that unboxing a missing entry would throw.
    // For example, "layout/activity_main_0" gives R.layout.activity_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class: Java initialises it, and so fills sKeys, only when getLayoutId first
   * reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys are the exact tag strings that getDataBinder checks, so a tag added to a case must
      // also be added here with the same layout id for the two tables to stay in step.
      sKeys.put("layout/activity_audio_cutter_0", R.layout.activity_audio_cutter);
      sKeys.put("layout/activity_audio_merge_0", R.layout.activity_audio_merge);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_result_audio_cutter_0", R.layout.activity_result_audio_cutter);
      sKeys.put("layout/activity_result_video_cutter_0", R.layout.activity_result_video_cutter);
      sKeys.put("layout/activity_result_video_to_audio_0", R.layout.activity_result_video_to_audio);
      sKeys.put("layout/activity_select_audio_cutter_0", R.layout.activity_select_audio_cutter);
      sKeys.put("layout/activity_select_video_0", R.layout.activity_select_video);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_cut_0", R.layout.activity_video_cut);
      sKeys.put("layout/activity_video_cutter_0", R.layout.activity_video_cutter);
      sKeys.put("layout/activity_video_to_audio_0", R.layout.activity_video_to_audio);
      sKeys.put("layout/dialog_edit_tags_0", R.layout.dialog_edit_tags);
      sKeys.put("layout/dialog_file_advanced_0", R.layout.dialog_file_advanced);
      sKeys.put("layout/dialog_rationale_0", R.layout.dialog_rationale);
      sKeys.put("layout/dialog_recent_files_0", R.layout.dialog_recent_files);
      sKeys.put("layout/dialog_save_file_0", R.layout.dialog_save_file);
      sKeys.put("layout/dialog_wheel_picker_0", R.layout.dialog_wheel_picker);
    }
  }
}
