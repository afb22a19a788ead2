/*
 * Combines the clips passed in the launching intent into one MP3 with an asynchronous FFmpeg amix
 * command, then lets the user play the result. onCreate sorts the clips and builds the argument
 * list for a SplitSession whose listener is this activity. It starts FFmpeg only when no other
 * execution is active. Progress arrives through onProgress and is scaled against
 * totalDurationSeconds. onComplete then swaps the progress view for a player, starts a MediaPlayer
 * and posts a runnable that drives the seek bar, and isConverted, set last there, decides what
 * Back does.
 */
package com.elrerix.videotoaudio.ui.audioprocessing.cyreza

import android.app.Dialog
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.arthenica.mobileffmpeg.FFmpeg
import app.ui.AppUtils as ViewModelResolver
import app.listener.ConversionListener
import app.convert.SplitExportCallback
import app.convert.SplitProgressListener
import app.convert.SplitSession
import app.model.VideoInfo
import app.databinding.ResultActivityBinding
import app.ads.AdHelper
import com.elrerix.videotoaudio.ui.ads.AdViewHolder
import app.ui.base.BaseActivity
import app.cyreza.ui.AudioFileComparator
import app.cyreza.ui.CyreZaCancelClickListener
import app.cyreza.ui.CyreZaCancelDialogListener
import app.cyreza.ui.CyreZaCompletionListener
import app.cyreza.ui.CyreZaInterstitialCallback
import app.cyreza.ui.CyreZaNextClickListener
import app.cyreza.ui.CyreZaPlayToggleListener
import app.cyreza.ui.CyreZaProgressUpdater
import app.cyreza.ui.CyreZaSeekListener
import app.cyreza.ui.CyreZaSetProgress
import app.cyreza.ui.CyreZaScreenViewModel
import app.ads.AdLoader
import com.elrerix.videotoaudio.config.AppConfig
import common.ui.window.utils.StatusBarUtils
import com.arthenica.mobileffmpeg.Config
import com.google.android.gms.ads.nativead.NativeAdView
import com.elrerix.videotoaudio.R
import di.core.viewmodel.params.ViewModelQualifiers
import java.io.File
import java.text.DecimalFormat

class CyreZaActivity : BaseActivity<ResultActivityBinding>(), ConversionListener, AdHelper.AdListener {

    /**
     * Clips from the intent extra, sorted by AudioFileComparator; stays null when the extra is
     * missing, and then no conversion starts.
     */
    private var audioList: ArrayList<VideoInfo?>? = null
    @JvmField var progressRunnable: Runnable? = null
    @JvmField var progressHandler: Handler? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    private var convertedFile: File? = null
    /**
     * Set true only at the end of onComplete, so when it is true mediaPlayer has already been
     * created.
     */
    private var isConverted = false
    /**
     * Divisor for onProgress, taken from the first clip's startTime divided by 1000 after sorting;
     * integer division turns 90500 into 90.
     */
    private var totalDurationSeconds = 0L
    private var mergeName: String = ""
    private lateinit var dialogLoadingProgress: Dialog

    /** The binding under the name the app.cyreza.ui listeners read it by. */
    val viewBinding: ResultActivityBinding
        get() = binding

    companion object {
        val TAG = CyreZaActivity::class.simpleName

        @JvmStatic
        fun showLoadingDialog(activity: CyreZaActivity, text: String) {
            // A new dialog replaces the lateinit field on each call; onConvertFinished and
            // onFileReady throw if called before any dialog was shown.
            activity.dialogLoadingProgress = Dialog(activity)
            activity.dialogLoadingProgress.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                StatusBarUtils.setWindowBackgroundColor(window, Color.TRANSPARENT)
                setCancelable(false)
                setContentView(R.layout.dialog_loading_layout)
                findViewById<ConstraintLayout>(R.id.root).clipToOutline = true
                findViewById<TextView>(R.id.txt_tile_loading).text = text
                show()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_audio_merge
    }

    override fun onError(error: Exception) {
        Toast.makeText(this, "Error read file, please check input files! $", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onProgress(progress: Int) {
        // Example: progress 45 with totalDurationSeconds 90 gives 45 / 90 * 100 = 50. Float
        // division means a zero total yields Infinity, which toInt turns into Int.MAX_VALUE.
        val p: Int = (progress * 1.0f / totalDurationSeconds * 100).toInt()
        runOnUiThread(CyreZaSetProgress(this, p))
    }


    override fun onPause() {
        // When progressHandler is null the safe call skips evaluating its argument, so
        // progressRunnable!! is only reached after onComplete has set both.
        progressHandler?.removeCallbacks(progressRunnable!!)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                // The icon switches to play so it matches the paused state when the user returns.
                binding.imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24)
                player.pause()
            }
        }
    }

    override fun onBackPressed() {
        // After conversion the player exists, so the non-null assertions hold; this override never
        // calls super.onBackPressed, so the activity is not finished here.
        if (isConverted) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            AdLoader(CyreZaInterstitialCallback(this))
        } else {
            // Before conversion ends, Back only asks for confirmation, and the negative button
            // just dismisses the dialog.
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.text_warning))
            alertDialog.setMessage(getString(R.string.text_cancel_conversion))
            alertDialog.setPositiveButton(android.R.string.yes, CyreZaCancelDialogListener(this))

            alertDialog.setNegativeButton(android.R.string.no, null)
            alertDialog.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bindViewModel(
            ViewModelResolver.getViewModel(
                this, CyreZaScreenViewModel::class, null, null, null, ViewModelQualifiers.defaultQualifier
            )
        )
        binding.lifecycleOwner = this
        val viewModel = ViewModelResolver.getViewModel(
            this, CyreZaScreenViewModel::class, null, null, null, ViewModelQualifiers.defaultQualifier
        )

        val nativeAdView: NativeAdView = binding.nativeAdsView.root
        AdViewHolder(this, nativeAdView).load()

        binding.buttonCancel.setOnClickListener(CyreZaCancelClickListener(this))
        binding.buttonBackToHome.setOnClickListener(CyreZaNextClickListener(this))

        // Everything below runs only when the selected-clips extra is present; the extra is read
        // twice, the second time with a non-null assertion.
        if (intent.extras?.getParcelableArrayList<VideoInfo>("EXTRA_AUDIO_LIST_SELECTED") != null) {
            audioList = intent.extras?.getParcelableArrayList("EXTRA_AUDIO_LIST_SELECTED")!!
            audioList?.let {
                // Sorting happens before totalDurationSeconds is read, so the divisor comes from
                // the first clip in sorted order.
                if (it.size > 1) { it.sortWith(AudioFileComparator()) }
            }
            totalDurationSeconds = audioList!![0]!!.startTime / 1000
            // mergeName is asserted non-null, shown at once, and later used as the output file
            // name with .mp3 appended.
            mergeName = intent.getStringExtra("EXTRA_AUDIO_MERGE_NAME")!!

            binding.textNameAudioResult.text = mergeName

            // A new job starts only when mobile-ffmpeg reports no running executions; otherwise
            // the user sees a toast and nothing is converted.
            if (FFmpeg.listExecutions().size <= 0) {
                with(SplitSession(this@CyreZaActivity).apply {
                    this.clips = audioList
                    // The folder name is concatenated directly onto AppConfig.outputDirectory(),
                    // so that string must already end with a path separator.
                    this.outputDirPath = AppConfig.outputDirectory() + "audio_merge"
                    this.outputFileName = "$mergeName.mp3"
                    this.listener = this@CyreZaActivity
                }) {
                    // Inside this with block, this is the SplitSession, so clips, separator,
                    // listener and the paths below are its members.
                    val outputDirPath = outputDirPath!!
                    val output = outputFileName!!

                    val outputDir = File(outputDirPath)
                    if (!outputDir.exists())
                        // Missing directories are created so FFmpeg can write the output file.
                        outputDir.mkdirs()

                    val outputFilePath = outputDir.path + File.separator + output
                    val outputFile = File(outputFilePath)

                    // Arguments are joined with the session separator and split back into an array below
                    val cmdBuilder: StringBuilder = StringBuilder()
                    // -y lets FFmpeg overwrite an existing file with the same name.
                    cmdBuilder.append("-y" + "SPLIT")

                    for (clip: VideoInfo? in clips!!) {
                        // Each clip adds an -i pair using its album value as the input path; a
                        // null clip contributes the text null.
                        cmdBuilder.append("-i" + separator)
                        cmdBuilder.append(clip?.album + separator)
                    }

                    cmdBuilder.append("-filter_complex" + separator)
                    // The mix declares one input per clip, and the output length follows the first
                    // input.
                    cmdBuilder.append("amix=inputs=${clips!!.size}:duration=first:dropout_transition=0" + separator)
                    // libmp3lame with -q:a 0 selects LAME's highest-quality variable-bitrate
                    // setting.
                    cmdBuilder.append("-codec:a" + separator)
                    cmdBuilder.append("libmp3lame" + separator)
                    cmdBuilder.append("-q:a" + separator)
                    cmdBuilder.append("0" + separator)
                    cmdBuilder.append(outputFile.path)

                    // The statistics callback is installed before the job starts so the session
                    // receives reports from the first one; onDestroy clears it.
                    Config.enableStatisticsCallback(SplitProgressListener(this))
                    try {
                        FFmpeg.executeAsync(
                            cmdBuilder.toString().split(separator).toTypedArray(),
                            SplitExportCallback(outputFile, this)
                        )
                    } catch (e: Exception) {
                        // A failure thrown while starting goes to the listener, which is this
                        // activity, so it ends in the error toast.
                        listener!!.onError(e)
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.another_progress_is_running),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroy() {
        // Clearing the global statistics callback stops FFmpeg from reporting to this session
        // after the screen is destroyed.
        mediaPlayer?.release()
        Config.enableStatisticsCallback(null)
        super.onDestroy()
    }

    override fun onConvertFinished() {
        // Both completion handlers close the loading dialog and the screen in the same way.
        dialogLoadingProgress.dismiss()
        finish()
    }

    override fun onFileReady() {
        dialogLoadingProgress.dismiss()
        finish()
    }

    override fun onComplete(convertedFile: File, type: String) {
        this.convertedFile = convertedFile
        binding.progressCircular.visibility = View.GONE
        binding.viewPlayFile.visibility = View.VISIBLE
        binding.buttonCancel.visibility = View.GONE
        binding.buttonBackToHome.visibility = View.VISIBLE
        // The runnable is created before the handler exists; onPause needs both to remove pending
        // updates.
        progressRunnable = CyreZaProgressUpdater(this)

        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(convertedFile))
        // Playback starts at once, which is why the toggle icon is set to stop rather than play.
        mediaPlayer!!.start()

        binding.imagePlayPause.setImageResource(R.drawable.ic_round_stop_circle_24)

        val duration = mediaPlayer!!.duration

        // Human-readable size of the merged file
        val size = convertedFile.length().toFloat()
        // Sizes use binary units: 5242880 bytes is below 1073741824, so it prints 5242880 /
        // 1048576 = 5.00 Mb; 1 TiB or more leaves the text empty.
        val format = DecimalFormat("0.00")
        binding.textBitrateResult.text = when {
            size < 1048576f -> format.format(size / 1024f) + " Kb"
            size < 1073741824f -> format.format(size / 1048576f) + " Mb"
            size < 1099511627776f -> format.format(size / 1073741824f) + " Gb"
            else -> ""
        }
        binding.textNameAudioResult.text = convertedFile.name
        // The seek bar uses the player's milliseconds, matching MediaPlayer.duration.
        binding.seekBar.max = duration
        // Handler() binds to the looper of the thread running onComplete; the first post starts
        // the seek-bar update loop.
        progressHandler = Handler()
        progressHandler!!.post(progressRunnable!!)

        binding.seekBar.setOnSeekBarChangeListener(CyreZaSeekListener(this))
        binding.imagePlayPause.setOnClickListener(CyreZaPlayToggleListener(this))
        mediaPlayer?.setOnCompletionListener(CyreZaCompletionListener(this))
        // Set last so Back takes the stop-and-ad path only once the player and views are ready.
        isConverted = true

    }

}
