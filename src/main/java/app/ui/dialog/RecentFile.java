/*
 * Holds one media file row for the recent list: display name, duration, date added and size as
 * strings, plus whether the row came from LoadMediaTask's primary cursor.
 */
package app.ui.dialog;

import android.net.Uri;

public class RecentFile {

    public final String displayName;
    public final String duration;
    public final String dateAdded;
    public final String size;

    public final boolean primary;

    public RecentFile(String displayName, Uri uri, String path, String duration, String dateAdded, String size, boolean primary) {
        this.displayName = displayName;
        this.duration = duration;
        this.dateAdded = dateAdded;
        this.size = size;
        this.primary = primary;
    }
}
