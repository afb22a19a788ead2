// Stand-in for the device's MediaStore (authority "media"): answers MediaStore.Video/Audio queries from the media files under external storage.
package host.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each query scans external storage (recursively, skipping hidden folders and folders holding a
 * ".nomedia" file), fills an in-memory SQLite table with one row per video or audio file, and runs
 * the caller's projection, selection, selection arguments and sort order on it. A file keeps the
 * _id it got when it was first seen, so newer files have higher ids. Durations and tags come from
 * Debian's ffprobe; thumbnails for MediaStore.Video.Thumbnails from Debian's ffmpeg.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "media";
    private static final String UNKNOWN = "<unknown>";
    private static final Map<String, String> VIDEO_TYPES = new HashMap<>();
    private static final Map<String, String> AUDIO_TYPES = new HashMap<>();

    static {
        VIDEO_TYPES.put("mp4", "video/mp4");
        VIDEO_TYPES.put("m4v", "video/x-m4v");
        VIDEO_TYPES.put("3gp", "video/3gpp");
        VIDEO_TYPES.put("mkv", "video/x-matroska");
        VIDEO_TYPES.put("webm", "video/webm");
        VIDEO_TYPES.put("avi", "video/avi");
        VIDEO_TYPES.put("mov", "video/quicktime");
        VIDEO_TYPES.put("ts", "video/mp2ts");
        AUDIO_TYPES.put("mp3", "audio/mpeg");
        AUDIO_TYPES.put("m4a", "audio/mp4");
        AUDIO_TYPES.put("aac", "audio/aac");
        AUDIO_TYPES.put("wav", "audio/x-wav");
        AUDIO_TYPES.put("ogg", "audio/ogg");
        AUDIO_TYPES.put("opus", "audio/ogg");
        AUDIO_TYPES.put("flac", "audio/flac");
        AUDIO_TYPES.put("amr", "audio/amr");
        AUDIO_TYPES.put("wma", "audio/x-ms-wma");
    }

    /** One media file as the table holds it. */
    private static final class Entry {
        long id;
        long dateAdded;
        long lastModified = -1;
        long length = -1;
        Long durationMs;
        String title;
        String album;
        String artist;
    }

    /**
     * Ids and date_added live only in this map, so they start again from 1 whenever the provider
     * is created anew, while MediaStore keeps them in its database across restarts.
     */
    private final Map<String, Entry> entries = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<String, String> types = typesOf(uri);
        Long onlyId = itemIdOf(uri);
        // Each query rebuilds a throwaway in-memory table from a fresh scan, while MediaStore
        // answers from a lasting database that its media scanner keeps current.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                    + " duration INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT,"
                    + " is_music INTEGER, is_ringtone INTEGER, is_alarm INTEGER, is_notification INTEGER, is_podcast INTEGER,"
                    + " album TEXT, artist TEXT)");
            // Volumes whose name does not start with "external", such as "internal", give an empty
            // table here, while MediaStore's internal volume lists the system's own sounds.
            if (isExternal(uri)) {
                for (File file : scan(types)) {
                    Entry entry = entryOf(file);
                    if (onlyId == null || onlyId == entry.id) {
                        db.insert(TABLE, null, rowOf(file, entry, types == AUDIO_TYPES));
                    }
                }
            }
            Cursor result = db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
            try {
                return copyOf(result);
            } finally {
                result.close();
            }
        } finally {
            db.close();
        }
    }

    @Override
    public synchronized String getType(Uri uri) {
        Map<String, String> types = typesOf(uri);
        Long id = itemIdOf(uri);
        if (id == null) {
            return types == AUDIO_TYPES ? "vnd.android.cursor.dir/audio" : "vnd.android.cursor.dir/video";
        }
        File file = fileOf(uri);
        return file == null ? null : types.get(extensionOf(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Image requests for a video are its thumbnail (MediaStore.Video.Thumbnails.getThumbnail asks
     * this way): one frame, at most 512 px wide, made with ffmpeg and kept in the cache folder.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        if (mimeTypeFilter == null || !mimeTypeFilter.startsWith("image/") || typesOf(uri) != VIDEO_TYPES) {
            return super.openTypedAssetFile(uri, mimeTypeFilter, opts, signal);
        }
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File thumbs = new File(getContext().getCacheDir(), "media_thumbs");
        thumbs.mkdirs();
        File thumb = new File(thumbs, file.getName().hashCode() + "_" + file.lastModified() + ".jpg");
        if (!thumb.exists()) {
            run("ffmpeg", "-y", "-v", "error", "-i", file.getPath(), "-frames:v", "1", "-vf", "scale='min(512,iw)':-2", thumb.getPath());
        }
        if (!thumb.exists() || thumb.length() == 0) {
            throw new FileNotFoundException("No thumbnail for " + uri);
        }
        return new AssetFileDescriptor(ParcelFileDescriptor.open(thumb, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // MediaStore accepts inserts, updates and deletes on its media tables; this provider
        // throws for all three.
        throw new UnsupportedOperationException("The media store stand-in lists files; it does not insert " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in lists files; it does not update " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in lists files; it does not delete " + uri);
    }

    /** /&lt;volume&gt;/video/media[/id] and /&lt;volume&gt;/audio/media[/id]. */
    private static Map<String, String> typesOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() >= 3 && "media".equals(segments.get(2))) {
            if ("video".equals(segments.get(1))) {
                return VIDEO_TYPES;
            }
            if ("audio".equals(segments.get(1))) {
                return AUDIO_TYPES;
            }
        }
        // Only the video/media and audio/media paths are known here, while MediaStore also serves
        // images, files, albums, artists and other tables, which throw here.
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    private static boolean isExternal(Uri uri) {
        return uri.getPathSegments().get(0).startsWith("external");
    }

    private static Long itemIdOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 4 ? Long.valueOf(segments.get(3)) : null;
    }

    private synchronized File fileOf(Uri uri) {
        Map<String, String> types = typesOf(uri);
        Long id = itemIdOf(uri);
        if (id == null || !isExternal(uri)) {
            return null;
        }
        for (File file : scan(types)) {
            if (entryOf(file).id == id) {
                return file;
            }
        }
        return null;
    }

    /** The media files of one kind, oldest first, so that ids are handed out in that order. */
    private static List<File> scan(Map<String, String> types) {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), types, found);
        found.sort((a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(a.lastModified(), b.lastModified()) : a.getPath().compareTo(b.getPath()));
        return found;
    }

    private static void collect(File dir, Map<String, String> types, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null || new File(dir, ".nomedia").exists()) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, types, found);
            } else if (types.containsKey(extensionOf(file))) {
                found.add(file);
            }
        }
    }

    private static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The file's entry, probed again with ffprobe whenever the file changed. */
    private Entry entryOf(File file) {
        Entry entry = entries.get(file.getPath());
        if (entry == null) {
            entry = new Entry();
            entry.id = nextId++;
            entry.dateAdded = System.currentTimeMillis() / 1000;
            entries.put(file.getPath(), entry);
        }
        if (entry.lastModified != file.lastModified() || entry.length != file.length()) {
            entry.lastModified = file.lastModified();
            entry.length = file.length();
            probe(file, entry);
        }
        return entry;
    }

    private static void probe(File file, Entry entry) {
        entry.durationMs = null;
        entry.title = null;
        entry.album = null;
        entry.artist = null;
        String output = run("ffprobe", "-v", "error", "-show_entries", "format=duration:format_tags=title,album,artist",
                "-of", "default=noprint_wrappers=1", file.getPath());
        for (String line : output.split("\n")) {
            int eq = line.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = line.substring(0, eq).toLowerCase(Locale.ROOT);
            String value = line.substring(eq + 1).trim();
            if (key.equals("duration")) {
                try {
                    entry.durationMs = Math.round(Double.parseDouble(value) * 1000);
                } catch (NumberFormatException e) {
                    entry.durationMs = null;
                }
            } else if (key.equals("tag:title") && !value.isEmpty()) {
                entry.title = value;
            } else if (key.equals("tag:album") && !value.isEmpty()) {
                entry.album = value;
            } else if (key.equals("tag:artist") && !value.isEmpty()) {
                entry.artist = value;
            }
        }
    }

    private static ContentValues rowOf(File file, Entry entry, boolean audio) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String path = file.getPath().toLowerCase(Locale.ROOT);
        boolean ringtone = audio && path.contains("/ringtones/");
        boolean alarm = audio && path.contains("/alarms/");
        boolean notification = audio && path.contains("/notifications/");
        boolean podcast = audio && path.contains("/podcasts/");
        ContentValues values = new ContentValues();
        values.put("_id", entry.id);
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        values.put("title", entry.title != null ? entry.title : dot > 0 ? name.substring(0, dot) : name);
        values.put("duration", entry.durationMs);
        values.put("_size", file.length());
        values.put("date_added", entry.dateAdded);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("mime_type", (audio ? AUDIO_TYPES : VIDEO_TYPES).get(extensionOf(file)));
        values.put("is_music", audio && !ringtone && !alarm && !notification && !podcast ? 1 : 0);
        values.put("is_ringtone", ringtone ? 1 : 0);
        values.put("is_alarm", alarm ? 1 : 0);
        values.put("is_notification", notification ? 1 : 0);
        values.put("is_podcast", podcast ? 1 : 0);
        values.put("album", entry.album != null ? entry.album : UNKNOWN);
        values.put("artist", entry.artist != null ? entry.artist : UNKNOWN);
        return values;
    }

    /** Copies the rows out, so the cursor outlives the table it came from. */
    private static Cursor copyOf(Cursor cursor) {
        String[] names = cursor.getColumnNames();
        MatrixCursor copy = new MatrixCursor(names, cursor.getCount());
        while (cursor.moveToNext()) {
            Object[] row = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        row[i] = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row[i] = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        row[i] = cursor.getString(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        row[i] = cursor.getBlob(i);
                        break;
                    default:
                        row[i] = null;
                }
            }
            copy.addRow(row);
        }
        return copy;
    }

    /** Runs a Debian tool and returns what it printed; an empty text if it could not run. */
    private static String run(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            StringBuilder output = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                }
            }
            process.waitFor();
            return output.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
