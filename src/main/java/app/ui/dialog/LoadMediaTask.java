/*
 * Background task that turns up to four media-store cursors into one list of RecentFile entries
 * and hands it to a listener on the main thread. doInBackground reads the primary cursor first,
 * then the secondary, tertiary and quaternary ones, adding one entry per row in that order; only
 * primary rows are flagged true. onPostExecute then passes the whole list to
 * MediaLoadListener.showRecentFiles. The list lives in a field, and an AsyncTask instance can be
 * executed only once, so each load needs a new task.
 */
package app.ui.dialog;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LoadMediaTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Filled on the worker thread and read on the main thread only after doInBackground returns.
     */
    public final List<RecentFile> items;
    public final MediaLoadListener listener;
    /**
     * Any of the four cursors may be null, in which case it adds no entries.
     */
    public final Cursor secondaryCursor;
    public final Cursor primaryCursor;
    public final Cursor tertiaryCursor;
    public final Cursor quaternaryCursor;

    @Override
    public Boolean doInBackground(Void... params) {
        String path;
        String mediaId;
        Uri uri;
        String dateAdded;
        String duration;
        String size;
        int i;
        String displayName;

        // Example: a primary cursor with 2 rows, secondary null, tertiary with 1 row and
        // quaternary with 0 rows gives 3 entries, and only the first two are flagged primary.
        int count = this.primaryCursor == null ? 0 : this.primaryCursor.getCount();
        if (count > 0) {
            // Starts from the first row wherever the cursor was left. The count is taken before
            // the loop, so exactly count rows are read.
            this.primaryCursor.moveToFirst();

            for (i = 0; i < count; ++i) {
                // Each entry's uri is built under the external video content uri from the row's
                // id, whichever cursor the row came from.
                mediaId = AppUtils.getMediaId(this.primaryCursor);
                uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);
                // A missing display name column throws IllegalArgumentException. The other columns
                // use getColumnIndex, which returns -1 when a column is absent.
                displayName = this.primaryCursor.getString(this.primaryCursor.getColumnIndexOrThrow("_display_name"));
                path = this.primaryCursor.getString(this.primaryCursor.getColumnIndex("_data"));
                duration = this.primaryCursor.getString(this.primaryCursor.getColumnIndex("duration"));
                dateAdded = this.primaryCursor.getString(this.primaryCursor.getColumnIndex("date_added"));
                size = this.primaryCursor.getString(this.primaryCursor.getColumnIndex("_size"));
                // true marks rows from the primary cursor.
                items.add(new RecentFile(displayName, uri, path, duration, dateAdded, size, true));
                this.primaryCursor.getCount();
                this.primaryCursor.moveToNext();
            }
        }

        count = this.secondaryCursor == null ? 0 : this.secondaryCursor.getCount();
        if (count > 0) {
            this.secondaryCursor.moveToFirst();

            for (i = 0; i < count; ++i) {
                mediaId = AppUtils.getMediaId(this.secondaryCursor);
                uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);
                displayName = this.secondaryCursor.getString(this.secondaryCursor.getColumnIndexOrThrow("_display_name"));
                path = this.secondaryCursor.getString(this.secondaryCursor.getColumnIndex("_data"));
                duration = this.secondaryCursor.getString(this.secondaryCursor.getColumnIndex("duration"));
                dateAdded = this.secondaryCursor.getString(this.secondaryCursor.getColumnIndex("date_added"));
                size = this.secondaryCursor.getString(this.secondaryCursor.getColumnIndex("_size"));
                // Rows from the other three cursors are flagged false.
                items.add(new RecentFile(displayName, uri, path, duration, dateAdded, size, false));
                this.secondaryCursor.getCount();
                this.secondaryCursor.moveToNext();
            }
        }

        count = this.tertiaryCursor == null ? 0 : this.tertiaryCursor.getCount();
        if (count > 0) {
            this.tertiaryCursor.moveToFirst();

            for (i = 0; i < count; ++i) {
                mediaId = AppUtils.getMediaId(this.tertiaryCursor);
                uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);
                displayName = this.tertiaryCursor.getString(this.tertiaryCursor.getColumnIndexOrThrow("_display_name"));
                path = this.tertiaryCursor.getString(this.tertiaryCursor.getColumnIndex("_data"));
                duration = this.tertiaryCursor.getString(this.tertiaryCursor.getColumnIndex("duration"));
                dateAdded = this.tertiaryCursor.getString(this.tertiaryCursor.getColumnIndex("date_added"));
                size = this.tertiaryCursor.getString(this.tertiaryCursor.getColumnIndex("_size"));
                items.add(new RecentFile(displayName, uri, path, duration, dateAdded, size, false));
                this.tertiaryCursor.getCount();
                this.tertiaryCursor.moveToNext();
            }
        }

        count = this.quaternaryCursor == null ? 0 : this.quaternaryCursor.getCount();
        if (count > 0) {
            this.quaternaryCursor.moveToFirst();

            for (i = 0; i < count; ++i) {
                mediaId = AppUtils.getMediaId(this.quaternaryCursor);
                uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);
                displayName = this.quaternaryCursor.getString(this.quaternaryCursor.getColumnIndexOrThrow("_display_name"));
                path = this.quaternaryCursor.getString(this.quaternaryCursor.getColumnIndex("_data"));
                duration = this.quaternaryCursor.getString(this.quaternaryCursor.getColumnIndex("duration"));
                dateAdded = this.quaternaryCursor.getString(this.quaternaryCursor.getColumnIndex("date_added"));
                size = this.quaternaryCursor.getString(this.quaternaryCursor.getColumnIndex("_size"));
                items.add(new RecentFile(displayName, uri, path, duration, dateAdded, size, false));
                this.quaternaryCursor.getCount();
                this.quaternaryCursor.moveToNext();
            }
        }

        items.size();

        // Always true, so onPostExecute always delivers the list, even when it is empty.
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        if (result) {
            listener.showRecentFiles(items);
        }

    }

    /**
     * Receives the collected list on the main thread.
     */
    public interface MediaLoadListener {
        void showRecentFiles(List<RecentFile> items);
    }

    /**
     * The parameter order is secondary, primary, tertiary, quaternary, which differs from the
     * reading order in doInBackground.
     */
    public LoadMediaTask(MediaLoadListener listener, Cursor secondaryCursor, Cursor primaryCursor, Cursor tertiaryCursor, Cursor quaternaryCursor) {
        super();
        this.items = new ArrayList<>();
        this.listener = listener;
        this.secondaryCursor = secondaryCursor;
        this.primaryCursor = primaryCursor;
        this.tertiaryCursor = tertiaryCursor;
        this.quaternaryCursor = quaternaryCursor;
    }

}
