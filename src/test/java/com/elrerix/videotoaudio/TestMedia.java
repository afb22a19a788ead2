/*
 * Test helper that makes real media files with the ffmpeg and ffprobe command-line tools under
 * Robolectric's external storage and prepares the host for them. video and audio write a file,
 * then register it, which reads its true duration with ffprobe and feeds that to the shadow
 * MediaMetadataRetriever and MediaPlayer, so app code sees real lengths. ffmpeg, durationMs and
 * probe each start a process and read its whole output before waiting on it. idleUntil alternates
 * looper idling with real sleeps, so background threads such as ffmpeg runs can make progress
 * while the test waits.
 */
package com.elrerix.videotoaudio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.media.MediaStoreProvider;

/** Real media made with Debian's ffmpeg under Robolectric's external storage, and the host set up for it. */
public final class TestMedia {
    private TestMedia() {
    }

    /** Grants storage permissions and registers the MediaStore stand-in. */
    public static void hostWithStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both storage permissions to the application, so screens skip their permission
        // prompts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaStoreProvider under the "media" authority, so the app's media queries are
        // answered by it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    public static File video(String name, int seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        // A 160x120 test pattern at 10 fps plus a sine tone, each lasting the given number of
        // seconds; -shortest ends the file when the first stream ends.
        ffmpeg("-f", "lavfi", "-i", "testsrc=d=" + seconds + ":s=160x120:r=10", "-f", "lavfi", "-i",
                "sine=d=" + seconds, "-c:v", "mpeg4", "-c:a", "aac", "-shortest", file.getPath());
        return register(file);
    }

    public static File audio(String name, int seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Music/" + name);
        // A sine tone encoded to MP3 for the given number of seconds.
        ffmpeg("-f", "lavfi", "-i", "sine=d=" + seconds, "-c:a", "libmp3lame", file.getPath());
        return register(file);
    }

    /** Tells the host's decoders (MediaMetadataRetriever, MediaPlayer) about a real file, as a device would. */
    public static File register(File file) throws Exception {
        // The duration comes from ffprobe on the file itself, so the shadows report exactly what
        // the encoder produced.
        long ms = durationMs(file);
        DataSource source = DataSource.toDataSource(file.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        // The file is also reported to have an audio track.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        // The media player shadow is given the same length, cast to int milliseconds.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) ms, 0));
        return file;
    }

    public static void ffmpeg(String... args) throws Exception {
        // -y overwrites an existing output, and the error log level keeps the captured output
        // limited to real problems.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        // The last argument is taken to be the output path; its folders are created first because
        // ffmpeg does not create them.
        new File(args[args.length - 1]).getParentFile().mkdirs();
        // Merging stderr into stdout means one reader drains everything, so the process cannot
        // stall on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, which also keeps the pipe from filling up.
        String out = read(process);
        // A non-zero exit fails the test and includes ffmpeg's messages.
        if (process.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg failed: " + out);
        }
    }

    /** Duration in milliseconds that ffprobe reports. */
    public static long durationMs(File file) throws Exception {
        // csv=p=0 prints only the bare number of seconds, for example 4.000000.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        String out = read(process).trim();
        process.waitFor();
        // Seconds are turned into rounded milliseconds, for example 4.000000 becomes 4000 and
        // 1.9996 becomes 2000; output that is not a number throws NumberFormatException.
        return Math.round(Double.parseDouble(out) * 1000);
    }

    /** One stream value (e.g. "a:0", "bit_rate") that ffprobe reports. */
    public static String probe(File file, String stream, String entry) throws Exception {
        // Selects a single stream (such as "v:0") and prints only the requested field, with no
        // header or key.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream,
                "-show_entries", "stream=" + entry, "-of", "csv=p=0", file.getPath()).start();
        String out = read(process).trim();
        process.waitFor();
        return out;
    }

    /** Idles the main looper while background work (ffmpeg) goes on, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // The deadline is taken once, so the timeout covers the whole wait.
        long end = System.currentTimeMillis() + timeoutMs;
        // The condition is checked before the deadline, so a condition that already holds returns
        // at once, even with a zero timeout.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advances the paused main looper's clock by 100 ms and runs the tasks that come due,
            // such as callbacks posted by worker threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A short real sleep gives background threads time to run between idles.
            Thread.sleep(50);
        }
    }

    /**
     * Reads until the end of the stream, which comes only when the process closes its output.
     */
    private static String read(Process process) throws Exception {
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }
}
