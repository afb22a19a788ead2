/*
 * Shows a bottom sheet listing media files that this app produced. On view creation it shows a
 * loading dialog that cannot be cancelled. It then queries the MediaStore for four groups of
 * files, each picked by a path fragment, and hands the four cursors to LoadMediaTask. When the
 * task calls back through showRecentFiles, the loading dialog is closed and the list gets a
 * RecentFilesAdapter, so the dialog field must be set before the task starts.
 */
package app.ui.dialog

import android.app.Dialog
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.trimmer.binding.ViewBindingDelegate as ViewBindingProperty
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrerix.videotoaudio.R
import app.databinding.RecentFilesBinding as DialogRecentFilesBinding

/**
 * Acts as the MediaLoadListener for the task it starts, so loaded results come back to this
 * fragment.
 */
class RecentFilesFragment : BottomSheetDialogFragment(),
    LoadMediaTask.MediaLoadListener {

    companion object

    private val binding: DialogRecentFilesBinding by ViewBindingProperty(R.layout.dialog_recent_files)

    /**
     * Assigned in onCreateView before the task is started; showRecentFiles dismisses it, so that
     * callback must not run before this is set.
     */
    lateinit var dialogLoadingProgress: Dialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Raises the list above its sibling views in the parent so it draws over them.
        binding.listRecentFiles.also {
            it.bringToFront()
        }

        binding.dialogTitle.setOnTouchListener(RecentFilesTouchListener())

        /*Create loading dialog*/
        val loadingText = resources.getString(R.string.scanning_please_wait)
        // Back presses and outside taps cannot close this dialog, so it stays up until
        // showRecentFiles dismisses it. The transparent window background lets the layout's own
        // clipped outline show.
        dialogLoadingProgress = Dialog(requireContext()).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCancelable(false)
            it.setContentView(R.layout.dialog_loading_layout)
            it.findViewById<ConstraintLayout>(R.id.root)
                .let { layout ->
                    layout.clipToOutline = true
                }
            it.findViewById<TextView>(R.id.txt_tile_loading).let { title ->
                title.text = loadingText
            }
            it.show()
        }

        // Each query keeps rows whose file path contains the given fragment, because the LIKE
        // pattern has % on both sides. For example, a path ending in VideoToAudio/video_cut/a.mp4
        // matches. Rows come back highest _ID first.
        val cursorVideoCut: Cursor? = requireActivity().managedQuery(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE
            ),
            MediaStore.Video.Media.DATA + " like?",
            arrayOf<String?>(
                "%VideoToAudio/video_cut%"
            ),
            " " + MediaStore.Video.Media._ID + " DESC"
        )

        // Converted audio is looked up in the audio table rather than the video table, using the
        // video_to_audio path fragment.
        val cursorVideoToAudio: Cursor? = requireActivity().managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE
            ),
            MediaStore.Audio.Media.DATA + " like?",
            arrayOf<String?>(
                "%VideoToAudio/video_to_audio%"
            ),
            " " + MediaStore.Audio.Media._ID + " DESC"
        )

        val cursorCutAudio: Cursor? = requireActivity().managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE
            ),
            MediaStore.Audio.Media.DATA + " like?",
            arrayOf<String?>(
                "%VideoToAudio/audio_cutter%"
            ),
            " " + MediaStore.Audio.Media._ID + " DESC"
        )

        val cursorMergeAudio: Cursor? = requireActivity().managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE
            ),
            MediaStore.Audio.Media.DATA + " like?",
            arrayOf<String?>(
                "%VideoToAudio/audio_merge%"
            ),
            " " + MediaStore.Audio.Media._ID + " DESC"
        )

        // The cursors are passed in a different order from the queries above, and this order must
        // match the task constructor's parameters.
        LoadMediaTask(
            this,
            cursorVideoToAudio,
            cursorVideoCut,
            cursorCutAudio,
            cursorMergeAudio
        ).execute()

        // The view comes from the binding delegate, so the inflater and container arguments are
        // not used.
        return binding.root
    }

    /**
     * Called by LoadMediaTask with the collected files. It closes the loading dialog and then
     * attaches an adapter built from that list.
     */
    override fun showRecentFiles(listRecentFiles: MutableList<RecentFile>) {
        dialogLoadingProgress.dismiss()
        binding.listRecentFiles.adapter = RecentFilesAdapter(
            requireContext(),
            listRecentFiles
        )
    }
}
