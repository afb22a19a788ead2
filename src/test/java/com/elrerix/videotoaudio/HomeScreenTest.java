/*
 * Robolectric tests that drive the home screen, the settings screen it opens and the recent-files
 * sheet. Each test builds MainActivity through home() and taps views through click(). Both helpers
 * idle the main looper, so posted work has run before the test reads the shadow's started intents,
 * permission requests, dialogs and toasts. Storage permission is granted per test, either by
 * TestMedia.hostWithStorage or by direct grants, and tests that grant nothing exercise the request
 * path. Recent-files tests write real MP3s with ffmpeg into AppConfig's output directory and then
 * read the rows of the sheet's list adapter.
 */
package com.elrerix.videotoaudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrerix.videotoaudio.ui.audioprocessing.SelectAudioActivity;
import com.elrerix.videotoaudio.ui.main.MainActivity;
import com.elrerix.videotoaudio.ui.main.SettingActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.SelectVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.dialog.RecentFilesFragment;
import com.elrerix.videotoaudio.config.AppConfig;
import app.util.FormatUtils;

/** The home screen's tiles and buttons, the settings screen and the recent-files sheet. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Short names for the two storage permissions, which the tiles request together in the order
     * READ, WRITE.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * setup() runs create, start and resume; the idle then runs whatever the activity posted
     * during startup, so views and listeners are settled before any assertion.
     */
    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * The idle after the click lets handlers that post work (dialogs, fragment transactions,
     * starting activities) take effect before the caller inspects the result.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- tiles ---

    @Test
    public void tilesWithPermissionsOpenPickersWithTheirMode() {
        // With both permissions granted and the media provider registered, each tile should go
        // straight to its picker instead of asking for permission.
        TestMedia.hostWithStorage();
        MainActivity home = home();
        assertOpens(home, R.id.video_to_audio, SelectVideoActivity.class, "video_to_audio");
        assertOpens(home, R.id.video_cutter, SelectVideoActivity.class, "video_cut");
        assertOpens(home, R.id.audio_cutter, SelectAudioActivity.class, "audio_cutter");
        assertOpens(home, R.id.audio_merge, SelectAudioActivity.class, "audio_merge");
        // No tile asked for anything, because both permissions were already held.
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call sees only
     * the intent started by its own click, even though the same home activity is reused for all
     * four tiles.
     */
    private static void assertOpens(MainActivity home, int tile, Class<? extends Activity> cls, String mode) {
        click(home, tile);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(mode, next.getStringExtra("direct_activity"));
        assertEquals(R.anim.fadein, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fadeout, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        // Building the picker from the captured intent checks that it starts with that mode extra
        // without throwing.
        Robolectric.buildActivity(cls, next).setup();
    }

    @Test
    public void tilesWithoutPermissionsRequestBothWithCode25() {
        // Nothing is granted here, so every tile, and the recent-files button too, must ask for
        // permission instead of opening anything.
        MainActivity home = home();
        ShadowActivity.PermissionsRequest last = null;
        for (int tile : new int[]{R.id.video_to_audio, R.id.video_cutter, R.id.audio_cutter, R.id.audio_merge,
                R.id.button_recent_files}) {
            click(home, tile);
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            // Each click must produce a new request object; otherwise the assertions below could
            // pass on a request left over from the previous tile.
            assertNotSame(last, request);
            assertEquals(25, request.requestCode);
            assertArrayEquals(new String[]{READ, WRITE}, request.requestedPermissions);
            last = request;
        }
        // Drains every started intent; the loop stops when the queue returns null.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent()); // only the host's permission prompt, no picker
        }
        // An empty fragment list shows that the recent-files sheet did not open either.
        assertTrue(home.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void onlyTheMissingPermissionIsRequested() {
        // With READ already held, a tile must ask only for WRITE, so the request array shrinks to
        // that single entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        MainActivity home = home();
        click(home, R.id.video_to_audio);
        assertArrayEquals(new String[]{WRITE}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void rationaleDialogsAskAgainOnOk() {
        MainActivity home = home();
        // Only WRITE is flagged for a rationale at first, so the dialog must carry the write
        // message.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        assertRationale(home, R.string.write_phone_permission_is_required);
        // Once READ is also flagged, the expected text switches to the read message, so the read
        // rationale takes precedence when both apply.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        assertRationale(home, R.string.read_phone_permission_is_required);
    }

    private static void assertRationale(MainActivity home, int message) {
        // The earlier request is captured so the test can prove that the click showed the dialog
        // without asking for permission directly.
        ShadowActivity.PermissionsRequest before = shadowOf(home).getLastRequestedPermission();
        click(home, R.id.audio_cutter);
        assertSame(before, shadowOf(home).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.permission),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(home.getString(message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Pressing OK must close the dialog and then ask for both permissions with the same code
        // that a plain tile click uses.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(25, request.requestCode);
        assertArrayEquals(new String[]{READ, WRITE}, request.requestedPermissions);
    }

    // --- more, native ad ---

    @Test
    public void moreShowsComingSoonAndAdSlotStaysHidden() {
        MainActivity home = home();
        // The native ad slot starts out hidden while the tiles are shown.
        assertEquals(View.GONE, home.findViewById(R.id.native_ads_view).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.video_to_audio).getVisibility());
        click(home, R.id.btn_more);
        assertEquals(home.getString(R.string.text_comming_soon), ShadowToast.getTextOfLatestToast());
        // "More" shows only a toast and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // --- settings ---

    private static SettingActivity settings() throws Exception {
        // Reaches the settings screen the way a user does: tap the settings button on home, then
        // build SettingActivity from the exact intent that tap started.
        MainActivity home = home();
        click(home, R.id.btn_setting);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.fadein, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        // The idle lets the settings screen finish any work it posted during startup.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void settingsOpensWithItsTextsAndCloses() throws Exception {
        SettingActivity settings = settings();
        // capture writes a PNG of the screen and returns its visible texts; the rate-us label must
        // be among them.
        assertTrue(Screens.capture(settings, "settings").contains(settings.getString(R.string.label_rate_us)));
        click(settings, R.id.btn_close);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateUsYesOpensTheStoreAndNoOnlyCloses() throws Exception {
        SettingActivity settings = settings();
        click(settings, R.id.constraint_rate_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" only closes the dialog; the null check below shows that no activity was started.
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(settings).getNextStartedActivity());

        click(settings, R.id.constraint_rate_us);
        dialog = ShadowDialog.getLatestDialog();
        // "Yes" must close the dialog, thank the user and open the store app by its market URI
        // with this package's name.
        dialog.findViewById(R.id.txt_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(settings.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + settings.getPackageName()), store.getData());
    }

    @Test
    public void rateUsYesFallsBackToTheWebWithoutAStoreApp() throws Exception {
        SettingActivity settings = settings();
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + settings.getPackageName());
        // With activity checking on, starting an intent that nothing resolves fails, so the market
        // intent cannot open and the screen must fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web page URI is made resolvable, so the started intent must carry that URI.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        click(settings, R.id.constraint_rate_us);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        assertEquals(web, shadowOf(settings).getNextStartedActivity().getData());
    }

    // --- recent files ---

    private static ListAdapter recentFiles() throws Exception {
        MainActivity home = home();
        click(home, R.id.button_recent_files);
        // The sheet must be attached as a fragment after the button is tapped.
        RecentFilesFragment sheet = (RecentFilesFragment) home.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull(sheet);
        // While the sheet scans for outputs it shows a loading dialog; the test waits up to 30 s
        // for that dialog to close, idling the looper so the background scan can finish.
        Dialog loading = sheet.getDialogLoadingProgress();
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        TestMedia.idleUntil(() -> !loading.isShowing(), 30000);
        ListView list = sheet.getView().findViewById(R.id.lv_recent_file);
        // The sheet's own dialog stays open after loading, and its list view holds the rows.
        assertTrue(sheet.getDialog().isShowing());
        return list.getAdapter();
    }

    @Test
    public void recentFilesListsOutputsNewestFirst() throws Exception {
        TestMedia.hostWithStorage();
        // The older output lasts 2 s and its modification time is set back 60 s, so it must sort
        // below the 3 s output created just after it.
        File older = output("video_to_audio/first.mp3", 2);
        older.setLastModified(System.currentTimeMillis() - 60000);
        File newer = output("video_to_audio/second.mp3", 3);
        // This file goes to Music, outside the output directory, so it must not be listed and the
        // count stays at 2.
        TestMedia.ffmpeg("-f", "lavfi", "-i", "sine=d=1", "-c:a", "libmp3lame",
                new File(Environment.getExternalStorageDirectory(), "Music/other.mp3").getPath());

        ListAdapter adapter = recentFiles();
        assertEquals(2, adapter.getCount());
        // Row 0 holds the newest file and row 1 the older one.
        assertRow(adapter.getView(0, null, null), newer);
        assertRow(adapter.getView(1, null, null), older);
    }

    private static File output(String name, int seconds) throws Exception {
        // Outputs go under AppConfig's output directory, because the sheet lists only files found
        // there.
        File file = new File(AppConfig.getOutputDirectory() + name);
        TestMedia.ffmpeg("-f", "lavfi", "-i", "sine=d=" + seconds, "-c:a", "libmp3lame", file.getPath());
        return file;
    }

    private static void assertRow(View row, File file) throws Exception {
        // Each row is checked against values computed here from the file itself, using the same
        // FormatUtils formatters the row is expected to use.
        assertEquals(file.getName(), text(row, R.id.item_title));
        assertEquals(FormatUtils.formatBytes(file.length()), text(row, R.id.item_size));
        assertEquals(FormatUtils.formatDuration(TestMedia.durationMs(file)), text(row, R.id.item_duration));
        // The files were just written, so the date column must show the current date in
        // day/month/year form.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), text(row, R.id.item_date_created));
    }

    private static String text(View row, int id) {
        // Reads one text field of a row by view id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recentFilesWithNoOutputsIsEmpty() throws Exception {
        TestMedia.hostWithStorage();
        assertEquals(0, recentFiles().getCount());
    }

    @Test
    public void recentFilesWhenTheMediaStoreAnswersNullIsEmpty() throws Exception {
        // Permissions are granted directly instead of through hostWithStorage, so NullMediaStore,
        // not the usual provider, answers the media authority.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        Robolectric.setupContentProvider(NullMediaStore.class, "media");
        // A null cursor from the media store must give an empty list rather than an error.
        assertEquals(0, recentFiles().getCount());
    }

    /** A media store that answers every query with null, as ContentResolver does when it cannot reach one. */
    public static class NullMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returning null from query is the case under test; the remaining operations do nothing.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void recentFilesShowsAnUnreadableOutputWithoutDuration() throws Exception {
        TestMedia.hostWithStorage();
        File broken = new File(AppConfig.getOutputDirectory() + "audio_cutter/broken.mp3");
        // The audio_cutter subfolder is created here because nothing else has made it yet.
        broken.getParentFile().mkdirs();
        // One hundred zero bytes with an .mp3 name: the sheet still lists the file, but its
        // duration cannot be read.
        java.nio.file.Files.write(broken.toPath(), new byte[100]);
        ListAdapter adapter = recentFiles();
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, null);
        assertEquals("broken.mp3", text(row, R.id.item_title));
        // An unreadable duration is shown as 00:00 rather than dropping the row.
        assertEquals("00:00", text(row, R.id.item_duration));
    }
}
