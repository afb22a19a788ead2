/*
 * Samples frameCount evenly spaced frames of the video at sourcePath, from startMs up to
 * durationMs, on a background task. Each frame is scaled to frameWidth × frameHeight and posted
 * through Threads.handler as an AddFrameTask, which requires the listener to be a FrameSource. The
 * retriever is released at the end, or when anything throws, and the throwable is then handed to
 * the default uncaught-exception handler.
 */
package app.video.trim;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.trimmer.AddFrameTask;
import app.trimmer.FrameSource;

import lib.video.trimmer.callback.FrameCallback;
import lib.video.trimmer.task.BackgroundExecutor;
import lib.video.trimmer.task.Threads;

public class FrameExtractTask extends BackgroundExecutor.Task {
    public final String sourcePath;
    public final Context context;
    public final long durationMs;
    public final long startMs;
    public final int frameCount;
    public final int frameWidth;
    public final int frameHeight;
    public final FrameCallback listener;

    @Override
    public void run() {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, Uri.parse(sourcePath));
            // The first sample lands on startMs and the last on durationMs; e.g. startMs 0,
            // durationMs 10000 and frameCount 5 give 2500, so frames are taken at 0, 2500, 5000,
            // 7500 and 10000. frameCount must be at least 2, since 1 makes the divisor zero and
            // the throw lands in the catch below.
            long timeInterval = (durationMs - startMs) / (frameCount - 1);

            for (long i = 0; i < frameCount; ++i) {
                long sampleTime = startMs + (timeInterval * i);
                synchronized (this) {
                    // getFrameAtTime takes microseconds, hence the × 1000; CLOSEST_SYNC returns
                    // the nearest sync frame, not the exact time.
                    Bitmap frameBitmap = retriever.getFrameAtTime(sampleTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frameBitmap != null) {
                        try {
                            // If scaling throws, the unscaled frame is still posted.
                            frameBitmap = Bitmap.createScaledBitmap(frameBitmap, frameWidth, frameHeight, false);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        FrameSource frameSource = (FrameSource) listener;
                        if (frameBitmap != null) {
                            AddFrameTask addFrameTask = new AddFrameTask(frameSource, frameBitmap);
                            Threads.handler.postDelayed(addFrameTask, 0L);
                        }
                    }
                }
            }

            retriever.release();
        } catch (Throwable t) {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    public FrameExtractTask(String parentTag, long requestId, String label, Context context, String sourcePath, long durationMs, long startMs, int frameCount, int frameWidth, int frameHeight, FrameCallback listener) {
        super(parentTag, requestId, label);
        this.context = context;
        this.sourcePath = sourcePath;
        this.durationMs = durationMs;
        this.startMs = startMs;
        this.frameCount = frameCount;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.listener = listener;
    }
}
