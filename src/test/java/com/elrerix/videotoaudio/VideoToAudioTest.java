/*
 * Robolectric tests that drive the video-to-audio flow. A video is picked from the list, which
 * opens the setup screen with its path; the format, bitrate, advanced-settings and tag dialogs set
 * values there; the save dialog then starts the result screen, whose ffmpeg output is checked with
 * real probes and played through the shadow MediaPlayer. The helpers do the shared steps: saveAs
 * converts and names the file, shown finds an added fragment, and tap and pickOnWheel send
 * touches. After each click the main looper is idled, so posted work and dialog transactions run
 * before the next assertion reads their effects.
 */
package com.elrerix.videotoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.videoprocessing.SelectVideoActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoCutActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.databinding.AudioSettingsBinding;
import app.databinding.EditTagBinding;
import app.databinding.ResultAltBinding;
import app.databinding.VideoCutterBinding;
import app.databinding.VideoToAudioBinding;
import app.ui.dialog.AudioSettingsDialog;
import app.ui.dialog.EditTagsDialog;
import app.ui.dialog.SaveFileDialog;
import app.ui.dialog.WheelPickerDialog;
import app.videoselect.VideoSelectFragment;
import com.elrerix.videotoaudio.config.AppConfig;

/** Video to audio: pick a video, set the output, convert, play. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToAudioTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the host and storage state that
        // TestMedia prepares; the tests write their videos under external storage.
        TestMedia.hostWithStorage();
    }

    @Test
    public void listedVideoBecomesMp3WithChosenBitrateAndPlays() throws Exception {
        File video = TestMedia.video("clip.mp4", 3);
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectVideoActivity.class).putExtra("direct_activity", "video_to_audio");
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        ListView list = select.findViewById(R.id.lv_video);
        // The list fills after setup, so this polls until a row exists; the last argument bounds
        // the wait.
        TestMedia.idleUntil(() -> list.getChildCount() > 0, 20000);
        list.getChildAt(0).performClick();
        Intent setup = shadowOf(select).getNextStartedActivity();
        assertEquals(VideoToAudioActivity.class.getName(), setup.getComponent().getClassName());
        // The row click must start the setup screen and hand it the video's path under this extra
        // key.
        assertEquals(video.getPath(), setup.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH"));

        VideoToAudioActivity screen = startIdle(VideoToAudioActivity.class, setup);
        VideoToAudioBinding binding = (VideoToAudioBinding) screen.getBinding();
        Screens.assertInWindow(binding.formatValueText);
        Screens.assertInWindow(binding.bitrateValueText);
        binding.formatValueText.performClick();
        // false taps the wheel's top row, which is the first item; the asserts below expect MP3
        // for the format and 320kbs for the bitrate, the last item.
        pickOnWheel(screen, false);
        binding.bitrateValueText.performClick();
        pickOnWheel(screen, true);
        assertEquals("MP3", binding.formatValueText.getText().toString());
        assertEquals("320kbs", binding.bitrateValueText.getText().toString());

        // saveAs returns the Intent for the result screen, and the setup screen must be finishing
        // once it has started it.
        Intent result = saveAs(screen, "song");
        assertTrue(screen.isFinishing());
        assertEquals(ResultVideoToAudioActivity.class.getName(), result.getComponent().getClassName());

        // The output path joins the output directory and "video_to_audio", and the extension is
        // the chosen format in upper case, so MP3 gives song.MP3.
        File out = new File(AppConfig.getOutputDirectory() + "video_to_audio", "song.MP3");
        // Registered before the result screen is set up, so the player finds media info for this
        // file when it prepares.
        playable(out);
        ActivityController<ResultVideoToAudioActivity> resultScreen = Robolectric.buildActivity(ResultVideoToAudioActivity.class, result).setup();
        ResultVideoToAudioActivity done = resultScreen.get();
        // Waits up to 60000 for the result screen's player to exist, which this test takes as the
        // end of the conversion.
        TestMedia.idleUntil(() -> done.mediaPlayer != null, 60000);
        assertTrue(out.exists());
        // A 3-second clip must give about 3000 ms of audio, with 150 ms of tolerance.
        assertEquals(3000, TestMedia.durationMs(out), 150);
        assertEquals("mp3", TestMedia.probe(out, "a:0", "codec_name"));
        // The 320kbs choice must reach ffmpeg as 320000 bits per second.
        assertEquals(320000, Integer.parseInt(TestMedia.probe(out, "a:0", "bit_rate")));
        assertTrue(done.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, ((ResultAltBinding) done.getBinding()).buttonBackToHome.getVisibility());

        done.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.isFinishing());
        resultScreen.destroy();
        // Destroying the screen must release its player, which the shadow reports as the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(done.mediaPlayer).getState());
    }

    @Test
    public void videoListShownAgainHoldsEachVideoOnce() throws Exception {
        TestMedia.video("clip.mp4", 3);
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectVideoActivity.class).putExtra("direct_activity", "video_to_audio");
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        VideoSelectFragment videos = shown(select, VideoSelectFragment.class);
        // Waits for the first load before the page is taken out and put back.
        TestMedia.idleUntil(() -> videos.listView.getAdapter() != null, 20000);
        // The pager detaches and attaches a page as it goes out of and back into range.
        select.getSupportFragmentManager().beginTransaction().detach(videos).commitNow();
        select.getSupportFragmentManager().beginTransaction().attach(videos).commitNow();
        TestMedia.idleUntil(() -> videos.listView.getAdapter() != null, 20000);
        // With one video on storage, the reloaded list must still hold a single row, so a reload
        // must not add to the rows already there.
        assertEquals(1, videos.listView.getCount());
    }

    @Test
    public void advancedSettingsAndTagsReachTheExtrasNamedForThem() throws Exception {
        File video = TestMedia.video("clip.mp4", 3);
        VideoToAudioActivity screen = startIdle(VideoToAudioActivity.class, setupIntent(video));
        VideoToAudioBinding binding = (VideoToAudioBinding) screen.getBinding();

        // The wheel's Save takes the preselected item without the wheel being moved.
        binding.formatValueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(screen, WheelPickerDialog.class).binding.buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The bitrate wheel is never opened, so 128kbs in the extras below is the preselected
        // bitrate.
        binding.advancedButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AudioSettingsBinding advanced = shown(screen, AudioSettingsDialog.class).getBinding();
        advanced.btnSampleRate96000hz.performClick();
        advanced.btnChannelMono.performClick();
        // A tap at (1, 1) inside the switch turns fade-in on.
        tap(advanced.switchFadeIn, 1, 1);
        // Checked again while on, the thumb stays at the on end.
        advanced.switchFadeIn.setChecked(true);
        assertEquals(Color.WHITE, thumbAtOnEnd(advanced.switchFadeIn));
        // Progress 30 must reach the result as the string "30".
        advanced.seekBarVolume.setProgress(30);
        advanced.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        binding.editTagButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditTagBinding tags = shown(screen, EditTagsDialog.class).getBinding();
        tags.editFileTitle.setText("T1");
        tags.editFileArtist.setText("A1");
        tags.editFileAlbum.setText("B1");
        tags.editFileCategory.setText("C1");
        tags.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = saveAs(screen, "named");
        assertEquals("named", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_NAME"));
        assertEquals("AAC", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FORMAT"));
        assertEquals("128kbs", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_BITRATE"));
        assertEquals(video.getPath(), result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH"));
        // The duration extra is the source length in milliseconds, as a string.
        assertEquals(String.valueOf(TestMedia.durationMs(video)), result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_DURATION"));
        assertEquals("T1", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_TITLE"));
        assertEquals("A1", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_ARTIST"));
        assertEquals("B1", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_ALBUM"));
        assertEquals("C1", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_CATEGORY"));
        assertEquals("96000", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_SAMPLE_RATE"));
        assertEquals("Mono", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_CHANNEL"));
        assertEquals("true", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FADE_IN"));
        // Fade-out is never touched, so it keeps its default of "false".
        assertEquals("false", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FADE_OUT"));
        assertEquals("30", result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_VOLUME"));
    }

    @Test
    public void zeroLengthRowAndEmptyNameOnlyShowToasts() throws Exception {
        File shortVideo = new File(Environment.getExternalStorageDirectory(), "Movies/blink.mp4");
        // Writes a half-second, 10 fps test pattern, which the row click must treat as empty.
        TestMedia.ffmpeg("-f", "lavfi", "-i", "testsrc=d=0.5:s=160x120:r=10", "-c:v", "mpeg4", shortVideo.getPath());
        // Registering the file lets the list find it.
        TestMedia.register(shortVideo);
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectVideoActivity.class).putExtra("direct_activity", "video_to_audio");
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        ListView list = select.findViewById(R.id.lv_video);
        TestMedia.idleUntil(() -> list.getChildCount() > 0, 20000);
        list.getChildAt(0).performClick();
        // No screen may start for the short video; only the empty-file toast appears.
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals(select.getString(R.string.empty_file), ShadowToast.getTextOfLatestToast());

        File video = TestMedia.video("clip.mp4", 3);
        VideoToAudioActivity screen = startIdle(VideoToAudioActivity.class, setupIntent(video));
        ((VideoToAudioBinding) screen.getBinding()).convertButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveFileDialog save = shown(screen, SaveFileDialog.class);
        // Save with the name field left empty must only toast and must keep the setup screen open.
        save.getBinding().buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.text_please_input_your_file), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void cutOfNoMoreThanOneSecondShowsMinimumToast() throws Exception {
        // sized gives the shadow retriever a frame size for this path, which it would not report
        // otherwise.
        File video = sized(TestMedia.video("one.mp4", 1));
        VideoToAudioActivity screen = startIdle(VideoToAudioActivity.class, setupIntent(video));
        ((VideoToAudioBinding) screen.getBinding()).cutButton.performClick();
        Intent cutIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(video.getPath(), cutIntent.getStringExtra("EXTRA_VIDEO_CUTTER_FILE_PATH"));

        VideoCutActivity cut = startIdle(VideoCutActivity.class, cutIntent);
        VideoCutterBinding cutBinding = (VideoCutterBinding) cut.getBinding();
        // For a 1-second video the trimmer's span is 1000, and the save below must reject that
        // span as too short.
        assertEquals(1000, cutBinding.videoTrimmer.getmRightProgressPos() - cutBinding.videoTrimmer.getmLeftProgressPos());
        cutBinding.saveImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cut.getString(R.string.video_less_than_min_shoot), ShadowToast.getTextOfLatestToast());
        // The rejection happens before any ffmpeg run starts.
        assertTrue(FFmpeg.listExecutions().isEmpty());
        assertFalse(cut.isFinishing());
    }

    @Test
    public void cutFileBecomesTheVideoToConvert() throws Exception {
        File video = sized(TestMedia.video("clip.mp4", 3));
        VideoToAudioActivity screen = startIdle(VideoToAudioActivity.class, setupIntent(video));
        ((VideoToAudioBinding) screen.getBinding()).cutButton.performClick();
        // Peek leaves the request queued, and this same Intent is passed to receiveResult below so
        // that the result matches the request.
        Intent cutIntent = shadowOf(screen).peekNextStartedActivityForResult().intent;

        // As on a device, the started Activity gets its own copy of the Intent.
        VideoCutActivity cut = startIdle(VideoCutActivity.class, new Intent(cutIntent));
        ((VideoCutterBinding) cut.getBinding()).saveImage.performClick();
        // The cut runs in ffmpeg; the screen finishes once the file is written.
        TestMedia.idleUntil(cut::isFinishing, 60000);
        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
        // The result data carries a plain file path, so its string form is used directly as a
        // File.
        File cutFile = new File(shadowOf(cut).getResultIntent().getData().toString());
        assertEquals(new File(AppConfig.getOutputDirectory() + "video_cut"), cutFile.getParentFile());
        // The trimmer is never moved, so the whole 3 s must be kept, give or take 150 ms.
        assertEquals(3000, TestMedia.durationMs(TestMedia.register(cutFile)), 150);

        // Hands the cut result back to the setup screen, after which the converted source must be
        // the cut file and not the original.
        shadowOf(screen).receiveResult(cutIntent, shadowOf(cut).getResultCode(), shadowOf(cut).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = saveAs(screen, "fromcut");
        assertEquals(cutFile.getPath(), result.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH"));
    }

    @Test
    public void cancelDuringConversionStopsFfmpegAndCloses() throws Exception {
        // Ten minutes (a 6 s video looped), so each conversion is still early when it is cancelled.
        File clip = TestMedia.video("short.mp4", 6);
        File video = new File(clip.getParentFile(), "long.mp4");
        // -stream_loop 99 plays the input 100 times: 6 s × 100 = 600 s, copied without
        // re-encoding.
        TestMedia.ffmpeg("-stream_loop", "99", "-i", clip.getPath(), "-c", "copy", video.getPath());
        VideoToAudioActivity screen = startIdle(VideoToAudioActivity.class, setupIntent(TestMedia.register(video)));
        Intent result = saveAs(screen, "stopped");

        ResultVideoToAudioActivity byButton = Robolectric.buildActivity(ResultVideoToAudioActivity.class, result).setup().get();
        // Setting up the result screen is enough to start an ffmpeg run.
        assertFalse(FFmpeg.listExecutions().isEmpty());
        ((ResultAltBinding) byButton.getBinding()).buttonCancel.performClick();
        // The cancel button must finish the screen right away, before the run has ended.
        assertTrue(byButton.isFinishing());
        TestMedia.idleUntil(() -> FFmpeg.listExecutions().isEmpty(), 20000);
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled run must leave no player behind.
        assertNull(byButton.mediaPlayer);
        File out = new File(AppConfig.getOutputDirectory() + "video_to_audio", "stopped.MP3");
        // A full 600 s output at the default 128 kbit/s would be 600 × 128000 / 8 = 9,600,000
        // bytes, so any file left must be under half that, 4,800,000.
        assertTrue(!out.exists() || out.length() < 600 * 128000 / 8 / 2);
        // The arguments have no -y, so ffmpeg would end at once on the partial file the cancel may leave.
        out.delete();

        // The same Intent starts a second run, which is stopped through back instead.
        ResultVideoToAudioActivity byBack = Robolectric.buildActivity(ResultVideoToAudioActivity.class, result).setup().get();
        assertFalse(FFmpeg.listExecutions().isEmpty());
        byBack.onBackPressed();
        // Back must first ask for confirmation; the run stops only after the positive button.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(byBack.isFinishing());
        TestMedia.idleUntil(() -> FFmpeg.listExecutions().isEmpty(), 20000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(byBack.mediaPlayer);
        assertTrue(!out.exists() || out.length() < 600 * 128000 / 8 / 2);
    }

    // --- helpers ---

    /** The Intent the video list sends for a video (VideoSelectAdapter, mode video_to_audio). */
    private static Intent setupIntent(File video) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoToAudioActivity.class)
                .putExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH", video.getPath());
    }

    private static <T extends Activity> T startIdle(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup lets work that the lifecycle calls posted run before the caller looks
        // at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The frame size a device's retriever reports for the test videos (160x120). */
    private static File sized(File video) {
        // The metadata is keyed by the path string, so it applies only where the retriever is
        // given this exact path.
        DataSource source = DataSource.toDataSource(video.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        return video;
    }

    /** As a device's player would, MediaPlayer opens the file once written, with the length ffprobe reports. */
    private static void playable(File file) {
        DataSource byUri = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
        // Only this file's Uri gets media info; any other source gets null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // The duration is read when the player asks, after the file has been written, not
                // when playable is called; 0 is the preparation delay.
                return source.equals(byUri) ? new ShadowMediaPlayer.MediaInfo((int) TestMedia.durationMs(file), 0) : null;
            } catch (Exception e) {
                return null;
            }
        });
    }

    /** Convert, type the name into the save dialog, Save; returns the Intent started. */
    private static Intent saveAs(VideoToAudioActivity screen, String name) {
        ((VideoToAudioBinding) screen.getBinding()).convertButton.performClick();
        // Idling lets the save dialog's transaction run, so shown can find it.
        shadowOf(Looper.getMainLooper()).idle();
        SaveFileDialog save = shown(screen, SaveFileDialog.class);
        save.getBinding().edtFileName.setText(name);
        save.getBinding().buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the next started Intent also removes it from the queue, so a later check sees
        // only later starts.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Taps the top row of the shown wheel (first item) or its bottom row (last item), then Save. */
    private static void pickOnWheel(FragmentActivity screen, boolean bottom) {
        shadowOf(Looper.getMainLooper()).idle();
        WheelPickerDialog wheel = shown(screen, WheelPickerDialog.class);
        View picker = wheel.binding.wheelPicker;
        // The tap position is taken from the picker's height, so it must already be laid out.
        assertTrue(picker.getHeight() > 0);
        // y = 1 hits the top row and height - 1 hits the bottom row, both at the horizontal
        // centre.
        tap(picker, picker.getWidth() / 2f, bottom ? picker.getHeight() - 1 : 1);
        wheel.binding.buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour where the thumb of an on switch is centred, once its animation has ended. */
    private static int thumbAtOnEnd(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Twelve draws in a row let the thumb's animation reach its end before the pixel is read.
        for (int frame = 0; frame < 12; frame++) {
            view.draw(new Canvas(bitmap));
        }
        // The track is taken as 91% of the view's height, and the point read is the centre of a
        // thumb that fills it at the right end: for a height of 40, the track is 36.4 and the
        // pixel is at (width - 18, 18).
        float track = view.getHeight() * 0.91f;
        return bitmap.getPixel((int) (view.getWidth() - track / 2), (int) (track / 2));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, act as a single tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment that is still added counts, so a dialog that has been dismissed is
            // not returned.
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        // Fails the test with the fragment type's name when no such fragment is shown.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
