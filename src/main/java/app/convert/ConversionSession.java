/*
 * Mutable settings and state for one audio conversion run, shared with the callbacks that read its
 * context and listener.
 */
package app.convert;

import android.content.Context;

import app.listener.ConversionListener;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConversionSession {
    public File outputFile;
    public String[] arguments;
    public final Context context;
    public ConversionListener listener;
    /**
     * The encoding defaults are strings: bitrate "128", two channels and mp3 output.
     */
    public String bitrate = "128";
    public String audioBitrate = "128";
    public String channels = "2";
    public String format = "mp3";
    public String filters = "";
    public String extraArgs = "";
    public String title = "";

    /**
     * The marker argument is ignored; only the context is stored.
     */
    public ConversionSession(Context context, DefaultConstructorMarker marker) {
        this.context = context;
    }
}
