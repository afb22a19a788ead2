package app.convert;

import android.content.Context;

import app.listener.ConversionListener;
import app.model.VideoInfo;

import i.h.c.n;

import java.util.ArrayList;

/**
 * Settings for a split run; clips stays null until assigned, so readers must check it.
 */
public final class SplitSession {
    public static final String TAG;
    public static final SplitSession DEFAULT = null;
    public final Context context;
    public String inputPath = "";
    public String outputPath = "";
    public ArrayList<VideoInfo> clips;
    public ConversionListener listener;
    public final String mode = "SPLIT";

    /**
     * marker is ignored.
     */
    public SplitSession(Context context, i.h.c.f_2 marker) {
        this.context = context;
    }

    static {
        // simple class name used as tag
        TAG = ((i.h.c.d_2) n.a(SplitSession.class)).b();
    }
}
