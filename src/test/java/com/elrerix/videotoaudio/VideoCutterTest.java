/*
 * Robolectric tests that run the video cutter end to end with real media and real ffmpeg runs.
 * setUp makes a 4 s video and registers its length and frame size. The tests then go through the
 * picker, the trimmer screen (openCutter, chooseRange) and the save dialog (save) to the result
 * screen, which performs the cut. Helpers build the cutter and result intents directly, so single
 * steps can be tested alone, and the result-screen tests override the file path and times in those
 * intents. Because FFmpeg executions are static, tearDown cancels them and waits until none are
 * listed, so no run leaks into the next test.
 */
package com.elrerix.videotoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.source.widget.VideoTrimmerView;
import com.elrerix.videotoaudio.ui.videoprocessing.SelectVideoActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.VideoCutterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.databinding.PlayerResultBinding;
import app.databinding.VideoCutterAltBinding;
import media.trimmer.core.ui.widget.RangeSeekBar;
import app.ui.dialog.SaveFileDialog;

/** Video cutter: pick a video, choose the range, cut it with ffmpeg, play the result. */
@RunWith(RobolectricTestRunner.class)
public class VideoCutterTest {
    /**
     * Recreated for every test by setUp, and used as the source for every cut and pick.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        TestMedia.hostWithStorage();
        // A 4 s clip, long enough that a 2 s range fits inside it with a second to spare at each
        // end.
        video = TestMedia.video("walk.mp4", 4);
        // The decoder reports the frame size too (the player lays out the trimmer from it).
        DataSource source = DataSource.toDataSource(video.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
    }

    @After
    public void tearDown() throws Exception {
        // ffmpeg runs are static: none may be left for the next test.
        FFmpeg.cancel();
        // Waits up to 10 s for cancelled runs to leave the list.
        TestMedia.idleUntil(() -> FFmpeg.listExecutions().isEmpty(), 10000);
    }

    @Test
    public void cutsChosenRangeFromPickedVideo() throws Exception {
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectVideoActivity.class)
                .putExtra("direct_activity", "video_cut");
        // The picker is opened in video_cut mode, as the home tile does.
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        row(select, video.getName()).performClick();
        Intent cutterIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(VideoCutterActivity.class.getName(), cutterIntent.getComponent().getClassName());
        // The cutter receives the picked file's absolute path.
        assertEquals(video.getPath(), cutterIntent.getStringExtra("EXTRA_VIDEO_CUTTER_FILE_PATH"));

        VideoCutterActivity cutter = openCutter(cutterIntent);
        // Selects 1000 ms to 3000 ms, a 2 s range.
        chooseRange(cutter, 1000, 3000);
        Intent result = save(cutter, "clip");
        assertTrue(cutter.isFinishing());
        assertEquals(ResultVideoCutterActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("clip", result.getStringExtra("EXTRA_VIDEO_CUTTER_NAME"));
        assertEquals(video.getPath(), result.getStringExtra("EXTRA_VIDEO_CUTTER_FILE_PATH"));
        assertEquals(String.valueOf(TestMedia.durationMs(video)), result.getStringExtra("EXTRA_VIDEO_CUTTER_DURATION"));
        // Times are passed as whole seconds in strings: the 1000 ms start becomes "1", and the end
        // extra is (3000 − 1000) / 1000 = "2".
        assertEquals("1", result.getStringExtra("EXTRA_VIDEO_CUTTER_START_TIME"));
        // The "end time" is the length of the range.
        assertEquals("2", result.getStringExtra("EXTRA_VIDEO_CUTTER_END_TIME"));

        // The result screen starts the cut itself when it is set up.
        ResultVideoCutterActivity done = Robolectric.buildActivity(ResultVideoCutterActivity.class, result).setup().get();
        PlayerResultBinding binding = (PlayerResultBinding) done.getBinding();
        // The home button stays hidden while the cut runs.
        assertEquals(View.GONE, binding.buttonBackToHome.getVisibility());
        // The player appears only after the cut finishes, so the test waits up to 30 s for it.
        TestMedia.idleUntil(() -> binding.playerView.getVisibility() == View.VISIBLE, 30000);
        // Output goes to VideoToAudio/video_cut under external storage, named after the name typed
        // in the save dialog.
        File out = new File(Environment.getExternalStorageDirectory(), "VideoToAudio/video_cut/clip.mp4");
        assertTrue(out.isFile());
        // The clip must be about 2 s long, within 150 ms of it.
        assertEquals(2000, TestMedia.durationMs(out), 150);
        // The source is mpeg4, so an h264 stream shows that the cut re-encodes rather than copies
        // the video.
        assertEquals("h264", TestMedia.probe(out, "v:0", "codec_name"));
        assertEquals(View.GONE, binding.buttonCancel.getVisibility());
        assertEquals(View.VISIBLE, binding.buttonBackToHome.getVisibility());
        assertTrue(binding.playerView.getPlayer().getPlayWhenReady());
        // The first broadcast is the media scan for the new file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());

        binding.buttonBackToHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.isFinishing());
    }

    @Test
    public void pickRejectsVideoUnderOneSecond() throws Exception {
        File blink = new File(video.getParentFile(), "blink.mp4");
        // A 0.5 s video made without registering it, to check the one-second minimum in the
        // picker.
        TestMedia.ffmpeg("-f", "lavfi", "-i", "testsrc=d=0.5:s=160x120:r=10", "-c:v", "mpeg4", blink.getPath());
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectVideoActivity.class)
                .putExtra("direct_activity", "video_cut");
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        row(select, blink.getName()).performClick();
        // The picker shows a toast and opens nothing.
        assertEquals(select.getString(R.string.empty_file), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void saveChecksRangeAndName() throws Exception {
        VideoCutterActivity cutter = openCutter(cutterIntent());
        VideoCutterAltBinding binding = (VideoCutterAltBinding) cutter.getBinding();

        // An 800 ms range is below the minimum, so saving shows a toast and no dialog opens.
        chooseRange(cutter, 1000, 1800);
        binding.saveImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cutter.getString(R.string.video_less_than_min_shoot), ShadowToast.getTextOfLatestToast());
        assertNull(saveDialog(cutter));

        chooseRange(cutter, 1000, 3000);
        // An empty name keeps the dialog from starting the result screen, so save returns null.
        assertNull(save(cutter, ""));
        assertEquals(cutter.getString(R.string.text_please_input_your_file), ShadowToast.getTextOfLatestToast());
        assertFalse(cutter.isFinishing());

        // The close icon finishes the cutter without saving.
        binding.closeImage.performClick();
        assertTrue(cutter.isFinishing());
    }

    @Test
    public void cancelStopsFfmpegAndCloses() throws Exception {
        // A five-minute video (the 4 s one looped), so the cut is still running when the user cancels.
        File big = new File(video.getParentFile(), "big.mp4");
        // "-c copy" only remuxes, so looping to 75 × 4 s = 300 s is quick; the end time of "300"
        // covers it all.
        TestMedia.ffmpeg("-stream_loop", "74", "-i", video.getPath(), "-c", "copy", big.getPath());
        Intent longCut = resultIntent().putExtra("EXTRA_VIDEO_CUTTER_FILE_PATH", big.getPath())
                .putExtra("EXTRA_VIDEO_CUTTER_START_TIME", "0").putExtra("EXTRA_VIDEO_CUTTER_END_TIME", "300");
        ResultVideoCutterActivity first = Robolectric.buildActivity(ResultVideoCutterActivity.class, longCut).setup().get();
        // Setting up the result screen must have started exactly one ffmpeg run.
        assertEquals(1, FFmpeg.listExecutions().size());
        // Only one cut runs at a time.
        ResultVideoCutterActivity second = Robolectric.buildActivity(ResultVideoCutterActivity.class, longCut).setup().get();
        // The second screen only shows a toast and adds no run.
        assertEquals(second.getString(R.string.another_progress_is_running), ShadowToast.getTextOfLatestToast());
        assertEquals(1, FFmpeg.listExecutions().size());

        ((PlayerResultBinding) first.getBinding()).buttonCancel.performClick();
        assertTrue(first.isFinishing());
        // Cancelling must also end the ffmpeg run, and the player must stay hidden since no output
        // was finished.
        TestMedia.idleUntil(() -> FFmpeg.listExecutions().isEmpty(), 10000);
        assertEquals(View.GONE, ((PlayerResultBinding) first.getBinding()).playerView.getVisibility());

        // Back while cutting asks first; "yes" stops ffmpeg and closes.
        ResultVideoCutterActivity third = Robolectric.buildActivity(ResultVideoCutterActivity.class, longCut).setup().get();
        // Back does not close the screen at once; it shows a confirmation dialog first.
        third.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(third.isFinishing());
        // The positive button stops the run and finishes the screen.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(third.isFinishing());
        TestMedia.idleUntil(() -> FFmpeg.listExecutions().isEmpty(), 10000);
        assertEquals(View.GONE, ((PlayerResultBinding) third.getBinding()).playerView.getVisibility());
    }

    @Test
    public void failedCutIsReported() throws Exception {
        File broken = new File(video.getParentFile(), "broken.mp4");
        // Plain text with a video name, so ffmpeg fails on it.
        java.nio.file.Files.write(broken.toPath(), "not a video".getBytes());
        Intent intent = resultIntent().putExtra("EXTRA_VIDEO_CUTTER_FILE_PATH", broken.getPath());
        ResultVideoCutterActivity result = Robolectric.buildActivity(ResultVideoCutterActivity.class, intent).setup().get();
        // After the run ends, the idle delivers the failure callback to the main thread.
        TestMedia.idleUntil(() -> FFmpeg.listExecutions().isEmpty(), 10000);
        shadowOf(Looper.getMainLooper()).idle();
        // The toast carries ffmpeg's failure message with its exit code.
        assertEquals("FFmpeg process exited with rc 1.", ShadowToast.getTextOfLatestToast());
        PlayerResultBinding binding = (PlayerResultBinding) result.getBinding();
        // On failure the player stays hidden and the cancel button stays shown.
        assertEquals(View.GONE, binding.playerView.getVisibility());
        assertEquals(View.VISIBLE, binding.buttonCancel.getVisibility());
    }

    /** The row of the video list that shows the file name, once the list has loaded. */
    private static View row(SelectVideoActivity select, String name) throws Exception {
        // Only rows that are currently laid out are searched, so the target must be among the
        // first rows shown.
        ListView list = select.findViewById(R.id.lv_video);
        // The list loads in the background; children appear only once it has loaded.
        TestMedia.idleUntil(() -> list.getChildCount() > 0, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.txt_file_name);
            // contentEquals compares the CharSequence text with the String by content.
            if (name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        // No visible row matched the file name.
        throw new AssertionError("no row " + name);
    }

    private Intent cutterIntent() {
        // Opens the cutter directly on the test video, skipping the picker.
        return new Intent(RuntimeEnvironment.getApplication(), VideoCutterActivity.class)
                .putExtra("EXTRA_VIDEO_CUTTER_FILE_PATH", video.getPath());
    }

    private Intent resultIntent() {
        // Defaults for the result screen: the name "clip", the 4000 ms source length and a range
        // of 1 to 2, in whole seconds; tests override the path and times as needed.
        return new Intent(RuntimeEnvironment.getApplication(), ResultVideoCutterActivity.class)
                .putExtra("EXTRA_VIDEO_CUTTER_NAME", "clip")
                .putExtra("EXTRA_VIDEO_CUTTER_FILE_PATH", video.getPath())
                .putExtra("EXTRA_VIDEO_CUTTER_DURATION", "4000")
                .putExtra("EXTRA_VIDEO_CUTTER_START_TIME", "1")
                .putExtra("EXTRA_VIDEO_CUTTER_END_TIME", "2");
    }

    /** Starts the cutter and waits until the trimmer has the video and its range bar. */
    private static VideoCutterActivity openCutter(Intent intent) throws Exception {
        // setup() alone is not enough, because the trimmer loads the video and builds its range
        // bar later.
        VideoCutterActivity cutter = Robolectric.buildActivity(VideoCutterActivity.class, intent).setup().get();
        VideoTrimmerView trimmer = ((VideoCutterAltBinding) cutter.getBinding()).videoCutterVideoView;
        // rangeSeekBar stays null until the trimmer has loaded the video, so a non-null bar means
        // the screen is ready.
        TestMedia.idleUntil(() -> trimmer.rangeSeekBar != null, 10000);
        return cutter;
    }

    /** Ends a drag on the trimmer's range bar at the given range (ms), as the bar reports it. */
    private static void chooseRange(VideoCutterActivity cutter, long startMs, long endMs) {
        // The bar's listener is called directly instead of sending touches, with ACTION_UP on the
        // max thumb, so the cutter treats the call as the end of a drag.
        RangeSeekBar bar = ((VideoCutterAltBinding) cutter.getBinding()).videoCutterVideoView.rangeSeekBar;
        bar.listener.onRangeSeekBarValuesChanged(bar, startMs, endMs, MotionEvent.ACTION_UP, false, RangeSeekBar.Thumb.MAX);
        // The idle lets the cutter apply the new range before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Save icon, then the save dialog with the name; returns the Activity started, if any. */
    private static Intent save(VideoCutterActivity cutter, String name) {
        ((VideoCutterAltBinding) cutter.getBinding()).saveImage.performClick();
        // The idle lets the save icon's handler either show the dialog or show a toast.
        shadowOf(Looper.getMainLooper()).idle();
        SaveFileDialog dialog = saveDialog(cutter);
        assertNotNull(dialog);
        // The dialog must be opened with type 2.
        assertEquals(2, dialog.type);
        // The typed name becomes the output file name and the name extra of the result intent.
        dialog.getBinding().edtFileName.setText(name);
        dialog.getBinding().buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when saving started nothing, for example when the name was rejected.
        return shadowOf(cutter).getNextStartedActivity();
    }

    private static SaveFileDialog saveDialog(VideoCutterActivity cutter) {
        // Returns the first SaveFileDialog among the cutter's fragments, or null when none is
        // attached.
        for (Fragment fragment : cutter.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SaveFileDialog) {
                return (SaveFileDialog) fragment;
            }
        }
        return null;
    }
}
