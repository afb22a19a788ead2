/*
 * Save-button handler for the video-to-audio screen. It pauses the trimmer and stores the chosen
 * bitrate and format text in the "key_prefs_settings" preferences. It then builds a SaveFileDialog
 * from those two values, the video path, the trimmer's duration and the activity's audioSettings,
 * and shows it. The preferences write is started with apply before the dialog is shown.
 */
package app.ui.videoprocessing.listeners2;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.VideoToAudioBinding;
import app.ui.dialog.SaveFileDialog;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SaveSettingsClickListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public SaveSettingsClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        String tag = VideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        ((VideoToAudioBinding) videoToAudioActivity.getBinding()).videoTrimmer.pausePlayback();
        // Format and bitrate come from the labels' displayed text, not from audioSettings.
        String audioFormat = ((VideoToAudioBinding) videoToAudioActivity.getBinding()).formatValueText.getText().toString();
        String audioBitrate = ((VideoToAudioBinding) videoToAudioActivity.getBinding()).bitrateValueText.getText().toString();
        // Mode 0 opens a private preferences file; the editor stores both strings under
        // key_audio_bitrate and key_audio_format.
        SharedPreferences sharedPreferences = videoToAudioActivity.getSharedPreferences("key_prefs_settings", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("key_audio_bitrate", audioBitrate);
        edit.putString("key_audio_format", audioFormat);
        // apply writes to disk asynchronously and, unlike commit, reports no failure.
        edit.apply();
        FragmentActivity fragmentActivity = videoToAudioActivity;
        SaveFileDialog saveFileDialog = SaveFileDialog.FACTORY.create(1);
        // Both labels are read a second time, giving the same strings as above unless the text
        // changes in between.
        String aBitrate = ((VideoToAudioBinding) videoToAudioActivity.getBinding()).bitrateValueText.getText().toString();
        String aFormat = ((VideoToAudioBinding) videoToAudioActivity.getBinding()).formatValueText.getText().toString();
        VideoToAudioViewModel videoToAudioViewModel = videoToAudioActivity.viewModel;
        // String.valueOf turns a missing view model into the four-letter text "null", so this
        // value is never null and passes its check below.
        String aVideoPath = String.valueOf(videoToAudioViewModel == null ? null : videoToAudioViewModel.getVideoPath());
        String aVideoUri = "";
        // The trimmer's long duration is passed as decimal text.
        String aDuration = String.valueOf(((VideoToAudioBinding) videoToAudioActivity.getBinding()).videoTrimmer.getVideoLongDuration());
        // The settings fields feed the dialog fields in the pairing shown, for example aTitle
        // takes audioSettings.format and aVolume takes audioSettings.outputName. The local names
        // follow the dialog field each value goes to.
        String aTitle = videoToAudioActivity.audioSettings.format;
        String aArtist = videoToAudioActivity.audioSettings.channels;
        String aAlbum = videoToAudioActivity.audioSettings.bitrate;
        String aCategory = videoToAudioActivity.audioSettings.sampleRate;
        String aSampleRate = videoToAudioActivity.audioSettings.codec;
        String aChannel = videoToAudioActivity.audioSettings.filters;
        String aFadeIn = videoToAudioActivity.audioSettings.extraArgs;
        String aFadeOut = videoToAudioActivity.audioSettings.title;
        String aVolume = videoToAudioActivity.audioSettings.outputName;
        // Each check throws if its value is null, so a null audioSettings field stops the dialog
        // from showing; all checks run before any dialog field is set.
        Intrinsics.checkNotNullParameter(aBitrate, "aBitrate");
        Intrinsics.checkNotNullParameter(aFormat, "aFormat");
        Intrinsics.checkNotNullParameter(aVideoPath, "aVideoPath");
        Intrinsics.checkNotNullParameter(aVideoUri, "aVideoUri");
        Intrinsics.checkNotNullParameter(aDuration, "aDuration");
        Intrinsics.checkNotNullParameter(aTitle, "aTitle");
        Intrinsics.checkNotNullParameter(aArtist, "aArtist");
        Intrinsics.checkNotNullParameter(aAlbum, "aAlbum");
        Intrinsics.checkNotNullParameter(aCategory, "aCategory");
        Intrinsics.checkNotNullParameter(aSampleRate, "aSampleRate");
        Intrinsics.checkNotNullParameter(aChannel, "aChannel");
        Intrinsics.checkNotNullParameter(aFadeIn, "aFadeIn");
        Intrinsics.checkNotNullParameter(aFadeOut, "aFadeOut");
        Intrinsics.checkNotNullParameter(aVolume, "aVolume");
        saveFileDialog.fileFormat = aFormat;
        saveFileDialog.bitrate = aBitrate;
        saveFileDialog.videoPath = aVideoPath;
        saveFileDialog.videoUriImage = aVideoUri;
        saveFileDialog.videoDuration = aDuration;
        saveFileDialog.title = aTitle;
        saveFileDialog.artist = aArtist;
        saveFileDialog.album = aAlbum;
        saveFileDialog.category = aCategory;
        saveFileDialog.sampleRate = aSampleRate;
        saveFileDialog.channel = aChannel;
        saveFileDialog.fadeIn = aFadeIn;
        saveFileDialog.fadeOut = aFadeOut;
        saveFileDialog.volume = aVolume;
        // Shown after all fourteen fields are assigned.
        saveFileDialog.show(fragmentActivity.getSupportFragmentManager(), "");
    }
}
