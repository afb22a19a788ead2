/*
 * State for splitting clips into separate outputs: the target directory and file name, the clip
 * list, and the listener that the split callbacks report to.
 */
package app.convert;

import android.content.Context;

import app.listener.ConversionListener;
import app.model.VideoInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplitSession {
    public static final String TAG;
    public static final SplitSession DEFAULT = null;
    public final Context context;
    public String outputDirPath = "";
    public String outputFileName = "";
    /**
     * Null until assigned; nothing here creates the list.
     */
    public ArrayList<VideoInfo> clips;
    public ConversionListener listener;
    public final String separator = "SPLIT";

    /**
     * The marker is ignored, and the one-argument constructor passes null for it, so both
     * constructors store only the context.
     */
    public SplitSession(Context context, DefaultConstructorMarker marker) {
        this.context = context;
    }

    public SplitSession(Context context) {
        this(context, null);
    }

    static {
        // simple class name used as tag
        TAG = SplitSession.class.getSimpleName();
    }
}
