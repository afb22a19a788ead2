/*
 * Drives audio merging under Robolectric with tracks made by TestMedia. openPicker opens
 * SelectAudioActivity in merge mode, tap selects or deselects rows by title, and saveAs fills the
 * save dialog. CyreZaActivity then mixes the chosen tracks with ffmpeg and plays the mix. Rows
 * exist only after layout forces a 1080 by 1920 measure, so openPicker and tap both call it first.
 * The cancel test builds CyreZaActivity straight from an Intent.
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
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.audioprocessing.SelectAudioActivity;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.model.VideoInfo;
import app.ui.dialog.SaveFileDialog;
import app.ui.music.SelectMusicFragment;
import com.elrerix.videotoaudio.config.AppConfig;

/** Audio merge: pick tracks in SelectAudioActivity, name the result, CyreZaActivity mixes them with ffmpeg and plays the mix. */
@RunWith(RobolectricTestRunner.class)
public class AudioMergeTest {
    @Before
    public void setUp() {
        TestMedia.hostWithStorage();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void mergesThreePickedTracksIntoOneMp3AndPlaysIt() throws Exception {
        File two = TestMedia.audio("two.mp3", 2);
        File three = TestMedia.audio("three.mp3", 3);
        // Lengths are 2, 3 and 4 s; the mix should last as long as the longest.
        File four = TestMedia.audio("four.mp3", 4);
        SelectAudioActivity picker = openPicker();
        assertEquals(picker.getString(R.string.txt_audio_merge), picker.getBinding().titleText.getText().toString());
        assertEquals(View.VISIBLE, picker.getBinding().buttonSave.getVisibility());

        // A first tap selects a row and colours its title with main_app_color.
        assertEquals(picker.getResources().getColor(R.color.main_app_color), titleColor(tap(picker, "two")));
        tap(picker, "three");
        // A second tap on the same row deselects it, restoring text_color_border.
        assertEquals(picker.getResources().getColor(R.color.text_color_border), titleColor(tap(picker, "three")));
        tap(picker, "four");
        // Selected now: two, four and three.
        tap(picker, "three");

        picker.getBinding().buttonSave.performClick();
        // Names the mix; the picker then finishes and starts CyreZaActivity.
        saveAs(picker, "mix");
        assertTrue(picker.isFinishing());
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CyreZaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mix", next.getStringExtra("EXTRA_AUDIO_MERGE_NAME"));
        ArrayList<VideoInfo> picked = next.getParcelableArrayListExtra("EXTRA_AUDIO_LIST_SELECTED");
        // The three selected tracks travel as a VideoInfo list extra.
        assertEquals(3, picked.size());

        File out = new File(AppConfig.getOutputDirectory() + "audio_merge/mix.mp3");
        DataSource outSource = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(out));
        // Only the mix's file Uri is decodable, with its duration probed when the player asks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(outSource) ? new ShadowMediaPlayer.MediaInfo(probeMs(out), 0) : null);
        CyreZaActivity merge = Robolectric.buildActivity(CyreZaActivity.class, next).setup().get();
        // Polls for up to 60 s while ffmpeg mixes and the player is created.
        TestMedia.idleUntil(() -> merge.mediaPlayer != null, 60000);

        // amix keeps the longest input by default, so the mix lasts 4000 ms, within 300 ms.
        assertEquals(4000, TestMedia.durationMs(out), 300);
        // Joins every line logged under the mobile-ffmpeg tag.
        String log = String.join("\n", ShadowLog.getLogsForTag("mobile-ffmpeg").stream().map(l -> l.msg).toArray(String[]::new));
        for (File clip : new File[]{four, three, two}) {
            // ffmpeg's input banner names each file as from 'path'.
            assertTrue(clip + " is not an input", log.contains("from '" + clip.getPath() + "'"));
        }
        for (int i = 0; i < 3; i++) {
            // The stream mapping must send stream 0 of each input 0 to 2 into amix.
            assertTrue("input " + i + " is not mixed", Pattern.compile("Stream #" + i + ":0 .*-> amix").matcher(log).find());
        }
        assertTrue(merge.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, merge.getBinding().buttonBackToHome.getVisibility());
        assertEquals("mix.mp3", merge.getBinding().textNameAudioResult.getText().toString());
        // The ad view stays hidden here.
        assertEquals(View.GONE, merge.getBinding().nativeAdsView.getRoot().getVisibility());

        // Back to home stops the player and closes the screen.
        merge.getBinding().buttonBackToHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(merge.mediaPlayer.isPlaying());
        assertTrue(merge.isFinishing());
    }

    @Test
    public void saveNeedsTwoTracksWithSound() throws Exception {
        TestMedia.audio("two.mp3", 2);
        // Zero audio frames: the track is listed but has no sound.
        TestMedia.ffmpeg("-f", "lavfi", "-i", "anullsrc", "-frames:a", "0",
                new File(Environment.getExternalStorageDirectory(), "Music/silent.m4a").getPath());
        SelectAudioActivity picker = openPicker();

        tap(picker, "two");
        picker.getBinding().buttonSave.performClick();
        // One selected track is not enough to save.
        assertEquals(picker.getString(R.string.text_require_two_file_minimum), ShadowToast.getTextOfLatestToast());

        tap(picker, "silent");
        picker.getBinding().buttonSave.performClick();
        // A second track with no sound is refused as empty, and no save dialog opens.
        assertEquals(picker.getString(R.string.empty_file), ShadowToast.getTextOfLatestToast());
        assertNull(dialog(picker));
    }

    @Test
    public void emptyNameKeepsThePickerOpen() throws Exception {
        TestMedia.audio("two.mp3", 2);
        TestMedia.audio("three.mp3", 3);
        SelectAudioActivity picker = openPicker();
        tap(picker, "two");
        tap(picker, "three");
        picker.getBinding().buttonSave.performClick();

        // An empty name neither closes the picker nor starts the merge.
        saveAs(picker, "");
        assertEquals(picker.getString(R.string.text_please_input_your_file), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void cancelStopsFfmpegAndCloses() throws Exception {
        ArrayList<VideoInfo> clips = new ArrayList<>();
        for (String name : new String[]{"long1.mp3", "long2.mp3"}) {
            VideoInfo clip = new VideoInfo();
            // Two 120 s tracks, long enough that the run is still going when it is cancelled.
            clip.album = TestMedia.audio(name, 120).getPath();
            clip.startTime = 120000000L;
            clips.add(clip);
        }
        // Built directly, skipping the picker, with the same extras it would send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CyreZaActivity.class)
                .putExtra("EXTRA_AUDIO_MERGE_NAME", "mix").putExtra("EXTRA_AUDIO_LIST_SELECTED", clips);

        // setup() starts the mix; the cancel button stops it at once.
        CyreZaActivity byButton = Robolectric.buildActivity(CyreZaActivity.class, intent).setup().get();
        byButton.getBinding().buttonCancel.performClick();
        assertTrue(byButton.isFinishing());
        assertCancelled(byButton);

        CyreZaActivity byBack = Robolectric.buildActivity(CyreZaActivity.class, intent).setup().get();
        // Back first asks for confirmation and leaves the activity open.
        byBack.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(byBack.isFinishing());
        // Yes cancels the run and finishes.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(byBack.isFinishing());
        assertCancelled(byBack);
    }

    /** The ffmpeg run ends as cancelled (the app's toast for that return code), long before the clips' 120 s, and nothing plays. */
    private static void assertCancelled(CyreZaActivity merge) throws InterruptedException {
        // Polls for up to 10 s for the toast the cancelled run produces.
        TestMedia.idleUntil(() -> "Error creating file".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(FFmpeg.listExecutions().isEmpty());
        assertNull(merge.mediaPlayer);
        // Clears toasts so the second call cannot pass on the first call's toast.
        ShadowToast.reset();
    }

    private static SelectAudioActivity openPicker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAudioActivity.class)
                .putExtra("direct_activity", "audio_merge");
        SelectAudioActivity picker = Robolectric.buildActivity(SelectAudioActivity.class, intent).setup().get();
        layout(picker);
        return picker;
    }

    /** Taps the listed row showing this title, as a finger would; returns the row. */
    private static View tap(SelectAudioActivity picker, String title) {
        // Lays out again so the rows reflect any earlier tap.
        layout(picker);
        ListView list = fragment(picker).listView;
        // Only rows that exist as child views are searched, so the title must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.row_title)).getText().toString())) {
                // Child index plus the first visible position gives the adapter position; for
                // example, child 1 with first visible 0 is position 1.
                int position = list.getFirstVisiblePosition() + i;
                // Calls the list's item click listener as a real tap would.
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return row;
            }
        }
        throw new AssertionError(title + " is not listed");
    }

    /** Types the name into the open save dialog and taps its Save button. */
    private static void saveAs(SelectAudioActivity picker, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        SaveFileDialog dialog = dialog(picker);
        assertNotNull(dialog);
        // Type 4 is the dialog as the merge picker opens it; the cutter's has type 3.
        assertEquals(4, dialog.type);
        dialog.getBinding().edtFileName.setText(name);
        dialog.getBinding().buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SaveFileDialog dialog(SelectAudioActivity picker) {
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by the tag it is shown under; null when no dialog is open.
        return (SaveFileDialog) picker.getSupportFragmentManager().findFragmentByTag("");
    }

    private static SelectMusicFragment fragment(SelectAudioActivity picker) {
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectMusicFragment) {
                return (SelectMusicFragment) fragment;
            }
        }
        // Fails the test when the picker holds no music list.
        throw new AssertionError("no music list");
    }

    private static void layout(SelectAudioActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give the ListView room to create its row views.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Idles again so work posted during layout runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int titleColor(View row) {
        // The title colour marks a row's selection state, as the first test shows.
        return ((TextView) row.findViewById(R.id.row_title)).getCurrentTextColor();
    }

    private static int probeMs(File file) {
        try {
            // Wrapped so it can be used inside the media info provider lambda.
            return (int) TestMedia.durationMs(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
