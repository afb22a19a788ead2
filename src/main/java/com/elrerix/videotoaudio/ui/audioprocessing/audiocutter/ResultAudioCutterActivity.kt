/*
 * Cuts a time range out of an audio file with FFmpeg, then plays the result on the same screen.
 * onCreate reads the audio model and name extras from the intent and builds an ExportSession. It
 * checks the source file and starts an asynchronous stream-copy command; progress, completion and
 * errors come back through the ConversionListener methods. onComplete creates the MediaPlayer,
 * handler and progress runnable, wires the seek bar and play button, and sets isAudioReady, which
 * decides what back does. showLoadingDialog must run before onFileReady or onConvertFinished,
 * because they dismiss the dialog it creates.
 */
package com.elrerix.videotoaudio.ui.audioprocessing.audiocutter

import android.app.Dialog
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import common.ui.window.utils.StatusBarUtils
import com.arthenica.mobileffmpeg.FFmpeg
import app.ui.AppUtils as ViewModelLookup
import app.convert.ExportFileCallback
import app.convert.ExportFrameListener
import app.convert.ExportSession
import app.listener.ConversionListener
import app.model.VideoInfo
import app.video.trim.TimeFormatter
import app.databinding.ResultBinding
import app.ads.AdLoader
import com.elrerix.videotoaudio.config.AppConfig
import app.ads.AdHelper
import com.elrerix.videotoaudio.ui.ads.AdViewHolder
import app.ui.base.BaseActivity
import app.audio.cutter.CancelEncodingListener
import app.audio.cutter.NewCutClickListener
import app.audio.cutter.ResultBackClickListener
import app.audio.cutter.ResultCompletionListener
import app.audio.cutter.ResultCutterAdCallback
import app.audio.cutter.ResultAudioCutterViewModel
import app.audio.cutter.ResultCutterSeekListener
import app.audio.cutter.ResultPlayPauseClickListener
import app.audio.cutter.ResultProgressRunnable
import app.audio.cutter.ResultTimeUpdater
import com.arthenica.mobileffmpeg.Config
import com.elrerix.videotoaudio.R
import di.core.viewmodel.params.ViewModelQualifiers
import java.io.File
import java.io.IOException
import java.text.DecimalFormat

class ResultAudioCutterActivity : BaseActivity<ResultBinding>(), ConversionListener, AdHelper.AdListener {

    /**
     * Stays null until onComplete, so onPause checks it before removing callbacks.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var progressRunnable: Runnable? = null
    /**
     * Created in onComplete from the cut file and null before that. For this reason onStop checks
     * it, and onBackPressed only touches it once isAudioReady is true.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Set at the end of onComplete; until then back asks whether to cancel the conversion instead
     * of stopping playback.
     */
    var isAudioReady = false
    lateinit var audioModel: VideoInfo
    lateinit var dialogLoadingProgress: Dialog
    var fileName = ""
    /**
     * Both start empty, and onCreate copies them into the result views before anything here
     * assigns them, so those views start blank; onComplete later fills textBitrateResult with the
     * file size.
     */
    var durationText = ""
    var sizeText = ""


    override fun getLayoutResId() = R.layout.activity_result_audio_cutter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model from ViewModelLookup with the default qualifier, and the
        // same lookup is repeated for the local below.
        binding.bindModel(
            ViewModelLookup.getViewModel(
                this,
                ResultAudioCutterViewModel::class,
                null,
                null,
                null,
                ViewModelQualifiers.DEFAULT
            ) as ResultAudioCutterViewModel
        )
        binding.setLifecycleOwner(this)
        val viewModel: ResultAudioCutterViewModel = ViewModelLookup.getViewModel(
            this,
            ResultAudioCutterViewModel::class,
            null,
            null,
            null,
            ViewModelQualifiers.DEFAULT
        ) as ResultAudioCutterViewModel

        binding.buttonCancel.setOnClickListener(ResultBackClickListener(this))
        binding.buttonBackToHome.setOnClickListener(NewCutClickListener(this))

        AdViewHolder(this, binding.includedLayout!!.root).load()


        // Everything below runs only when the audio model extra is present; otherwise the screen
        // shows without starting a cut. The string extras use !!, so any missing one throws.
        if (intent.getParcelableExtra<Parcelable>("EXTRA_AUDIO_CUTTER_AUDIO_MODEL") != null) {
            audioModel = intent.getParcelableExtra("EXTRA_AUDIO_CUTTER_AUDIO_MODEL")!!
            fileName = intent.getStringExtra("EXTRA_VIDEO_CUTTER_NAME")!!
            val titleText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_TITLE")!!
            val artistText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_ARTIST")!!
            val albumText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_ALBUM")!!
            val categoryText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_CATEGORY")!!
            val sampleRateText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_SAMPLE_RATE")!!
            val channelText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_CHANNEL")!!
            val fadeInText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_FADE_IN")!!
            val fadeOutText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_FADE_OUT")!!
            val volumeText: String = intent.getStringExtra("EXTRA_AUDIO_CUTTER_VOLUME")!!

            binding.textNameAudioResult.text = fileName
            binding.textBitrateResult.text = sizeText
            binding.textFormatResult.text = durationText

            // Only one FFmpeg job may run at a time
            if (FFmpeg.listExecutions().isEmpty()) {
                val exportSession =
                    ExportSession(this, null)

                // outputFile holds the input here: the source file the command reads with -i,
                // which is checked for existence and read access below.
                exportSession.outputFile = File(audioModel.filePath)

                // trimIn and trimOut are in microseconds. Dividing by 1,000,000 gives whole
                // seconds with the fraction dropped, so 5,700,000 becomes 5 before TimeFormatter
                // formats it.
                exportSession.startTime = TimeFormatter.format(audioModel.trimIn / 1000000L)
                exportSession.endTime = TimeFormatter.format(audioModel.trimOut / 1000000L)
                // title holds the output folder and notes holds the output file name; both are
                // read back below to build the destination path.
                exportSession.title = AppConfig.getOutputDirectory() + "audio_cutter"
                // The output name is fileName plus everything from the last dot in the whole file
                // path onward. For "song" and "/music/a.mp3" that gives "song.mp3". A path with no
                // dot makes lastIndexOf return -1, and substring then throws.
                exportSession.notes = fileName + audioModel.filePath.substring(
                    audioModel.filePath.lastIndexOf(".")
                )

                exportSession.listener = this

                val outputFile: File? = exportSession.outputFile

                // Each failed check reports through the listener, which here is this activity's
                // onError toast, and returns before any command runs.
                if (outputFile == null || !outputFile.exists()) {
                    exportSession.listener!!.onError(IOException("File not exists"))
                    return
                }

                if (!exportSession.outputFile!!.canRead()) {
                    exportSession.listener!!.onError(IOException("Can't read the file. Missing permission?"))
                    return
                }

                val dirLocation: String = exportSession.title!!
                val outLocation: String = exportSession.notes!!
                val dir = File(dirLocation)
                // mkdirs creates the output folder along with any missing parent folders.
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                val file = File(dir.path + File.separator + outLocation)
                // -ss and -to select the range, and -c copy copies the streams without
                // re-encoding. The output name takes the source's extension, so container and
                // codec stay matched.
                val convertMediaCommand = arrayOf(
                    "-i",
                    exportSession.outputFile!!.path,
                    "-ss",
                    exportSession.startTime,
                    "-to",
                    exportSession.endTime,
                    "-c",
                    "copy",
                    file.path
                )

                // The statistics callback is registered before executeAsync so that it receives
                // statistics from the start of the job.
                Config.enableStatisticsCallback(ExportFrameListener(exportSession))
                try {
                    // executeAsync returns at once, and the result is handled by
                    // ExportFileCallback with the destination file. The catch covers only
                    // exceptions thrown while starting the job.
                    FFmpeg.executeAsync(convertMediaCommand, ExportFileCallback(file, exportSession))
                } catch (e: Exception) {
                    exportSession.listener!!.onError(e)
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

    override fun onProgress(progress: Int) {
        // The divisor is the cut length: trimOut minus trimIn in microseconds, divided by 1000
        // into milliseconds, so progress is read as milliseconds into the cut. For a 10 s cut the
        // divisor is 10,000, and a progress of 2,500 gives 25. runOnUiThread keeps the view update
        // on the main thread whichever thread calls this.
        val prog: Int = (progress * 1f / ((audioModel.timestamp - audioModel.fileSize) / 1000) * 100).toInt()
        runOnUiThread(ResultProgressRunnable(this, prog))
    }

    override fun onComplete(convertedFile: File, type: String) {
        // Swaps the spinner and cancel button for the player view and the back-to-home button.
        binding.progressCircular.visibility = android.view.View.GONE
        binding.viewPlayFile.visibility = android.view.View.VISIBLE
        binding.buttonCancel.visibility = android.view.View.GONE
        binding.buttonBackToHome.visibility = android.view.View.VISIBLE

        // The runnable must exist before the handler posts it below, and onPause relies on it
        // being non-null whenever handler is.
        progressRunnable = ResultTimeUpdater(this)
        // Playback starts as soon as the cut file is ready, so the button shows the stop icon
        // straight away.
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(convertedFile))
        mediaPlayer!!.start()
        binding.imagePlayPause.setImageResource(R.drawable.ic_round_stop_circle_24)

        val duration = mediaPlayer!!.duration.toLong()

        val reading = DecimalFormat("0.00")
        // Sizes use binary units, each with two decimals: under 1,048,576 bytes in Kb, under
        // 1,073,741,824 in Mb, under 1,099,511,627,776 in Gb. For example, 2,621,440 bytes shows
        // as 2.50 Mb, and anything larger leaves the field empty.
        binding.textBitrateResult.text = when {
            convertedFile.length().toFloat() < 1_048_576 -> {
                reading.format(convertedFile.length().toFloat() / 1024) + " Kb"
            }
            convertedFile.length().toFloat() < 1_073_741_824 -> {
                reading.format(convertedFile.length().toFloat() / 1_048_576) + " Mb"
            }
            convertedFile.length().toFloat() < 1_099_511_627_776 -> {
                reading.format(convertedFile.length().toFloat() / 1_073_741_824) + " Gb"
            }

            else -> ""
        }
        binding.textNameAudioResult.text = convertedFile.name

        // MediaPlayer reports duration in milliseconds, so seek bar positions are milliseconds
        // too.
        binding.seekBar.max = duration.toInt()
        // Handler() binds to the looper of the thread that runs onComplete.
        handler = Handler()
        handler!!.post(progressRunnable!!)
        binding.seekBar.setOnSeekBarChangeListener(ResultCutterSeekListener(this))

        // Listener for Play/Pause Button
        binding.imagePlayPause.setOnClickListener(ResultPlayPauseClickListener(this))
        mediaPlayer?.let {
            it.setOnCompletionListener(ResultCompletionListener(this))
        }
        // Set last, so back reaches the playback branch only after the player and its listeners
        // are in place.
        isAudioReady = true
    }

    override fun onError(error: Exception) {
        Toast.makeText(this, error.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so back alone does not finish the activity; what
        // happens next is left to ResultCutterAdCallback or CancelEncodingListener.
        if (isAudioReady) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            AdLoader(ResultCutterAdCallback(this))
        } else {
            // Before the audio is ready, back asks for confirmation; choosing no only closes the
            // dialog, and the running job continues.
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.text_warning))
                .setMessage(getString(R.string.text_cancel_conversion))
                .setPositiveButton(android.R.string.yes, CancelEncodingListener(this))
                .setNegativeButton(android.R.string.no, null)
                .show()
        }
    }

    override fun onPause() {
        // Stops queued progress updates while the screen is hidden.
        if (handler != null) {
            handler!!.removeCallbacks(progressRunnable!!)
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null) {
            // Playback is paused rather than stopped, so it can resume from the same position, and
            // the icon switches back to play to match.
            if (mediaPlayer!!.isPlaying) {
                binding.imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24)
                mediaPlayer!!.pause()
            }
        }
    }

    /**
     * dialogLoadingProgress is lateinit, so this and onConvertFinished require showLoadingDialog to have run
     * first. Otherwise they throw.
     */
    override fun onFileReady() {
        dialogLoadingProgress.dismiss()
        finish()
    }

    override fun onConvertFinished() {
        dialogLoadingProgress.dismiss()
        finish()
    }

    companion object {
        @JvmField
        val TAG = ResultAudioCutterActivity::class.simpleName

        @JvmStatic
        fun showLoadingDialog(activity: ResultAudioCutterActivity, textLoading: String) {
            // Each call replaces the dialog held in the field without dismissing the previous one.
            activity.dialogLoadingProgress = Dialog(activity)
            activity.dialogLoadingProgress.requestWindowFeature(Window.FEATURE_NO_TITLE)

            StatusBarUtils.setWindowBackgroundColor(activity.dialogLoadingProgress.window, Color.TRANSPARENT)
            // The dialog is not cancelable, so it closes only through onFileReady or onConvertFinished.
            activity.dialogLoadingProgress.setCancelable(false)
            activity.dialogLoadingProgress.setContentView(R.layout.dialog_loading_layout)
            val root = activity.dialogLoadingProgress.findViewById<ConstraintLayout>(R.id.root)
            // Clips the dialog content to the root view's outline.
            root.clipToOutline = true
            val textTile = activity.dialogLoadingProgress.findViewById<TextView>(R.id.txt_tile_loading)
            textTile.text = textLoading
            activity.dialogLoadingProgress.show()
        }
    }

}

// The audio model's fields under the names this screen reads: the file's path, and the cut's start
// and end in microseconds.
private val VideoInfo.filePath get() = album
private val VideoInfo.trimIn get() = fileSize
private val VideoInfo.trimOut get() = timestamp
