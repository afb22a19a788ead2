/*
 * Lets the user pick an output format and bitrate, edit tags, adjust audio settings, trim and
 * start conversion for one video. audioSettings is the shared state: the tag and settings dialogs
 * write into it through the listener overrides, and SaveSettingsClickListener reads it when
 * Convert is pressed. Startup mirrors VideoCutActivity. An available ad covers the screen with a
 * loading dialog and defers wiring to onFileReady; otherwise click listeners and view model
 * observation start at once. Both paths then fill the format and bitrate labels from saved
 * preferences, and a trim returns through onActivityResult, which points the trimmer and view
 * model at the cut file.
 */
package com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AppUtils
import app.ads.AdLoader
import app.model.OutputSpec
import app.databinding.VideoToAudioBinding
import app.ads.AdHelper
import app.ui.base.BaseActivity
import app.ui.dialog.AudioSettingsDialog
import app.ui.dialog.EditTagsDialog
import app.ui.dialog.WheelPickerDialog
import app.ui.videoprocessing.listeners2.CloseClickListener
import app.ui.videoprocessing.listeners2.DismissAlertListener
import app.ui.videoprocessing.listeners2.OpenAdvancedOptionsListener
import app.ui.videoprocessing.listeners2.OpenEditTagsListener
import app.ui.videoprocessing.listeners2.OpenVideoCutListener
import app.ui.videoprocessing.listeners2.PermissionResultObserver
import app.ui.videoprocessing.listeners2.SaveSettingsClickListener
import app.ui.videoprocessing.listeners2.ShowFormatDialogListener
import app.ui.videoprocessing.listeners2.ShowOptionsDialogListener
import app.ui.videoprocessing.listeners2.VideoToAudioViewModel
import com.elrerix.videotoaudio.R
import com.elrerix.videotoaudio.source.widget.VideoTrimmerView
import common.ui.window.utils.StatusBarUtils
import di.core.viewmodel.params.ViewModelQualifiers

class VideoToAudioActivity : BaseActivity<VideoToAudioBinding>(), View.OnClickListener, WheelPickerDialog.ResultListener,
    EditTagsDialog.TagsListener, AudioSettingsDialog.AudioSettingsListener, AdHelper.AdListener,
        VideoTrimmerView.OnTrimFileListener{

    /**
     * Mutated in place by the tag and settings callbacks and never replaced, so a listener holding
     * the activity always reads the latest values.
     */
    @JvmField
    val audioSettings: OutputSpec = OutputSpec()
    /**
     * Null until onCreate assigns it, and every use goes through ?. so calls made before then are
     * skipped.
     */
    @JvmField
    var viewModel: VideoToAudioViewModel? = null
    lateinit var dialogLoadingProgress: Dialog

    /**
     * thump is accepted but not stored anywhere.
     */
    override fun onTagsChanged(
        title: String,
        artist: String,
        album: String,
        category: String,
        thump: String,
    ) {
        // OutputSpec's field names do not match the tags; SaveSettingsClickListener reads the
        // fields back by position (format holds the title, channels the artist, and so on).
        audioSettings.bitrate = album
        audioSettings.format = title
        audioSettings.sampleRate = category
        audioSettings.channels = artist
    }
    /**
     * Stored as strings in more mismatched fields. codec holds the sample rate and filters the
     * channel. extraArgs and title hold the two flags as "true" or "false", and outputName holds
     * the export count, e.g. 3 becomes "3".
     */
    override fun onSettingsChanged(
        sampleRate: String,
        channel: String,
        convertToMono: Boolean,
        autoVolume: Boolean,
        numberExport: Int,
    ) {
        audioSettings.codec = sampleRate
        audioSettings.filters = channel
        audioSettings.extraArgs = convertToMono.toString()

        audioSettings.title = autoVolume.toString()
        audioSettings.outputName = numberExport.toString()
    }

    /**
     * Same cancelable alert as in VideoCutActivity, closed by DismissAlertListener; the activity
     * stays open.
     */
    override fun onFilePrepareFailed(path: String) {
        val messageFailed = getString(R.string.text_prepare_file_fail)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        val root: ConstraintLayout = dialog.findViewById(R.id.root)
        root.setClipToOutline(true)
        val txtTitle: TextView = dialog.findViewById(R.id.txt_tile_loading)
        val txtOke: TextView = dialog.findViewById(R.id.txt_oke)
        txtOke.setOnClickListener(DismissAlertListener(dialog))
        txtTitle.text = messageFailed
        dialog.show()
    }

    companion object {
        @JvmField
        val TAG: String? = VideoToAudioActivity::class.simpleName
    }

    override fun getLayoutResId(): Int = R.layout.activity_video_to_audio

    /**
     * Each control gets a listener object holding this activity. bitrateValueText is wired to
     * ShowFormatDialogListener and formatValueText to ShowOptionsDialogListener, so label and
     * listener names do not line up.
     */
    fun setupClickListeners() {

        binding.cutButton.setOnClickListener(OpenVideoCutListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.advancedButton.setOnClickListener(OpenAdvancedOptionsListener(this))
        binding.editTagButton.setOnClickListener(OpenEditTagsListener(this))
        binding.convertButton.setOnClickListener(SaveSettingsClickListener(this))
        binding.bitrateValueText.setOnClickListener(ShowFormatDialogListener(this))
        binding.formatValueText.setOnClickListener(ShowOptionsDialogListener(this)
        )

    }
    /**
     * Expects the loading dialog from the ad path to exist. It dismisses that dialog, then does
     * the setup and observation that the ad path skipped.
     */
    override fun onFileReady() {
        dialogLoadingProgress.dismiss()
        setupClickListeners()
        observeViewModel()
    }

    /**
     * Called after a conversion, so the listeners are replaced and observeViewModel reloads the
     * intent once more.
     */
    override fun onConvertFinished() {
        dialogLoadingProgress.dismiss()
        setupClickListeners()
        observeViewModel()
    }
    /**
     * Pauses trimmer playback before leaving. super is not called, so finish() alone closes the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.videoTrimmer != null) {
            binding.videoTrimmer.pausePlayback()
        }
        finish()
    }

    fun observeViewModel() {
        try {
            // loadIntent may throw. The catch turns any exception into a long read_error toast,
            // and in that case the permission observer is not registered.
            viewModel?.loadIntent(intent)
            viewModel?.permissionResult?.observe(this, PermissionResultObserver(this))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.read_error), Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 25 with RESULT_OK carries VideoCutActivity's output path in data. Any other
        // code, or a cancelled cut, leaves the current video unchanged.
        if (requestCode == 25 && resultCode == RESULT_OK) {
            val returnedResult = intent?.data.toString()
            binding.videoTrimmer.setVideoSource(returnedResult,this)
            // The cut file is the video that Convert and a further Cut work on from now on.
            viewModel?.videoPath = returnedResult

            // The retriever opens the new file, reads its duration key and is released straight
            // away to free its native resources.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(this, Uri.parse(returnedResult))
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            mediaMetadataRetriever.release()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = AppUtils.getViewModel(this, VideoToAudioViewModel::class, null, null, null, ViewModelQualifiers.DEFAULT)
        binding.lifecycleOwner = this
        viewModel = AppUtils.getViewModel(this, VideoToAudioViewModel::class, null, null, null, ViewModelQualifiers.DEFAULT)

        // Show an ad first when one is available, otherwise set up the screen directly
        AdLoader(object : AdLoader.AdLoadListener {

            override fun onResult(loaded: Boolean?) {
                // A loaded ad gets the same non-cancelable, transparent loading dialog that
                // VideoCutActivity builds in showLoadingDialog, blocking input while the ad runs.
                if (loaded == true) {
                    val title: String = getString(R.string.loading_ad)

                    dialogLoadingProgress = Dialog(this@VideoToAudioActivity)
                    dialogLoadingProgress.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    StatusBarUtils.setWindowBackgroundColor(dialogLoadingProgress.getWindow(), 0)
                    dialogLoadingProgress.setCancelable(false)
                    dialogLoadingProgress.setContentView(R.layout.dialog_loading_layout)
                    val root: ConstraintLayout = dialogLoadingProgress.findViewById(R.id.root)
                    root.setClipToOutline(true)
                    val txtTitle: TextView = dialogLoadingProgress.findViewById(R.id.txt_tile_loading)
                    txtTitle.text = title


                    dialogLoadingProgress.show()

                    AdHelper(this@VideoToAudioActivity, this@VideoToAudioActivity).show()
                } else{
                    // Without an ad no dialog is created, so setup and observation happen here
                    // instead of in onFileReady.
                    setupClickListeners()
                    observeViewModel()

                }

                // Set default text
                val sharedPreferences =
                    getSharedPreferences("key_prefs_settings", MODE_PRIVATE)!!
                // Runs on both branches. The labels show the last saved format and bitrate,
                // falling back to the text_mp3 and text_128kbs strings when a key is missing.
                val formatText = sharedPreferences.getString(
                    "key_audio_format",
                    getString(R.string.text_mp3)
                )

                binding.formatValueText.setText(formatText)
                val bitrateText = sharedPreferences.getString(
                    "key_audio_bitrate",
                    getString(R.string.text_128kbs)
                )
                binding.bitrateValueText.setText(bitrateText)
            }

        },
            )
    }

    /**
     * Shared by both wheel pickers. Tag 1 writes the chosen value into formatValueText and any
     * other tag into bitrateValueText, e.g. tag 1 with "mp3" sets the format label.
     */
    override fun onResult(value: String, tag: Int) {
        (if (tag == 1) binding.formatValueText else binding.bitrateValueText).setText(value)
    }

    /**
     * Empty; clicks are handled by the listener objects set in setupClickListeners.
     */
    override fun onClick(v: View) {
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
