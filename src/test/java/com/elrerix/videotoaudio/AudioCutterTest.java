/*
 * Drives the audio cutter end to end under Robolectric, with real media files made by TestMedia.
 * pickFirstTrack opens SelectAudioActivity in cutter mode and taps the single listed track,
 * openCutter starts AudioCutterActivity from the resulting Intent, and saveAs fills the save
 * dialog. ResultAudioCutterActivity then runs ffmpeg and plays the cut. decodable tells
 * ShadowMediaPlayer which files it can open and how long they last. pickFirstTrack sets the row
 * field and setUp sets out; tearDown waits for any ffmpeg run so none carries into the next test.
 */
package com.elrerix.videotoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.source.widget.CutMusicView;
import com.elrerix.videotoaudio.ui.audioprocessing.SelectAudioActivity;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.audio.player.AudioPlayer;
import app.model.VideoInfo;
import app.ui.dialog.EditTagsDialog;
import app.ui.dialog.SaveFileDialog;
import com.elrerix.videotoaudio.config.AppConfig;
import app.util.FormatUtils;

/** Audio cutter: pick a song in the picker, choose a range on the waveform, save it under a name, cut, play. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioCutterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** Where the cutter writes a cut saved as "cut". */
    private File out;
    /** The first row of the music list that pickFirstTrack tapped. */
    private View row;

    @Before
    public void setUp() {
        TestMedia.hostWithStorage();
        // Unless storage reads as mounted, the picker shows a no-storage alert, as the last test
        // checks.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The player is a process-wide singleton; each test's Application starts without one.
        AudioPlayer.instance = null;
        out = new File(AppConfig.getOutputDirectory() + "audio_cutter/cut.mp3");
        // Registers the default song path and the output; a test that writes its song elsewhere
        // calls decodable again, which replaces this provider.
        decodable(new File(Environment.getExternalStorageDirectory(), "Music/song.mp3"), out);
    }

    @After
    public void tearDown() throws Exception {
        // Waits up to 30 s for ffmpeg runs to end, then idles the main looper so pending work runs
        // before the next test starts.
        awaitFfmpeg();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cutsOneToThreeSecondsOfAPickedSongAndPlaysIt() throws Exception {
        // A folder name with a dot: the cut still takes the song's own extension.
        File song = TestMedia.audio("my.band/song.mp3", 5);
        // The song sits under my.band rather than at the default path, so the provider is rebuilt
        // to cover it.
        decodable(song, out);
        Intent toCutter = pickFirstTrack();
        assertNotNull(toCutter);
        assertEquals(AudioCutterActivity.class.getName(), toCutter.getComponent().getClassName());
        // The picked track's file path travels in the album field.
        VideoInfo picked = toCutter.getParcelableExtra("EXTRA_AUDIO_SELECTED");
        assertEquals(song.getPath(), picked.album);
        // The row title drops the extension: song.mp3 is shown as "song".
        assertEquals("song", ((TextView) row.findViewById(R.id.row_title)).getText().toString());
        assertEquals(FormatUtils.formatBytes(song.length()), ((TextView) row.findViewById(R.id.txt_size)).getText().toString());
        // A 5-second track shows as 00:05, as does the end time below.
        assertEquals("00:05", ((TextView) row.findViewById(R.id.txt_duration)).getText().toString());

        AudioCutterActivity cutter = openCutter(toCutter);
        Screens.assertInWindow(cutter.findViewById(R.id.image_sound_wave));
        Screens.assertInWindow(cutter.getBinding().btnPlayPause);
        // Exactly one waveform image is written under the app folder, and it probes as 1280 by
        // 720.
        File[] waves = new File(UtilsKt.getAppFolderPath(cutter), "Image_sound").listFiles();
        assertEquals(1, waves.length);
        assertEquals("1280,720", TestMedia.probe(waves[0], "v:0", "width,height"));
        assertEquals("00:05", cutter.getBinding().txtDurationEnd.getText().toString());

        // A drag on the range bar ends with a move and then the finger going up.
        CutMusicView range = cutter.getBinding().cutMusicView;
        // Handle values are microseconds: 1,000,000 and 3,000,000 are shown below as 00:01 and
        // 00:03.
        range.onRangeSeekBarValuesChanged(range.rangeSeekBar, 1_000_000L, 3_000_000L, MotionEvent.ACTION_MOVE, true, null);
        range.onRangeSeekBarValuesChanged(range.rangeSeekBar, 1_000_000L, 3_000_000L, MotionEvent.ACTION_UP, true, null);
        assertEquals("00:01", cutter.getBinding().textTimeLeft.getText().toString());
        assertEquals("00:03", cutter.getBinding().textTimeRight.getText().toString());
        cutter.getBinding().btnPlayPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AudioPlayer.getInstance(cutter).isPlaying());
        // The player has been moved to the left handle, so the position is at least 1000 ms.
        assertTrue(AudioPlayer.getInstance(cutter).mediaPlayer.getCurrentPosition() >= 1000);

        cutter.getBinding().btnEditTag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditTagsDialog tags = (EditTagsDialog) cutter.getSupportFragmentManager().findFragmentByTag("EditTagsDialog");
        tags.getBinding().editFileTitle.setText("My cut");
        tags.getBinding().editFileArtist.setText("Me");
        // Saving the tags stores the title and artist, which come back as extras of the result
        // Intent.
        tags.getBinding().btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Opens the save dialog, names the cut "cut" and returns the Intent to the result screen.
        Intent toResult = saveAs(cutter, "cut");
        assertNotNull(toResult);
        assertEquals(ResultAudioCutterActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals("cut", toResult.getStringExtra("EXTRA_VIDEO_CUTTER_NAME"));
        assertEquals("My cut", toResult.getStringExtra("EXTRA_AUDIO_CUTTER_TITLE"));
        assertEquals("Me", toResult.getStringExtra("EXTRA_AUDIO_CUTTER_ARTIST"));
        // The cutter closes itself once the result screen is started.
        assertTrue(cutter.isFinishing());

        ResultAudioCutterActivity result = Robolectric.buildActivity(ResultAudioCutterActivity.class, toResult).setup().get();
        // Polls for up to 20 s while ffmpeg cuts, until the result screen reports its audio ready.
        TestMedia.idleUntil(result::isAudioReady, 20_000);

        // A range of 1 s to 3 s gives 3000 - 1000 = 2000 ms, allowed to differ by 150 ms.
        assertEquals(2000, TestMedia.durationMs(out), 150);
        assertEquals("mp3", TestMedia.probe(out, "a:0", "codec_name"));
        // The shown name adds the song's extension to the typed "cut".
        assertEquals("cut.mp3", result.getBinding().textNameAudioResult.getText().toString());
        assertTrue(result.mediaPlayer.isPlaying());
        // The last broadcast asks the media scanner to index the new file.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(out), scan.getData());
    }

    @Test
    public void zeroLengthTrackOnlyShowsEmptyFile() throws Exception {
        // Four samples: the media store lists it with a duration of 0 ms.
        TestMedia.ffmpeg("-f", "lavfi", "-i", "sine=d=0.0001", new File(Environment.getExternalStorageDirectory(), "Music/empty.wav").getPath());
        // pickFirstTrack still finds the track listed, but the tap starts nothing.
        assertNull(pickFirstTrack());
        assertEquals(app.getString(R.string.empty_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherRunningJobClosesTheLoadingDialog() throws Exception {
        TestMedia.audio("song.mp3", 5);
        Intent toCutter = pickFirstTrack();
        // A 600 s tone rendered to the null muxer keeps one ffmpeg execution running while the
        // cutter opens; the callback ignores the result.
        FFmpeg.executeAsync(new String[]{"-f", "lavfi", "-i", "sine=d=600", "-f", "null", "-"}, (id, rc) -> { });
        AudioCutterActivity cutter = Robolectric.buildActivity(AudioCutterActivity.class, toCutter).setup().get();
        assertEquals(app.getString(R.string.another_progress_is_running), ShadowToast.getTextOfLatestToast());
        // The loading dialog is not left showing after the toast.
        assertFalse(cutter.getDialogLoadingProgress().isShowing());
        // Without this, tearDown would wait its full 30 s and the run would outlive the test.
        FFmpeg.cancel();
    }

    @Test
    public void songGoneBeforeTheCutIsReported() throws Exception {
        File song = TestMedia.audio("song.mp3", 5);
        // The save only starts the result Intent; ffmpeg runs once the result screen is built.
        Intent toResult = saveAs(openCutter(pickFirstTrack()), "cut");
        // Removes the source between the save and the result screen's creation.
        assertTrue(song.delete());
        Robolectric.buildActivity(ResultAudioCutterActivity.class, toResult).setup();
        assertEquals("File not exists", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNameKeepsTheCutterOpen() throws Exception {
        TestMedia.audio("song.mp3", 5);
        AudioCutterActivity cutter = openCutter(pickFirstTrack());
        // An empty name starts no activity.
        assertNull(saveAs(cutter, ""));
        assertEquals(app.getString(R.string.text_please_input_your_file), ShadowToast.getTextOfLatestToast());
        assertFalse(cutter.isFinishing());
    }

    @Test
    public void cancelStopsFfmpegAndCloses() throws Exception {
        TestMedia.audio("song.mp3", 5);
        Intent toResult = saveAs(openCutter(pickFirstTrack()), "cut");

        // Cancel button, pressed while ffmpeg runs.
        ResultAudioCutterActivity result = Robolectric.buildActivity(ResultAudioCutterActivity.class, toResult).create().get();
        assertFalse(FFmpeg.listExecutions().isEmpty());
        result.getBinding().buttonCancel.performClick();
        assertTrue(result.isFinishing());
        // Lets the cancelled run end and the main looper drain before the toast is read.
        awaitFfmpeg();
        shadowOf(Looper.getMainLooper()).idle();
        // The cancelled run is reported with this toast and leaves no ready audio.
        assertEquals("Error creating file", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isAudioReady());

        // Back while ffmpeg runs asks first; yes cancels and closes.
        result = Robolectric.buildActivity(ResultAudioCutterActivity.class, toResult).create().get();
        result.onBackPressed();
        // The confirmation is an androidx dialog, unlike the platform AlertDialog of the storage
        // alert.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.text_cancel_conversion),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // tearDown then waits for this cancelled run to end.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
    }

    @Test
    public void storageNotMountedShowsAlertWhoseOkFinishes() {
        // Removed storage makes the picker show the no_sdcard alert.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        SelectAudioActivity picker = openPicker();
        // The storage alert is a platform AlertDialog, so ShadowAlertDialog tracks it.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertEquals(app.getString(R.string.no_sdcard), shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
    }

    private SelectAudioActivity openPicker() {
        // The direct_activity extra selects cutter mode, whose title pickFirstTrack checks.
        Intent intent = new Intent(app, SelectAudioActivity.class).putExtra("direct_activity", "audio_cutter");
        SelectAudioActivity picker = Robolectric.buildActivity(SelectAudioActivity.class, intent).setup().get();
        // Idles so work the picker posted to the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /** Opens the picker in cutter mode, taps the first row of the music list; returns the Intent it starts, if any. */
    private Intent pickFirstTrack() {
        SelectAudioActivity picker = openPicker();
        assertEquals(app.getString(R.string.txt_audio_cutter), picker.getBinding().titleText.getText().toString());
        ListView list = picker.findViewById(R.id.lv_music);
        // Each caller expects exactly one listed track.
        assertEquals(1, list.getCount());
        // Kept in the row field so the first test can read its title, size and duration.
        row = list.getChildAt(0);
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity gives null when the tap started nothing, which the zero-length
        // test relies on.
        return shadowOf(picker).getNextStartedActivity();
    }

    /** Opens the cutter and waits until its waveform is drawn and the range view is set up. */
    private AudioCutterActivity openCutter(Intent intent) throws Exception {
        AudioCutterActivity cutter = Robolectric.buildActivity(AudioCutterActivity.class, intent).setup().get();
        // Polls for up to 20 s until the AudioPlayer singleton has a listener.
        TestMedia.idleUntil(() -> AudioPlayer.getInstance(cutter).listener != null, 20_000);
        // One more second of looper time for delayed work after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return cutter;
    }

    /** Save on the cutter, the name typed into the save dialog, its Save; returns the Intent started, if any. */
    private Intent saveAs(AudioCutterActivity cutter, String name) {
        cutter.getBinding().btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveFileDialog dialog = null;
        // If there are several SaveFileDialogs among the cutter's fragments, the last one wins.
        for (Fragment fragment : cutter.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SaveFileDialog) {
                dialog = (SaveFileDialog) fragment;
            }
        }
        assertNotNull(dialog);
        // Type 3 is the dialog as the cutter opens it; the merge picker's dialog has type 4.
        assertEquals(3, dialog.type);
        dialog.getBinding().edtFileName.setText(name);
        dialog.getBinding().buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the save started nothing, as for an empty name.
        return shadowOf(cutter).getNextStartedActivity();
    }

    /** The host's MediaPlayer decodes these files once they exist, with the duration ffprobe reports then. */
    private void decodable(File... files) {
        // Replaces any earlier provider; a source matches a file by its path or by its file Uri.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (File file : files) {
                // The existence check keeps the output unknown to the player until ffmpeg has
                // written it.
                if (file.exists() && (source.equals(DataSource.toDataSource(file.getPath()))
                        || source.equals(DataSource.toDataSource(app, Uri.fromFile(file))))) {
                    try {
                        // The duration comes from TestMedia.durationMs at the moment of the query,
                        // with no preparation delay.
                        return new ShadowMediaPlayer.MediaInfo((int) TestMedia.durationMs(file), 0);
                    } catch (Exception e) {
                        // The provider cannot throw checked exceptions, so probe failures are
                        // rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                }
            }
            // Sources other than these files get no media info.
            return null;
        });
    }

    /** Waits, without running the main looper, until no ffmpeg execution is left. */
    private static void awaitFfmpeg() throws InterruptedException {
        // Gives up after 30 s without failing.
        long end = System.currentTimeMillis() + 30_000;
        while (!FFmpeg.listExecutions().isEmpty() && System.currentTimeMillis() < end) {
            // Polls every 20 ms.
            Thread.sleep(20);
        }
    }
}
