/*
 * Shows the result of a video-to-audio conversion. When the intent carries the full set of audio
 * settings, it starts an FFmpeg job itself; when it carries only a file path, it goes straight to
 * previewing that file. The conversion path fills a ConversionSession from the extras, builds the
 * FFmpeg argument array and runs it asynchronously, and progress and completion come back through
 * the ConversionListener methods, with onComplete handing the produced file to startPlayback.
 * startPlayback creates the player, handler and seek bar wiring, then sets playbackReady, which
 * decides what the back button does.
 */
package com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.bumptech.glide.Glide
import com.elrerix.videotoaudio.R

import app.ads.AdHelper
import com.elrerix.videotoaudio.ui.ads.AdViewHolder
import app.ui.base.BaseActivity
import app.ads.AdLoader
import com.elrerix.videotoaudio.config.AppConfig
import app.databinding.ResultAltBinding
import app.convert.AudioExportCallback
import app.convert.ConversionSession
import app.convert.ConvertProgressListener
import app.listener.ConversionListener
import app.ui.videoprocessing.listeners2.ResultVideoToAudioViewModel
import app.ui.videoprocessing.listeners2.CancelConfirmListener
import app.ui.videoprocessing.listeners2.CancelProcessingListener
import app.ui.videoprocessing.listeners2.DismissDialogListener
import app.ui.videoprocessing.listeners2.PlaybackCompletionListener
import app.ui.videoprocessing.listeners2.PlaybackProgressRunnable
import app.ui.videoprocessing.listeners2.PlayPauseClickListener
import app.ui.videoprocessing.listeners2.ProgressUpdateRunnable
import app.ui.videoprocessing.listeners2.ResultAdCallback
import app.ui.videoprocessing.listeners2.StopAndShowAdListener

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.io.File
import java.io.IOException
import java.text.DecimalFormat

class ResultVideoToAudioActivity : BaseActivity<ResultAltBinding>(), ConversionListener, AdHelper.AdListener {

    companion object {
        const val TAG = 0

        @JvmStatic
        fun showLoadingDialog(activity: ResultVideoToAudioActivity, message: String) {
            activity.dialogLoadingProgress = Dialog(activity)
            activity.dialogLoadingProgress.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.dialogLoadingProgress.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the dialog closes only when code dismisses it.
            activity.dialogLoadingProgress.setCancelable(false)
            activity.dialogLoadingProgress.setContentView(R.layout.dialog_loading_layout)
            val root = activity.dialogLoadingProgress.findViewById<ConstraintLayout>(R.id.root)
            // Clips the content to the root view's outline, such as a rounded background shape.
            root.clipToOutline = true
            val textTile = activity.dialogLoadingProgress.findViewById<TextView>(R.id.txt_tile_loading)
            textTile.text = message
            activity.dialogLoadingProgress.show()
        }
    }

 

    override fun getLayoutResId(): Int = R.layout.activity_result_video_to_audio

    private val tag = ResultVideoToAudioActivity::class.simpleName
    /**
     * Integer text from the intent that onProgress divides the FFmpeg progress by; it stays empty
     * in the preview path.
     */
    private var duration = ""
    private var imagePath = ""

    private var filePath = ""

    // Audio properties
    private var format = ""
    private var bitrate = ""
    private var name = ""
    private var title = ""
    private var artist = ""
    private var album = ""
    private var category = ""
    private var sampleRate = ""
    private var channel = ""
    private var fadeIn = ""
    private var fadeOut = ""
    private var volume = ""
    /**
     * Null until startPlayback succeeds, and stays null if MediaPlayer.create cannot open the
     * file; it is released in onDestroy.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    private var outputFile: File? = null

    /**
     * Created in startPlayback after progressRunnable is set, so whenever this is non-null
     * progressRunnable is too, which onPause relies on.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var progressRunnable: Runnable? = null

    /**
     * Becomes true only at the end of a successful startPlayback; until then the back button asks
     * to cancel the conversion instead of leaving.
     */
    private var playbackReady = false
    /**
     * Assigned only by showLoadingDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogLoadingProgress: Dialog

    /**
     * Once playback is ready, a playing player is stopped and an ad load starts with
     * ResultAdCallback. Before that, a yes/no dialog asks whether to cancel: yes goes to
     * CancelConfirmListener and no just closes the dialog.
     */
    override fun onBackPressed() {
        if (playbackReady){
            // mediaPlayer is non-null here because playbackReady is set only after create
            // succeeded.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            AdLoader(ResultAdCallback(this))
        }else{
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.text_warning))
            builder.setMessage(getString(R.string.text_cancel_conversion))
            builder.setPositiveButton(android.R.string.yes, CancelConfirmListener(this))
            builder.setNegativeButton(android.R.string.no, null)
            builder.show()
        }
    }

    /**
     * Binds the view model and lifecycle owner so data-bound views update, and binds the included
     * ad layout. It then picks the conversion or the preview branch from the intent extras and
     * finally loads an optional thumbnail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.bindModel(getViewModel<ResultVideoToAudioViewModel>())
        binding.lifecycleOwner = this

        val binding = binding
        val sharedViewModel = getViewModel<ResultVideoToAudioViewModel>()

        binding.buttonCancel.setOnClickListener(CancelProcessingListener(this))
        binding.buttonBackToHome.setOnClickListener(StopAndShowAdListener(this))

        // The included layout must be present in the binding; the !! throws otherwise.
        val includedLayout = binding.includedLayout!!.root
        val holder = AdViewHolder(this, includedLayout)
        holder.bind()

        // The name extra selects the conversion branch. Every other EXTRA_VIDEO_TO_AUDIO_ extra
        // read below is then required, since each is unwrapped with !!.
        if (intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_NAME") != null) {
            // Kết quả convert video to audio
            name = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_NAME")!!
            bitrate = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_BITRATE")!!
            format = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FORMAT")!!
            filePath = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH")!!
            duration = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_DURATION")!!

            title = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_TITLE")!!
            artist = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_ARTIST")!!
            album = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_ALBUM")!!
            category = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_CATEGORY")!!
            sampleRate = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_SAMPLE_RATE")!!
            channel = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_CHANNEL")!!
            fadeIn = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FADE_IN")!!
            fadeOut = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FADE_OUT")!!
            volume = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_VOLUME")!!
            // Hiển thị thông tin lên View
            binding.textNameAudioResult.text = name
            binding.textBitrateResult.text = bitrate
            binding.textFormatResult.text = format

            // FFmpeg is started only when no other execution is listed; otherwise a toast is shown
            // and the screen keeps its progress state.
            if(FFmpeg.listExecutions().isEmpty()){
                // Không bị conflict ffmpeg
                val conversionSession = ConversionSession(this, null)
                conversionSession.outputFile = File(this.filePath)
                conversionSession.filters = AppConfig.getOutputDirectory() +  "video_to_audio"
                // Uses the first three characters of the format as the extension, e.g. name "song"
                // with format "MP3" gives "song.MP3". A format shorter than three characters
                // throws StringIndexOutOfBoundsException.
                conversionSession.extraArgs = "${this.name}.${this.format.substring(0, 3)}"
                conversionSession.format = this.format.substring(0, 3)
                // The bitrate text ("128kbs") is passed to FFmpeg in kbit/s ("128k").
                conversionSession.bitrate = this.bitrate.substringBefore("kbs") + "k"

                conversionSession.audioBitrate = this.sampleRate
                // Only the exact text "Mono" maps to one channel; any other value, including an
                // empty one, gives two.
                conversionSession.channels = if(this.channel == "Mono") "1" else "2"
                conversionSession.title = this.volume


                conversionSession.listener = this@ResultVideoToAudioActivity
                // The existence and readability checks run before any folder is created or FFmpeg
                // is started. On failure they report through onError, which shows the error, and
                // the progress view stays as it is.
                if (conversionSession.outputFile?.exists() == false) {
                    conversionSession.listener!!.onError(IOException("File not exists"))
                } else if (conversionSession.outputFile?.canRead() == false) {
                    conversionSession.listener!!.onError(IOException("Can't read the file. Missing permission?"))
                } else {
                    val outputFolder = File(conversionSession.filters)
                    if (!outputFolder.exists()) {
                        outputFolder.mkdirs()
                    }
                    // Output path is the output folder joined with the file name, e.g.
                    // ".../video_to_audio/song.mp3".
                    val outputFile = File(outputFolder.path + File.separator + conversionSession.extraArgs)
                    // MP3 output is re-encoded with the volume, sample rate, channel and bitrate
                    // settings. Any other format copies the first audio stream of the input
                    // unchanged, so those settings do not apply.
                    val audioCondition =
                        (conversionSession.format.endsWith("mp3") || conversionSession.format.endsWith("MP3"))
                    // The volume filter appends the volume text after "1.", e.g. volume "5" gives
                    // "volume=1.5". -vn drops video, -ar takes the sample rate and -ab the
                    // bitrate.
                    conversionSession.arguments =
                        if (audioCondition) arrayOf(
                            "-i",
                            conversionSession.outputFile!!.path,
                            "-filter:a",
                            "volume=1." + conversionSession.title,
                            "-vn",
                            "-ar",
                            conversionSession.audioBitrate,
                            "-ac",
                            conversionSession.channels,
                            "-ab",
                            conversionSession.bitrate,
                            "-f",
                            conversionSession.format,
                            outputFile.path
                        ) else arrayOf(
                            "-i",
                            conversionSession.outputFile!!.path, "-c", "copy", "-map", "0:a:0",
                            outputFile.path
                        )

                    // Registered before executeAsync so statistics from this run reach
                    // ConvertProgressListener.
                    Config.enableStatisticsCallback(ConvertProgressListener(conversionSession))
                    try {
                        // Returns at once; completion and failure arrive later through
                        // AudioExportCallback, which receives the output file and the session.
                        FFmpeg.executeAsync(
                            conversionSession.arguments,
                            AudioExportCallback(outputFile, conversionSession)
                        )

                    } catch (ex: Exception) {
                        // Only exceptions thrown while starting the job land here, and they go to
                        // onError like the file checks.
                        conversionSession.listener!!.onError(ex)
                    }
                }
            }else{
                Toast.makeText(
                    this,
                    this.resources.getString(R.string.another_progress_is_running),
                    Toast.LENGTH_SHORT)
                    .show()
            }
        }else if(intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH") != null){
            // Preview branch: no conversion runs, so the progress circle is hidden and the file
            // plays immediately.
            filePath = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH")!!
            this.outputFile = File(filePath)
            Log.d(tag, "previewFile onSuccess: $filePath")
            binding.progressCircular.visibility = View.GONE
            // Shows the extension as the format, e.g. "song.m4a" gives "m4a"; a name without a dot
            // gives empty text.
            binding.textFormatResult.text = outputFile!!.name.substringAfterLast('.', "")
            binding.viewPlayFile.visibility = View.VISIBLE
            // Must be set before startPlayback, which posts it to the handler with !!.
            progressRunnable = PlaybackProgressRunnable(this)
            startPlayback(File(filePath))

        }

        // The thumbnail does not depend on the branch; it loads whenever the image extra is
        // present, center-cropped into the result image.
        if (intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE") != null){
            imagePath = intent.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE")!!
            Glide
                .with(this)
                .asDrawable()
                .load(imagePath)
                .centerCrop()
                .into(binding.imageVideoResult)
        }
    }

    /**
     * Logs the failure and shows its localized message in a short toast; the views are left
     * unchanged.
     */
    override fun onError(error: Exception) {
        Log.d(tag, "FFMpeg onFailure: $error")
        Toast.makeText(this, error.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * The view update is posted through runOnUiThread, so it reaches the main thread whichever
     * thread calls this.
     */
    override fun onProgress(progress: Int) {
        val durationText = "$duration"

        // Computes the percentage of progress over the duration extra, which must parse as an Int
        // in the same unit; e.g. progress 30000 with duration "60000" gives 50. A duration of "0"
        // yields infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val percent = (progress * 1f / durationText.toInt() * 100).toInt()
        Log.d(tag, "FFMpeg video to audio onProgress: $percent")
        runOnUiThread(ProgressUpdateRunnable(this, percent))
    }

    /**
     * Stores the converted file and swaps the progress view for the player. It also replaces the
     * cancel button with back-to-home, then plays the new file.
     */
    override fun onComplete(convertedFile: File, type: String) {

        this.outputFile = convertedFile

        binding.progressCircular.visibility = View.GONE
        binding.viewPlayFile.visibility = View.VISIBLE

        //hide cancel button
        binding.buttonCancel.visibility = View.GONE

        //show back to home button
        binding.buttonBackToHome.visibility = View.VISIBLE

        // Set before startPlayback, which posts it with !! and would throw on null.
        progressRunnable = PlaybackProgressRunnable(this)


        // Phát audio vừa được convert
        startPlayback(convertedFile)
    }

    /**
     * Removes pending progress updates while paused; the handler exists only once playback has
     * started.
     */
    override fun onPause() {
        if (handler != null) {
            handler!!.removeCallbacks(progressRunnable!!)
        }
        super.onPause()
    }

    /**
     * Pauses a playing track when the activity stops and sets the icon back to play.
     */
    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                binding.imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24)
                mediaPlayer!!.pause()
            }
        }
    }

    /**
     * Both completion callbacks close the loading dialog and finish the activity, so
     * showLoadingDialog must have run first.
     */
    override fun onFileReady() {
        dialogLoadingProgress.dismiss()
        finish()
    }

    override fun onConvertFinished() {
        dialogLoadingProgress.dismiss()
        finish()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        super.onDestroy()
    }


    /**
     * Creates and starts a player for the file, then fills the name and size texts and sizes the
     * seek bar to the track length. It also starts the progress runnable and hooks up seeking,
     * play/pause and completion. If the file can't be opened, it shows an alert instead and
     * playbackReady stays false.
     */
    private fun startPlayback(outputFile: File) {
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(outputFile))
        // MediaPlayer.create returns null when the file cannot be prepared; the alert's OK text
        // dismisses the dialog through DismissDialogListener.
        if (mediaPlayer == null) {
            val message = this.resources.getString(R.string.text_cannot_play_audio)
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_alert)
            val root = dialog.findViewById<ConstraintLayout>(R.id.root)
            root.clipToOutline = true
            val textTile = dialog.findViewById<TextView>(R.id.txt_tile_loading)
            val textOke = dialog.findViewById<TextView>(R.id.txt_oke)
            textOke.setOnClickListener(DismissDialogListener(dialog))

            textTile.text = message

            dialog.show()
        } else {
            mediaPlayer!!.start()
            binding.imagePlayPause.setImageResource(R.drawable.ic_round_stop_circle_24)
            val fileDuration = mediaPlayer!!.duration.toLong()

            // The bitrate view is reused to show the file size in binary units; e.g. 2621440 bytes
            // is under 1073741824, so it shows "2.50 Mb". Sizes of 1099511627776 bytes or more
            // give empty text.
            binding.textBitrateResult.text = when {
                outputFile.length().toFloat() < 1048576f -> DecimalFormat("0.00").format(outputFile.length() / 1024f).toString() + " Kb"
                outputFile.length().toFloat() < 1073741824f -> DecimalFormat("0.00").format(outputFile.length() / 1048576f).toString() + " Mb"
                outputFile.length() < 1099511627776f -> DecimalFormat("0.00").format(outputFile.length() / 1073741824f).toString() + " Gb"
                else -> ""
            }

            binding.textNameAudioResult.text = outputFile.name
            // MediaPlayer reports duration in milliseconds, the same unit seekTo takes, so bar
            // positions map directly to seek positions.
            binding.seekBar.max = fileDuration.toInt()

            // The no-argument Handler uses the calling thread's looper, here the main thread.
            handler = Handler()
            handler!!.post(progressRunnable!!)
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only changes made by the user seek the player, so positions set on the bar
                    // by code do not feed back into seekTo.
                    if (mediaPlayer != null && fromUser) {
                        mediaPlayer!!.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            binding.imagePlayPause.setOnClickListener(PlayPauseClickListener(this))
            mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(this))
            // Set last, so the back button takes the leave path only after the player has started.
            playbackReady = true
        }
    }


}
