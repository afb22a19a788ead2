/*
 * Hosts the trimming screen for one video whose path arrives in the launching intent. onCreate
 * asks AdLoader whether an ad is ready. If one is, a blocking loading dialog covers the screen
 * while AdHelper shows the ad, and the trimmer is wired only when a later callback dismisses that
 * dialog; otherwise it is wired at once. setupClickListeners hands the path to VideoTrimmerView
 * with this activity as its file listener, so preparation failures, errors and the finished cut
 * come back through the overrides below. A completed cut ends the activity with RESULT_OK and the
 * output path as the intent data.
 */
package com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AppUtils
import app.ads.AdLoader
import app.listener.ConversionListener
import app.databinding.VideoCutterBinding
import app.ads.AdHelper
import app.ui.base.BaseActivity
import app.ui.videoprocessing.listeners2.DismissVideoCutDialogListener
import app.ui.videoprocessing.listeners2.VideoCutCancelListener
import app.ui.videoprocessing.listeners2.VideoCutClickListener
import app.ui.videoprocessing.listeners2.VideoCutViewModel
import com.elrerix.videotoaudio.R
import com.elrerix.videotoaudio.source.widget.VideoTrimmerView
import common.ui.window.utils.StatusBarUtils
import di.core.viewmodel.params.ViewModelQualifiers
import java.io.File

class VideoCutActivity : BaseActivity<VideoCutterBinding>(), ConversionListener, AdHelper.AdListener,
        VideoTrimmerView.OnTrimFileListener {
    /**
     * Assigned only in showLoadingDialog, and every callback that dismisses it relies on that
     * method having run, because reading a lateinit before assignment throws.
     */
    lateinit var dialogLoadingProgress: Dialog

    /**
     * Read again from the intent each time setupClickListeners runs.
     */
    lateinit var videoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout binding receives the view model from AppUtils, and lifecycleOwner lets its
        // LiveData expressions follow this activity's lifecycle.
        binding.viewModel = AppUtils.getViewModel(this, VideoCutViewModel::class, null, null, null, ViewModelQualifiers.DEFAULT)
        binding.lifecycleOwner = this
        AppUtils.getViewModel(this, VideoCutViewModel::class, null, null, null, ViewModelQualifiers.DEFAULT)

        // Show an ad first when one is available, otherwise set up the screen directly
        AdLoader(object : AdLoader.AdLoadListener {

            override fun onResult(loaded: Boolean?) {
                // loaded is nullable, so a null result is handled like false and goes straight to
                // setup without a dialog.
                if (loaded==true) {
                    val message = getString(R.string.loading_ad)
                    showLoadingDialog(message)
                    AdHelper(this@VideoCutActivity, this@VideoCutActivity).show()

                } else{
                    setupClickListeners()

                }

            }
        },
            )
    }

    companion object {
        @JvmField
        val TAG: String? = VideoCutActivity::class.simpleName
    }

    override fun getLayoutResId(): Int = R.layout.activity_video_cut


    /**
     * Closes the loading dialog and only then wires the trimmer, which is the step the ad path
     * postponed.
     */
    override fun onFileReady() {
        dialogLoadingProgress.dismiss()
        setupClickListeners()
    }

    /**
     * Can run more than once, after the ad and again after a conversion. Each run reloads the
     * intent path and replaces both click listeners, and the !! throws if the extra is absent.
     */
    fun setupClickListeners() {
        videoPath = intent.getStringExtra("EXTRA_VIDEO_CUTTER_FILE_PATH")!!
        val videoTrimmerView = binding.videoTrimmer
        videoTrimmerView.setVideoSource(videoPath, this)
        val cutViewRelative = videoTrimmerView.findViewById<RelativeLayout>(R.id.relative_cut_view)
        cutViewRelative.visibility = View.VISIBLE
        binding.closeImage.setOnClickListener(VideoCutCancelListener(this))
        binding.saveImage.setOnClickListener(VideoCutClickListener(this))
    }

    /**
     * Non-cancelable, so back presses and outside touches cannot close it; only a dismiss from a
     * callback removes it. Colour 0 is fully transparent, so the rounded layout background shows,
     * and clipToOutline trims the content to that shape.
     */
    fun showLoadingDialog(message : String) {
        dialogLoadingProgress = Dialog(this)
        dialogLoadingProgress.requestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarUtils.setWindowBackgroundColor(dialogLoadingProgress.window, 0)
        dialogLoadingProgress.setCancelable(false)
        dialogLoadingProgress.setContentView(R.layout.dialog_loading_layout)
        val root: ConstraintLayout = dialogLoadingProgress.findViewById(R.id.root)
        root.setClipToOutline(true)
        val txtTitle: TextView = dialogLoadingProgress.findViewById(R.id.txt_tile_loading)
        txtTitle.text = message


        dialogLoadingProgress.show()
    }

    /**
     * Unlike the loading dialog, this alert stays cancelable. Its OK text dismisses it through
     * DismissVideoCutDialogListener, and the activity stays open.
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
        txtOke.setOnClickListener(DismissVideoCutDialogListener(dialog))
        txtTitle.text = messageFailed
        dialog.show()
    }

    /**
     * Closes the loading dialog and reports the failure as a short toast; the screen is not
     * rewired here.
     */
    override fun onError(error: Exception) {
        dialogLoadingProgress.dismiss()

        val toast = Toast.makeText(this,
            error.localizedMessage,
            Toast.LENGTH_SHORT
        )

        toast.show()
    }

    /**
     * Progress values are ignored, so the loading dialog keeps its fixed message throughout.
     */
    override fun onProgress(progress: Int) {
    }

    /**
     * The absolute path is stored as a Uri without a scheme, so toString gives back the same text,
     * e.g. /storage/emulated/0/cut.mp4. VideoToAudioActivity reads it in onActivityResult for
     * request code 25.
     */
    override fun onComplete(convertedFile: File, type: String) {
        dialogLoadingProgress.dismiss()
        intent.data = Uri.parse(convertedFile.absolutePath)
        this.setResult(RESULT_OK, intent)
        this.finish()

    }

    /**
     * Same steps as onFileReady, so the screen is usable again after a conversion.
     */
    override fun onConvertFinished() {
        dialogLoadingProgress.dismiss()
        setupClickListeners()
    }
}
