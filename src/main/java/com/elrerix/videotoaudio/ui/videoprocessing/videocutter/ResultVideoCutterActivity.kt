/*
 * Runs a video segment cut for the clip named in the intent, shows its progress and then plays the
 * result inline. onCreate reads five string extras and refuses to start if FFmpeg already lists a
 * running execution. Otherwise it configures a VideoCutTask with this activity as the callback and
 * executes it. The task reports back through onProgress, onComplete, onError, onFileReady and
 * onConvertFinished. onComplete sets isConversionDone, which switches back navigation from a
 * cancel-confirmation dialog to stopping the player and starting AdLoader. The loading dialog is a
 * lateinit field created only by showLoadingDialog, which the dismissing callbacks depend on.
 */
package com.elrerix.videotoaudio.ui.videoprocessing.videocutter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.elrerix.videotoaudio.R
import app.ads.AdLoader
import com.elrerix.videotoaudio.config.AppConfig
import app.databinding.PlayerResultBinding
import app.listener.ConversionListener
import app.video.convert.VideoConverter as VideoCutTask
import com.elrerix.videotoaudio.resolveViewModel
import app.ads.AdHelper
import com.elrerix.videotoaudio.ui.ads.AdViewHolder
import app.ui.base.BaseActivity
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import app.ui.cutter.*
import java.io.File

class ResultVideoCutterActivity : BaseActivity<PlayerResultBinding>(), ConversionListener,
    AdHelper.AdListener {

    /**
     * Assigned only in showLoadingDialog. onFileReady and onConvertFinished dismiss it, so
     * reaching either before showLoadingDialog has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogLoadingProgress: Dialog

    companion object {

        private val TAG = ResultVideoCutterActivity::class.simpleName

        /**
         * Static so other classes can call it with the activity passed explicitly. Each call
         * replaces the previous dialog reference. The dialog is not cancelable, so back and
         * outside touches do not close it. A transparent window background plus clipToOutline lets
         * the layout's own shape show, and tileFile becomes the title text.
         */
        @JvmStatic
        fun showLoadingDialog(thisActivity: ResultVideoCutterActivity, tileFile: String) {
            thisActivity.dialogLoadingProgress = Dialog(thisActivity)
            thisActivity.dialogLoadingProgress.requestWindowFeature(Window.FEATURE_NO_TITLE)
            thisActivity.dialogLoadingProgress.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            thisActivity.dialogLoadingProgress.setCancelable(false)
            thisActivity.dialogLoadingProgress.setContentView(R.layout.dialog_loading_layout)
            val constraintLayout = thisActivity.dialogLoadingProgress.findViewById<ConstraintLayout>(R.id.root)
            constraintLayout.clipToOutline = true
            thisActivity.dialogLoadingProgress.findViewById<TextView>(R.id.txt_tile_loading)
                .text = tileFile
            thisActivity.dialogLoadingProgress.show()
        }
    }

    /**
     * Stays false until onComplete, including after onError. Until then, back always asks whether
     * to cancel.
     */
    private var isConversionDone = false

    /**
     * super.onBackPressed is never called, so the default finish does not happen here.
     */
    override fun onBackPressed() {
        if (isConversionDone) {
            val player: Player? = binding.playerView.player
            if (player != null) {
                // Playback is stopped before the ad flow starts so audio does not keep running
                // under it.
                player.stop()
            }
            AdLoader(ResultAdCallback(this))
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.text_warning))
            builder.setMessage(getString(R.string.text_cancel_conversion))
            builder.setPositiveButton(
                android.R.string.yes,
                CancelDialogClickListener(
                    this
                )
            )
            // A null listener makes "No" simply close the dialog.
            builder.setNegativeButton(android.R.string.no, null)
            builder.show()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_result_video_cutter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val settingsViewModel: ResultVideoCutterViewModel = resolveViewModel()
        binding.bindModel(settingsViewModel)
        binding.lifecycleOwner = this

        binding.buttonCancel.setOnClickListener(CancelVideoClickListener(this))

        binding.buttonBackToHome.setOnClickListener(ResultCutClickListener(this))

        // includedLayout is nullable in the binding, and the !! throws if the layout does not
        // provide it.
        val adViewHolder = AdViewHolder(this, binding.includedLayout!!.root)
        adViewHolder.load()

        // Only the name extra is tested. The other four are asserted with !!, so any of them
        // missing throws. Without a name no cut starts and the screen stays in its progress state.
        if (intent.getStringExtra("EXTRA_VIDEO_CUTTER_NAME") != null) {
            videoName = intent.getStringExtra("EXTRA_VIDEO_CUTTER_NAME")!!
            filePath = intent.getStringExtra("EXTRA_VIDEO_CUTTER_FILE_PATH")!!
            duration = intent.getStringExtra("EXTRA_VIDEO_CUTTER_DURATION")!!
            startTime = intent.getStringExtra("EXTRA_VIDEO_CUTTER_START_TIME")!!
            endTime = intent.getStringExtra("EXTRA_VIDEO_CUTTER_END_TIME")!!

            // Only one cut may run at a time
            if (FFmpeg.listExecutions().size > 0) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.another_progress_is_running),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Inside apply, startTime and endTime resolve to the task's own properties. The
                // this@ qualifier is needed to read the activity's fields; without it each would
                // be assigned to itself. outputDirectory is plain concatenation, so any separator
                // must come from AppConfig.outputDirectory(). execute() comes last, after the
                // callback is set.
                VideoCutTask(
                    this,
                    null
                ).apply {
                    originalFile = File(filePath)
                    startTime = this@ResultVideoCutterActivity.startTime
                    endTime = this@ResultVideoCutterActivity.endTime
                    outputDirectory =
                        AppConfig.outputDirectory() + "video_cut"
                    outputName = "$videoName.mp4"
                    callback = this@ResultVideoCutterActivity
                    execute()
                }
            }
        }
    }

    /**
     * onFileReady and onConvertFinished both close the dialog and the activity, so either
     * completion signal ends this screen.
     */
    override fun onFileReady() {
        dialogLoadingProgress.dismiss()
        finish()
    }

    override fun onConvertFinished() {
        dialogLoadingProgress.dismiss()
        finish()
    }

    /**
     * Filled from the intent in onCreate. startTime and endTime are handed to the task unchanged,
     * and endTime is also parsed as whole seconds in onProgress.
     */
    private var videoName: String = ""
    private var filePath: String = ""
    private var duration: String = ""
    private var startTime: String = ""
    private var endTime: String = ""

    /**
     * The error is only logged and toasted. The progress views stay visible and back still offers
     * cancellation.
     */
    override fun onError(error: Exception) {
        Log.d(TAG, "onFailure: " + error.message)
        Toast.makeText(this@ResultVideoCutterActivity, error.localizedMessage, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onProgress(progress: Int) {
        // The cut length (endTime, whole seconds) is parsed on every call. A non-numeric value throws
        // NumberFormatException. With a zero length the float division gives infinity, and toInt
        // turns that into Int.MAX_VALUE. For example, progress 1500 with length "6" gives 25.
        var currentProgress = ((1.0f * progress / (Integer.parseInt(endTime) * 1000)) * 100).toInt()
        Log.d(TAG, "FFMpeg video cut onProgress: " + currentProgress)
        // The percentage is computed on the calling thread and then posted, so view updates happen
        // on the UI thread.
        runOnUiThread(
            CutProgressRunnable(this, currentProgress)
        )
    }

    override fun onComplete(convertedFile: File, type: String) {
        // The flag is set first so a back press during the setup below already takes the finished
        // path.
        isConversionDone = true
        Log.d(TAG, "onSuccess: " + convertedFile.absoluteFile)

        binding.progressCircular.visibility = View.GONE
        binding.buttonCancel.visibility = View.GONE
        binding.buttonBackToHome.visibility = View.VISIBLE

        binding.playerView.visibility = View.VISIBLE

        // An adaptive track selector is built on the shared bandwidth meter from AppConfig.
        val bandwidthMeter: DefaultBandwidthMeter = AppConfig.bandwidthMeter
        val adaptiveTrackSelectionFactory: TrackSelection.Factory =
            AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector: TrackSelector = DefaultTrackSelector(adaptiveTrackSelectionFactory)
        val player = ExoPlayerFactory.newSimpleInstance(this, DefaultRenderersFactory(this), trackSelector,
            DefaultLoadControl()
        )
        binding.playerView.clipToOutline = true
        binding.playerView.run {
            setPlayer(player)
            // Playback is held back here and switched on only after the source is prepared.
            player.setPlayWhenReady(false)

            val mediaUri = Uri.fromFile(convertedFile)
            // lastPathSegment is the file name, and the !! throws if it is null. The when picks a
            // source by its ending: a name like clip.mp4 or song.mp3 takes the progressive branch,
            // an .m3u8 name uses HLS, and any other name uses DASH.
            val url = mediaUri.lastPathSegment!!
            val mediaSource: MediaSource =
                when {
                    // The two mp3/mp4 checks are implied by the m3u8 check; only the m3u8 ending
                    // decides this branch.
                    !url.endsWith("mp3") && !url.endsWith("mp4") && url.endsWith("m3u8") -> {
                        val bandFactory: DataSource.Factory =
                            DefaultHttpDataSourceFactory("exoplayer-codelab", null)
                        // This is the MediaSource representing the media to be played.
                        HlsMediaSource.Factory(bandFactory)
                            .createMediaSource(mediaUri)
                    }
                    !url.endsWith("mp3") && !url.endsWith("mp4") -> {
                        val bandFactory: DataSource.Factory =
                            DefaultHttpDataSourceFactory("ua", bandwidthMeter)
                        // This is the MediaSource representing the media to be played.
                        DashMediaSource.Factory(
                            DefaultDashChunkSource.Factory(bandFactory),
                            DefaultHttpDataSourceFactory("exoplayer-codelab", null)
                        )
                            .createMediaSource(mediaUri)
                    }
                    else -> {
                        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                            this@ResultVideoCutterActivity,
                            "exoplayer-codelab"
                        )
                        // This is the MediaSource representing the media to be played.
                        ProgressiveMediaSource.Factory(
                            dataSourceFactory, DefaultExtractorsFactory()
                        ).createMediaSource(mediaUri)
                    }
                }
            // Prepare the player with the source.
            player.prepare(mediaSource, true, false)
            // The preceding prepare call resets the position to the start while keeping player
            // state. Setting playWhenReady true afterwards starts playback once the media is
            // buffered.
            player.setPlayWhenReady(true)

            // The listener is attached after prepare and is created without a reference to this
            // activity.
            player.addListener(ResultPlayerListener())
        }
    }
}
