/*
 * Cut-button handler for the video-cut screen. It checks that the trimmed span is long enough,
 * pauses playback, and turns the trimmer's left and right positions into a start offset and a
 * length in seconds. When FFmpeg lists no running execution, it shows a loading dialog and runs a
 * VideoConverter that writes a timestamped .mp4 under the video_cut output folder and reports to
 * the activity. A short span and a busy FFmpeg each end with a toast.
 */
package app.ui.videoprocessing.listeners2;

import android.view.View;
import android.widget.Toast;

import com.elrerix.videotoaudio.R;
import app.databinding.VideoCutterBinding;
import app.video.convert.VideoConverter;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoCutActivity;
import com.elrerix.videotoaudio.config.AppConfig;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCutClickListener implements View.OnClickListener {
    public final VideoCutActivity activity;

    public VideoCutClickListener(VideoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoCutActivity videoCutActivity = this.activity;
        String tag = VideoCutActivity.TAG;
        Intrinsics.checkNotNullParameter(videoCutActivity, "this$0");
        // Throws if the trimmer returns null rather than a Boolean.
        Boolean isDurationAboveMinimum = ((VideoCutterBinding) videoCutActivity.getBinding()).videoTrimmer.isDurationAboveMinimum();
        Intrinsics.checkNotNull(isDurationAboveMinimum);
        Intrinsics.checkNotNullExpressionValue(isDurationAboveMinimum, "binding.videoTrimmer.isDurationAboveMinimum()!!");
        if (isDurationAboveMinimum.booleanValue()) {
            ((VideoCutterBinding) videoCutActivity.getBinding()).videoTrimmer.pausePlayback();
            String startTime = String.valueOf(((VideoCutterBinding) videoCutActivity.getBinding()).videoTrimmer.getmLeftProgressPos() / 1000);
            // endTime holds a length, not an end point: right/1000 minus left/1000, each divided
            // before subtracting. For example, left 12000 and right 47000 give 12 as startTime and
            // 35 as endTime.
            String endTime = String.valueOf(((((VideoCutterBinding) videoCutActivity.getBinding()).videoTrimmer.getmRightProgressPos() / 1000) - (((VideoCutterBinding) videoCutActivity.getBinding()).videoTrimmer.getmLeftProgressPos() / 1000)));
            // The pattern gives day, month and year, an underscore, then hours, minutes and
            // seconds; baseName adds one more leading underscore.
            String date = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
            String baseName = Intrinsics.stringPlus("_", date);
            String videoPath = videoCutActivity.videoPath;
            if (videoPath == null) {
                // An unset videoPath throws here, before the busy check or any dialog.
                Intrinsics.throwUninitializedPropertyAccessException("videoPath");
                throw null;
            }
            // Any execution that FFmpeg still lists counts as busy, and no second task is started.
            boolean hasRunningTask = FFmpeg.listExecutions().size() > 0;
            if (!hasRunningTask) {
                String string = videoCutActivity.getResources().getString(R.string.processing_please_wait);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.processing_please_wait)");
                // The loading dialog is shown before execute, so it is visible while the task
                // runs.
                videoCutActivity.showLoadingDialog(string);
                Intrinsics.checkNotNullParameter(videoCutActivity, "context");
                VideoConverter videoCutTask = new VideoConverter(videoCutActivity, null);
                File file = new File(videoPath);
                Intrinsics.checkNotNullParameter(file, "originalFiles");
                videoCutTask.originalFile = file;
                Intrinsics.checkNotNullParameter(startTime, "startTime");
                videoCutTask.startTime = startTime;
                Intrinsics.checkNotNullParameter(endTime, "endTime");
                videoCutTask.endTime = endTime;
                // Joined by plain concatenation with no separator added, so the configured
                // directory's own ending decides where video_cut lands.
                String outputDirectory = Intrinsics.stringPlus(AppConfig.getOutputDirectory(), "video_cut");
                Intrinsics.checkNotNullParameter(outputDirectory, "output");
                videoCutTask.outputDirectory = outputDirectory;
                String outputName = Intrinsics.stringPlus(baseName, ".mp4");
                Intrinsics.checkNotNullParameter(outputName, "output");
                videoCutTask.outputName = outputName;
                Intrinsics.checkNotNullParameter(videoCutActivity, "callback");
                // The activity is set as callback before execute, so it is in place when the task
                // reports back.
                videoCutTask.callback = videoCutActivity;
                videoCutTask.execute();
                return;
            }
            Toast.makeText(videoCutActivity, videoCutActivity.getResources().getString(R.string.another_progress_is_running), 0).show();
            return;
        }
        Toast.makeText(videoCutActivity, (int) R.string.video_less_than_min_shoot, 0).show();
    }
}
