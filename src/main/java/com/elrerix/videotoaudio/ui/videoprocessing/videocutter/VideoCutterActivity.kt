/*
 * Opens a video cutting screen that first tries to show an ad and only then wires the buttons and
 * reads the video named in the launch intent. onCreate asks AdLoader for an ad. When one is
 * loaded, a non-cancelable loading dialog appears and AdHelper takes over, and the onFileReady or
 * onConvertFinished callback later dismisses that dialog and runs the normal setup. When no ad is
 * loaded, that setup runs at once. Reading the video stores in the view model's live data whether
 * the file has an audio track, and TrimReadyObserver reacts to that value.
 */
package com.elrerix.videotoaudio.ui.videoprocessing.videocutter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import common.ui.window.utils.StatusBarUtils
import app.ui.AppUtils
import app.ads.AdLoader
import app.databinding.VideoCutterAltBinding
import app.ads.AdHelper
import app.ui.base.BaseActivity
import app.ui.cutter.AlertDismissClickListener
import app.ui.cutter.CutVideoClickListener
import app.ui.cutter.CutterViewModel
import app.ui.cutter.TrimReadyObserver
import app.ui.cutter.VideoCutterBackClickListener
import com.elrerix.videotoaudio.R
import com.elrerix.videotoaudio.source.widget.VideoTrimmerView
import di.core.viewmodel.params.ViewModelQualifiers

class VideoCutterActivity :
    BaseActivity<VideoCutterAltBinding>(),
    AdHelper.AdListener,
    VideoTrimmerView.OnTrimFileListener {
    lateinit var videoPath: String
    private var viewModel: CutterViewModel? = null
    /**
     * This is assigned only in showLoadingDialog, so dismissLoadingDialog needs showLoadingDialog
     * to have run first or the unset lateinit field throws.
     */
    private lateinit var dialogLoadingProgress: Dialog

    private fun loadVideoFromIntent() {
        // The extra must be present, since a missing path throws here before any metadata is read.
        videoPath = intent.getStringExtra("EXTRA_VIDEO_CUTTER_FILE_PATH")!!

        try {
            // Record whether the video has an audio track
            viewModel?.let { model ->
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(videoPath)
                // Only the exact metadata string "yes" yields true, and a null or any other value
                // stores false.
                model.liveData.value =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
                retriever.release()
            }
        } catch (_: Exception) {
            // A file that cannot be opened shows a toast, and the observer below is still
            // registered afterwards.
            Toast.makeText(this, resources.getString(R.string.read_error), Toast.LENGTH_LONG).show()
        }

        // The observer is registered after the value is set, so LiveData hands it the current
        // value once the activity is active. When the view model is null, nothing is observed.
        viewModel?.liveData?.observe(this, TrimReadyObserver(this))
    }

    override fun onFilePrepareFailed(filePath: String) {
        val stringMess = resources.getString(R.string.text_prepare_file_fail)
        val dialogCustomLoading =
            Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.dialog_alert)
                (findViewById<View>(R.id.root) as ConstraintLayout).clipToOutline = true
                val txtMessage = findViewById<View>(R.id.txt_tile_loading) as TextView
                val btnAgree = findViewById<View>(R.id.txt_oke) as TextView
                // Inside apply, this refers to the dialog, so the listener receives the alert
                // dialog itself rather than the activity.
                btnAgree.setOnClickListener(AlertDismissClickListener(this))
                txtMessage.text = stringMess
                show()
            }
    }

    override fun getLayoutResId(): Int = R.layout.activity_video_cutter

    private fun setupListeners() {
        binding.closeImage.setOnClickListener(VideoCutterBackClickListener(this))
        binding.saveImage.setOnClickListener(CutVideoClickListener(this))
    }

    override fun onBackPressed() {
        // Playback is paused before finish so the video stops before the activity goes away.
        binding.videoCutterVideoView.pausePlayback()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind ViewModel to layout
        binding.viewModel =
            AppUtils.provideViewModel(this, CutterViewModel::class, null, null, null, ViewModelQualifiers.DEFAULT) as CutterViewModel
        // The binding and the viewModel field below are each filled by a separate provideViewModel
        // call with the same arguments.
        binding.lifecycleOwner = this
        // Keep a reference to the view model
        viewModel =
            AppUtils.provideViewModel(this, CutterViewModel::class, null, null, null, ViewModelQualifiers.DEFAULT) as CutterViewModel
        // Show ad first
        AdLoader(
            object : AdLoader.AdLoadListener {
                // isLoaded is nullable, and only true counts as loaded, so both false and null
                // take the direct path.
                override fun onResult(isLoaded: Boolean?) {
                    if (isLoaded == true) {
                        // Show loading dialog when ad is loading/showing
                        showLoadingDialog()
                        // Create AdHelper and show ad - setupListeners() will be called from the ad listener callbacks
                        AdHelper(this@VideoCutterActivity, this@VideoCutterActivity).showAd()
                    } else {
                        // Ad not loaded, proceed with normal flow
                        setupListeners()
                        // Listeners are set before the video is read, the same order the ad
                        // callbacks use.
                        loadVideoFromIntent()
                    }
                }
            },
        )
    }

    /**
     * This callback and onConvertFinished both close the loading dialog and then run the same
     * setup as the no-ad path in onCreate.
     */
    override fun onFileReady() {
        dismissLoadingDialog()
        // Proceed with normal flow
        setupListeners()
        loadVideoFromIntent()
    }

    override fun onConvertFinished() {
        dismissLoadingDialog()
        // Proceed with normal flow
        setupListeners()
        loadVideoFromIntent()
    }

    private fun showLoadingDialog() {
        val message = resources.getString(R.string.loading_ad)
        dialogLoadingProgress = Dialog(this)
        dialogLoadingProgress.requestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarUtils.setWindowBackgroundColor(dialogLoadingProgress.window, Color.TRANSPARENT)
        // Because it cannot be cancelled, the user cannot close it to skip ahead, and it closes
        // only through dismissLoadingDialog.
        dialogLoadingProgress.setCancelable(false)
        dialogLoadingProgress.setContentView(R.layout.dialog_loading_layout)
        (dialogLoadingProgress.findViewById<View>(R.id.root) as ConstraintLayout).clipToOutline = true
        (dialogLoadingProgress.findViewById<View>(R.id.txt_tile_loading) as TextView).text = message
        dialogLoadingProgress.show()
    }

    private fun dismissLoadingDialog() {
        dialogLoadingProgress.dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private val TAG = VideoCutterActivity::class.simpleName
    }
}
