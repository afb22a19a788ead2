/*
 * The home screen, where four tool buttons open a picker screen only when both read and write
 * external storage permissions are granted. In onClick each button is matched by reference.
 * hasStorageAccess then decides between starting SelectVideoActivity or SelectAudioActivity with a
 * "direct_activity" extra, or calling requestStorageAccess. requestStorageAccess asks only for the
 * permissions still missing. It shows a rationale dialog first when the platform says one is due.
 * onCreate binds a MainViewModel, routes the tool buttons here and hands the settings, more and
 * recent-files buttons to separate listener objects. It also loads a native ad into the included
 * ad layout.
 */
package com.elrerix.videotoaudio.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elrerix.videotoaudio.R
import app.databinding.MainActivityBinding
import com.elrerix.videotoaudio.resolveViewModel
import com.elrerix.videotoaudio.ui.ads.AdViewHolder
import com.elrerix.videotoaudio.ui.audioprocessing.SelectAudioActivity
import app.ui.base.BaseActivity
import com.elrerix.videotoaudio.ui.videoprocessing.SelectVideoActivity
import app.ui.dialog2.CommingSoonClickListener
import app.ui.dialog2.MainStartClickListener
import app.ui.dialog2.OpenSettingsClickListener
import app.ui.dialog2.PermissionDialogOkListener
import app.ui.dialog2.PermissionDialogRetryListener
import app.ui.dialog2.MainViewModel

/**
 * The activity is its own click listener for the four tool buttons, so onClick has to tell them
 * apart itself.
 */
class MainActivity : BaseActivity<MainActivityBinding>(), View.OnClickListener {

    companion object {
        private const val PERMISSION_REQUEST_CODE = 0
    }

    /**
     * Builds a list of just the missing permissions. For example, if read is granted and write is
     * not, only WRITE_EXTERNAL_STORAGE is asked for. When both are granted the list is empty and
     * nothing happens.
     */
    fun requestStorageAccess() {
        var hasReadPermission = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        var hasWritePermission = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val listPermissionsNeeded = ArrayList<String>()
        if (!hasReadPermission) listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!hasWritePermission) listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (listPermissionsNeeded.isNotEmpty()) {
            // The read rationale is checked before the write one, so when both qualify only the
            // read dialog appears. shouldShowRequestPermissionRationale exists from API 23, which
            // is why each branch is guarded by the SDK check. Older devices go straight to the
            // system request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getText(R.string.permission))
                builder.setMessage(this.getString(R.string.read_phone_permission_is_required))
                // The dialog's OK listener receives the list of missing permissions and this
                // activity. The write-rationale branch uses PermissionDialogRetryListener here
                // instead.
                builder.setPositiveButton(
                    R.string.ok, PermissionDialogOkListener(listPermissionsNeeded, this)
                )
                builder.show()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getText(R.string.permission))
                builder.setMessage(this.getString(R.string.write_phone_permission_is_required))
                builder.setPositiveButton(
                    R.string.ok, PermissionDialogRetryListener(listPermissionsNeeded, this)
                )
                builder.show()
            } else {
                // Without a rationale to show, the system dialog is opened directly with only the
                // missing permissions.
                ActivityCompat.requestPermissions(
                    this, listPermissionsNeeded.toTypedArray(), 25
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is touched only after super.onCreate has run.
        super.onCreate(savedInstanceState)

        // The binding receives a MainViewModel resolved through resolveViewModel. Its
        // type must match what bindViewModel expects.
        val settingsViewModel: MainViewModel = resolveViewModel()
        binding.bindViewModel(settingsViewModel)
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout follow this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        // These four buttons share onClick. The other three buttons below get their own listener
        // objects.
        binding.videoToAudio.setOnClickListener(this)

        binding.videoCutter.setOnClickListener(this)

        binding.audioCutter.setOnClickListener(this)

        binding.cyreZa.setOnClickListener(this)

        binding.btnSetting.setOnClickListener(OpenSettingsClickListener(this))

        binding.btnMore.setOnClickListener(CommingSoonClickListener(this))

        binding.buttonRecentFiles.setOnClickListener(MainStartClickListener(this))

        // The ad holder is given the root of the included nativeAdsView layout and starts loading
        // immediately.
        val adViewHolder = AdViewHolder(this, binding.nativeAdsView.root)
        adViewHolder.load()

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    /**
     * True only when both permissions are granted. These must be the same two that
     * requestStorageAccess checks, or a tap could keep landing on the request path after access
     * was given.
     */
    fun hasStorageAccess(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Views are compared by identity. A null view or any other view matches no branch and does
     * nothing. Two picker activities serve four tools, so the "direct_activity" value is the only
     * thing that separates video_to_audio from video_cut and audio_cutter from audio_merge.
     */
    override fun onClick(v: View?) {
        if (v === binding.videoToAudio) {
            if (hasStorageAccess()) {
                val intent = Intent(
                    this@MainActivity, SelectVideoActivity::class.java
                )
                intent.putExtra("direct_activity", "video_to_audio")
                startActivity(intent)
                // The fade transition takes effect because it is set right after startActivity.
                overridePendingTransition(
                    R.anim.fadein, R.anim.fadeout
                )
            } else {
                // On this path no screen opens. After granting, the user has to tap the button
                // again.
                requestStorageAccess()
            }
        } else if (v === binding.videoCutter) {
            if (hasStorageAccess()) {
                val intent = Intent(
                    this@MainActivity, SelectVideoActivity::class.java
                )
                intent.putExtra("direct_activity", "video_cut")
                startActivity(intent)
                overridePendingTransition(
                    R.anim.fadein, R.anim.fadeout
                )
            } else {
                requestStorageAccess()
            }
        } else if (v === binding.audioCutter) {
            if (hasStorageAccess()) {
                val intent = Intent(
                    this@MainActivity, SelectAudioActivity::class.java
                )
                intent.putExtra("direct_activity", "audio_cutter")
                startActivity(intent)
                overridePendingTransition(
                    R.anim.fadein, R.anim.fadeout
                )
            } else {
                requestStorageAccess()
            }
        } else if (v === binding.cyreZa) {
            if (hasStorageAccess()) {
                val intent = Intent(
                    this@MainActivity, SelectAudioActivity::class.java
                )
                intent.putExtra("direct_activity", "audio_merge")
                startActivity(intent)
                overridePendingTransition(
                    R.anim.fadein, R.anim.fadeout
                )
            } else {
                requestStorageAccess()
            }
        }
    }
}
