/*
 * Shows an audio cut screen: after an optional ad step, it reads the selected audio from the
 * intent, renders a waveform PNG of it with FFmpeg, and then binds the shared AudioPlayer and the
 * cut view to that audio. Control runs from onCreate, through the ad callbacks or directly, into
 * setupClickListeners and loadAudioFromIntent, then through the asynchronous FFmpeg job into
 * onComplete or onError. The loading dialog is the state shared across these steps:
 * showLoadingDialog creates it before slow work starts, and the completion, error and ad callbacks
 * dismiss it. The tag and settings dialogs report back through onTagsChanged and
 * onSettingsChanged, which store their values in audioMetadata.
 */
package com.elrerix.videotoaudio.ui.audioprocessing.audiocutter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import org.koin.core.parameter.emptyParameterDefinition
import com.arthenica.mobileffmpeg.Config
import com.bumptech.glide.Glide
import com.elrerix.videotoaudio.R
import app.listener.ConversionListener as FFmpegCallback
import app.convert.ExportSession
import app.convert.ExportProgressListener
import app.convert.ExportFixedCallback
import app.model.VideoInfo as AudioInformation
import app.model.OutputSpec as AudioMetadata
import app.databinding.CutActivityBinding as ActivityAudioCutterBinding
import com.elrerix.videotoaudio.formatDuration
import com.elrerix.videotoaudio.getAppFolderPath
import app.ui.AppUtils
import app.ads.AdHelper
import app.audio.player.AudioPlayer
import app.audio.player.PlayerCompletionListener
import app.audio.player.PlayerErrorListener
import app.audio.player.PlayerPreparedListener
import app.ui.base.BaseActivity
import app.ui.dialog.AudioSettingsDialog
import app.ui.dialog.EditTagsDialog
import app.ads.AdLoader as PremiumChecker
import app.audio.cutter.AudioCutterScreenViewModel
import app.audio.cutter.CutViewSetupRunnable
import app.audio.cutter.CutterBackClickListener as CloseClickListener
import app.audio.cutter.CutterPlayerListener as AudioPlayerListener
import app.audio.cutter.CutterRangeListener as SeekBarChangedListener
import app.audio.cutter.EditTagsClickListener as EditTagClickListener
import app.audio.cutter.FileAdvancedClickListener as AdvancedClickListener
import app.audio.cutter.PlayPauseClickListener
import app.audio.cutter.CutterSaveClickListener

import com.arthenica.mobileffmpeg.FFmpeg

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudioCutterActivity : BaseActivity<ActivityAudioCutterBinding>(), FFmpegCallback,
    EditTagsDialog.TagsListener, AudioSettingsDialog.AudioSettingsListener,
    AdHelper.AdListener {

    /**
     * Assigned in loadAudioFromIntent and read again in onComplete, so onComplete relies on
     * loadAudioFromIntent having run first.
     */
    lateinit var audioInformation: AudioInformation
    @JvmField
    val audioMetadata: AudioMetadata = AudioMetadata()
    /**
     * Assigned only by showLoadingDialog; onError, onComplete, onFileReady and onConvertFinished
     * dismiss it, so a dialog must have been shown before any of them runs.
     */
    lateinit var dialogLoadingProgress: Dialog


    fun loadAudioFromIntent() {
        // With no selected audio the method returns before showing a dialog or starting FFmpeg, so
        // the screen stays without a waveform and without play or seek listeners.
        if (intent.getParcelableExtra<Parcelable>("EXTRA_AUDIO_SELECTED") == null) return

        audioInformation = intent.getParcelableExtra("EXTRA_AUDIO_SELECTED")!!
        val currentDateTime =
            SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(Date())

        binding.txtDuration.text = audioInformation.duration.formatDuration()
        binding.txtDurationEnd.text = audioInformation.duration.formatDuration()
        val msg = resources.getString(R.string.processing_please_wait)
        showLoadingDialog(msg)

        // The folder is emptied on each load, so it holds only the waveform image written by this
        // run.
        val folderPath: String = "${getAppFolderPath()}/Image_sound"
        val directory = File(folderPath)
        if (directory.isDirectory) {
            val children = directory.listFiles()
            for (child in children!!) {
                child.delete()
            }
        } else {
            directory.mkdir()
        }

        // Named by the current time in milliseconds, so each load writes a new file into the
        // emptied folder.
        val outPath: String = "${getAppFolderPath()}/Image_sound/${System.currentTimeMillis()}.png"

        // start only when no other execution is running
        if (FFmpeg.listExecutions().size <= 0) {
            // The session's input is the path stored in audioInformation.album, and its listener
            // is this activity, so failures reach onError below.
            ExportSession(this, null).apply {
                outputFile = File(audioInformation.album)
                listener = this@AudioCutterActivity
                // render the audio waveform into a single PNG frame
                val command = arrayOf(
                    "-i",
                    outputFile!!.path,
                    "-filter_complex",
                    "aformat=channel_layouts=mono,showwavespic=s=1280x720:colors=#CC5500",
                    "-frames:v",
                    "1",
                    outPath
                )
                try {
                    // The statistics callback is registered through Config before the asynchronous
                    // run, and ExportFixedCallback is given outPath to hand on the finished image.
                    Config.enableStatisticsCallback(ExportProgressListener(this))
                    FFmpeg.executeAsync(command, ExportFixedCallback(this, outPath))
                } catch (e: Exception) {
                    // Only exceptions thrown while starting the job are caught here; they go to
                    // onError, which closes the dialog and shows a toast.
                    listener!!.onError(e)
                }
            }
        } else {
            // When another job is already running, the waveform is not started and the loading
            // dialog shown above is closed.
            dialogLoadingProgress.dismiss()
            Toast.makeText(
                this,
                resources.getString(R.string.another_progress_is_running), Toast.LENGTH_SHORT
            ).show()
        }

        // The five labels sit at 1/10, 3/10, 5/10, 7/10 and 9/10 of startTime; for startTime 10000
        // they format 1000, 3000, 5000, 7000 and 9000.
        binding.cutMusicView.findViewById<TextView>(R.id.text_time_stamp_1).text =
            (audioInformation.startTime / 10).formatDuration()
        binding.cutMusicView.findViewById<TextView>(R.id.text_time_stamp_2).text =
            (audioInformation.startTime / 10 * 3).formatDuration()
        binding.cutMusicView.findViewById<TextView>(R.id.text_time_stamp_3).text =
            (audioInformation.startTime / 10 * 5).formatDuration()
        binding.cutMusicView.findViewById<TextView>(R.id.text_time_stamp_4).text =
            (audioInformation.startTime / 10 * 7).formatDuration()
        binding.cutMusicView.findViewById<TextView>(R.id.text_time_stamp_5).text =
            (audioInformation.startTime / 10 * 9).formatDuration()
    }

    override fun onError(error: Exception) {
        dialogLoadingProgress.dismiss()

        error.stackTraceToString()
        Toast.makeText(this, "Error: Cannot read file ${error.message}", Toast.LENGTH_SHORT).show()
    }

    override fun onComplete(
        convertedFile: File,
        type: String
    ) {
        // Glide loads the PNG produced by FFmpeg into the waveform image inside the cut view.
        Glide.with(this)
            .load(convertedFile)
            .into(binding.cutMusicView.findViewById<ImageView>(R.id.image_sound_wave))
        dialogLoadingProgress.dismiss()

        val audioPlayer = AudioPlayer.getInstance(this)
        audioPlayer.audioInfo = audioInformation
        audioInformation.enabled = false
        // The progress timer is stopped before the player's source is switched to this audio.
        audioPlayer.stopProgressTimer()
        if (audioPlayer.audioInfo == null) {
            if (audioPlayer.mediaPlayer != null) {
                try {
                    audioPlayer.mediaPlayer!!.stop()
                    audioPlayer.mediaPlayer!!.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("AudioPlayer", "stop & release: null")
                }
                audioPlayer.mediaPlayer = null
            }
        } else {
            // The MediaPlayer is created once with its completion, prepared and error listeners,
            // and is reused on later loads.
            if (audioPlayer.mediaPlayer == null) {
                audioPlayer.mediaPlayer = MediaPlayer()
                audioPlayer.mediaPlayer!!.setOnCompletionListener(PlayerCompletionListener(audioPlayer))
                audioPlayer.mediaPlayer!!.setOnPreparedListener(PlayerPreparedListener(audioPlayer, false))
                audioPlayer.mediaPlayer!!.setOnErrorListener(PlayerErrorListener(audioPlayer))
            }
            try {
                // stop and reset return the player to the idle state that setDataSource requires.
                audioPlayer.mediaPlayer!!.stop()
                audioPlayer.mediaPlayer!!.reset()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AudioPlayer", "stop & release: null")
            }
            try {
                // A selected entry plays from notes, any other entry from album.
                val mPath =
                    if (audioPlayer.audioInfo!!.selected)
                        audioPlayer.audioInfo!!.notes
                    else audioPlayer.audioInfo!!.album
                if (mPath != null) {
                    // Visible entries play from a packaged asset named by tag rather than
                    // from mPath, but only when mPath is non-null.
                    if (audioPlayer.audioInfo!!.visible) {
                        // The asset descriptor's offset and length limit playback to that asset's
                        // bytes inside the package; the descriptor is closed once the source is
                        // set.
                        val afd =
                            audioPlayer.context.assets.openFd(audioPlayer.audioInfo!!.tag)
                        audioPlayer.mediaPlayer!!.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                        afd.close()
                    } else {
                        audioPlayer.mediaPlayer!!.setDataSource(mPath)
                    }
                    audioPlayer.mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    // prepareAsync returns at once; readiness is reported to the
                    // PlayerPreparedListener set when the player was created.
                    audioPlayer.mediaPlayer!!.prepareAsync()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // IOException from opening the asset or setting the source is reported through
                // onError, the same toast path as a failed waveform.
                onError(e)
            }
        }
        // onDestroy clears this listener again, so the singleton does not keep pointing at a
        // destroyed activity.
        AudioPlayer.getInstance(this).listener =
            AudioPlayerListener(this)
        val currentAudio = audioInformation
        binding.txtDurationStart.text = "00:00"
        // The end label uses the same startTime that the tick labels are derived from.
        binding.txtDurationEnd.text = currentAudio.startTime.formatDuration()

        // The cut view is set up one second after the waveform is shown.
        binding.cutMusicView.postDelayed(
            CutViewSetupRunnable(
                this@AudioCutterActivity,
                currentAudio
            ), 1000L
        )
        // Play/pause and range listeners are attached only here, after the waveform is ready, so
        // these controls react only after the waveform is shown.
        binding.btnPlayPause.setOnClickListener(PlayPauseClickListener(this@AudioCutterActivity))

        binding.cutMusicView.setOnSeekBarChangedListener(
            SeekBarChangedListener(
                this,
                audioInformation
            )
        )

    }

    override fun onTagsChanged(
        title: String,
        artist: String,
        album: String,
        category: String,
        thump: String,
    ) {
        // Stored in the positions CutterSaveClickListener reads: format holds the title, channels
        // the artist, bitrate the album and sampleRate the category.
        audioMetadata.apply {
            format = title
            bitrate = album
            this.sampleRate = category
            channels = artist
        }
    }

    override fun onSettingsChanged(
        sampleRate: String,
        channel: String,
        isNativeFormat: Boolean,
        isSampleRate: Boolean,
        isDefaultFormat: Int,
    ) {
        audioMetadata.apply {
            // Values are stored as strings: for isNativeFormat true, isSampleRate false and
            // isDefaultFormat 2, extraArgs becomes "true", title "false" and outputName "2".
            codec = sampleRate
            filters = channel
            extraArgs = isNativeFormat.toString()
            this.title = isSampleRate.toString()
            outputName = isDefaultFormat.toString()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_audio_cutter
    }

    /**
     * add clicks listeners on UI components
     */
    fun setupClickListeners() {
        // Each call attaches new listener instances, replacing any set before.
        binding.btnClose.setOnClickListener(CloseClickListener(this))
        binding.btnSave.setOnClickListener(CutterSaveClickListener(this))
        binding.btnAdvanced.setOnClickListener(AdvancedClickListener(this))
        binding.btnEditTag.setOnClickListener(EditTagClickListener(this))

    }

    /**
     * Progress values are ignored; the loading dialog shows only its message.
     */
    override fun onProgress(progress: Int) {
    }

    /**
     * Both branches end in setupClickListeners and loadAudioFromIntent. When an ad is due they are
     * reached through the ad callbacks, otherwise directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bindViewModel(
            AppUtils.getViewModel(this, AudioCutterScreenViewModel::class, null, null, null, emptyParameterDefinition()))
        // With a lifecycle owner set, LiveData bound in the layout updates while the activity is
        // active.
        binding.lifecycleOwner = this
        AppUtils.getViewModel(this, AudioCutterScreenViewModel::class, null, null, null, emptyParameterDefinition()).apply {
            PremiumChecker(object : PremiumChecker.AdLoadListener {
                override fun onResult(showAd: Boolean?) {
                    // A null result counts as no ad, so the screen is set up at once.
                    if (showAd == true) {
                        val msg = resources.getString(R.string.loading_ad)
                        // This dialog stays up while the ad loads and is dismissed in onFileReady
                        // or onConvertFinished.
                        showLoadingDialog(msg)
                        AdHelper(this@AudioCutterActivity, this@AudioCutterActivity).apply {
                            load()
                        }
                    } else {
                        setupClickListeners()
                        loadAudioFromIntent()
                    }

                }
            })
        }


    }

    /**
     * Dismisses the ad dialog first, because loadAudioFromIntent immediately shows its own new
     * dialog in the same field.
     */
    override fun onFileReady() {
        dialogLoadingProgress.dismiss()
        setupClickListeners()
        loadAudioFromIntent()
    }

    /**
     * Same steps as onFileReady, so whichever of the two ad callbacks runs sets up the screen.
     */
    override fun onConvertFinished() {
        dialogLoadingProgress.dismiss()
        setupClickListeners()
        loadAudioFromIntent()
    }

    override fun onDestroy() {
        AudioPlayer.instance?.listener = null
        super.onDestroy()
    }

    /**
     * show loading UI
     */
    fun showLoadingDialog(msg: String) {
        // Each call replaces the stored reference without dismissing an earlier dialog, so callers
        // dismiss the old one before showing another.
        dialogLoadingProgress = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog cannot be cancelled by the user; it closes only through the dismiss calls
            // in the callbacks.
            setCancelable(false)
            setContentView(R.layout.dialog_loading_layout)
            (findViewById<View>(R.id.root) as ConstraintLayout).apply {
                // The transparent window background and clipping to the root's outline let the
                // layout's own shape form the visible edge.
                clipToOutline = true
            }
            (findViewById<View>(R.id.txt_tile_loading) as TextView).text = msg
        }

        dialogLoadingProgress.show()
    }

    companion object {
        @JvmField
        val TAG = AudioCutterActivity::class.simpleName

        /**
         * Gives code outside the class a static way to reach an activity's binding.
         */
        @JvmStatic
        fun getBinding(activity: AudioCutterActivity) = activity.binding
    }
}
