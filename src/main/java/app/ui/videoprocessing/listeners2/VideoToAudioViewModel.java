package app.ui.videoprocessing.listeners2;

import android.content.Intent;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.viewmodel.StateViewModel;

import java.io.IOException;

/**
 * Holds the video chosen for conversion and whether it can be converted: true when the file has
 * an audio track.
 */
public class VideoToAudioViewModel extends StateViewModel {

    /**
     * Stays unset until loadIntent succeeds, so observers receive nothing before then.
     */
    private final MutableLiveData<Boolean> permissionResult = new MutableLiveData<>();
    private String videoPath;

    /**
     * Reads the video path from the intent and posts whether it has audio. An unreadable file
     * throws from the retriever.
     */
    public void loadIntent(Intent intent) {
        // The path is stored even if the retriever below then throws.
        videoPath = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // setValue must run on the main thread, so loadIntent has to be called there. Only
            // "yes" posts true; null or any other value posts false.
            permissionResult.setValue("yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)));
        } finally {
            try {
                // Released in finally, so a failed read does not leave the retriever open. The
                // IOException is dropped so it cannot replace the original exception.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    public LiveData<Boolean> getPermissionResult() {
        return permissionResult;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
