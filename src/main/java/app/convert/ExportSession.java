/*
 * Holds the context, listener, output file and clip settings for one export run; the export
 * callbacks read its context and listener.
 */
package app.convert;

import android.content.Context;

import app.listener.ConversionListener;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExportSession {
    public File outputFile;
    public final Context context;
    public ConversionListener listener;
    /**
     * Start and end both default to "00:00:00" in hours:minutes:seconds form.
     */
    public String startTime = "00:00:00";
    public String endTime = "00:00:00";
    public String title = "";
    public String notes = "";

    /**
     * The marker is ignored; only the context is kept.
     */
    public ExportSession(Context context, DefaultConstructorMarker marker) {
        this.context = context;
    }
}
