/*
 * Runs an ffmpeg cut through mobile-ffmpeg. execute() checks the input and builds the command
 * line, then hands it to FFmpeg.executeAsync, which returns before the cut is done.
 */
package app.video.convert;

import android.content.Context;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import app.listener.ConversionListener;

import java.io.File;
import java.io.IOException;

/**
 * Cuts the part of originalFile that starts at startTime and lasts endTime seconds into
 * outputDirectory/outputName. FfmpegFrameHandler reports the progress and FfmpegExitHandler the
 * result to callback.
 */
public final class VideoConverter {
    public final Context context;
    public ConversionListener callback;
    public File originalFile;
    public String startTime;
    public String endTime;
    public String outputDirectory;
    public String outputName;

    public VideoConverter(Context context, ConversionListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void execute() {
        // A null, missing or unreadable input reports an IOException to callback and starts
        // nothing; with no callback set, it returns silently.
        if (originalFile == null || !originalFile.exists() || !originalFile.canRead()) {
            if (callback != null) {
                callback.onError(new IOException("Cannot read the file " + originalFile));
            }
            return;
        }
        File directory = new File(outputDirectory);
        directory.mkdirs();
        File outputFile = new File(directory, outputName);
        // -y overwrites an existing output file. With startTime "10" and endTime "5", the output
        // holds seconds 10 to 15 of the input.
        String[] command = {"-y", "-ss", startTime, "-t", endTime, "-i", originalFile.getPath(), outputFile.getPath()};
        Config.enableStatisticsCallback(new FfmpegFrameHandler(this));
        FFmpeg.executeAsync(command, new FfmpegExitHandler(outputFile, this));
    }
}
