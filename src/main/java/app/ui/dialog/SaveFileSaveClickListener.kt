/*
 * Handles the save button of SaveFileDialog. On click it picks one of four flows from the dialog's
 * type and rejects an empty file name with a toast. Otherwise it copies the dialog's settings into
 * Intent extras, finishes the host activity and starts the next screen. Types 1, 2 and 3 open a
 * result screen for video-to-audio, video cutting or audio cutting. Type 4 returns to
 * CyreZaActivity with the merge list. In each flow the dialog's context must be the host activity
 * for that type, because the cast before finish() throws otherwise.
 */
package app.ui.dialog

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.elrerix.videotoaudio.R
import com.elrerix.videotoaudio.ui.audioprocessing.SelectAudioActivity
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.VideoCutterActivity
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity

/**
 * Only a reference to the dialog is kept, so its binding and public fields are read at click time;
 * values set on the dialog after this listener is built are still sent.
 */
class SaveFileSaveClickListener(val fragment: SaveFileDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // There is no else branch, so any type other than 1 to 4 makes the click do nothing.
        when (fragment.type) {
            1 -> {
                // Only an exactly empty name is rejected, so a name made of spaces passes.
                // binding!! throws if the dialog's view binding is null when the click arrives.
                if (fragment.binding!!.edtFileName.text.toString() == "") Toast.makeText(
                    fragment.context,
                    fragment.resources.getString(R.string.text_please_input_your_file),
                    Toast.LENGTH_SHORT
                ).show() else {
                    val intent = Intent(
                        fragment.context,
                        ResultVideoToAudioActivity::class.java
                    )
                    // Each extra is read back by ResultVideoToAudioActivity under the same key
                    // string, so renaming a key here means changing it there as well.
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_NAME", fragment.binding!!.edtFileName.text.toString())
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_BITRATE", fragment.bitrate)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_FORMAT", fragment.fileFormat)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH", fragment.videoPath)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_TITLE", fragment.title)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_ARTIST", fragment.artist)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_ALBUM", fragment.album)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_CATEGORY", fragment.category)
                    // Sample rate, channel, fades and volume are passed in the same form the
                    // dialog holds them, with no conversion or range check here.
                    intent.putExtra(
                        "EXTRA_VIDEO_TO_AUDIO_SAMPLE_RATE",
                        fragment.sampleRate
                    )
                    intent.putExtra(
                        "EXTRA_VIDEO_TO_AUDIO_CHANNEL",
                        fragment.channel
                    )
                    intent.putExtra(
                        "EXTRA_VIDEO_TO_AUDIO_FADE_IN",
                        fragment.fadeIn
                    )
                    intent.putExtra(
                        "EXTRA_VIDEO_TO_AUDIO_FADE_OUT",
                        fragment.fadeOut
                    )
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_VOLUME", fragment.volume)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE", fragment.videoUriImage)
                    intent.putExtra("EXTRA_VIDEO_TO_AUDIO_DURATION", fragment.videoDuration)
                    (fragment.context as VideoToAudioActivity).finish()
                    // The host is finished before the result screen starts, so going back from the
                    // result screen does not return to the converter screen.
                    fragment.context?.startActivity(intent)
                }
            }
            // Type 2 sends only the name, source path, duration and the start and end times of the
            // cut.
            2 -> {
                if (fragment.binding!!.edtFileName.text.toString() == "") Toast.makeText(
                    fragment.context,
                    fragment.resources.getString(R.string.text_please_input_your_file),
                    Toast.LENGTH_SHORT
                ).show() else {
                    val intent = Intent(
                        fragment.context,
                        ResultVideoCutterActivity::class.java
                    )
                    // These keys use the EXTRA_VIDEO_CUTTER prefix that ResultVideoCutterActivity
                    // reads.
                    intent.putExtra("EXTRA_VIDEO_CUTTER_NAME", fragment.binding!!.edtFileName.text.toString())
                    intent.putExtra("EXTRA_VIDEO_CUTTER_FILE_PATH", fragment.videoPath)
                    intent.putExtra("EXTRA_VIDEO_CUTTER_DURATION", fragment.videoDuration)
                    intent.putExtra("EXTRA_VIDEO_CUTTER_START_TIME", fragment.startTime)
                    intent.putExtra("EXTRA_VIDEO_CUTTER_END_TIME", fragment.endTime)
                    (fragment.context as VideoCutterActivity).finish()
                    fragment.context?.startActivity(intent)
                }
            }
            3 -> {
                if (fragment.binding!!.edtFileName.text.toString() == "") Toast.makeText(
                    fragment.context,
                    fragment.resources.getString(R.string.text_please_input_your_file),
                    Toast.LENGTH_SHORT
                ).show() else {
                    val intent = Intent(
                        fragment.context,
                        ResultAudioCutterActivity::class.java
                    )
                    // The name goes under the EXTRA_VIDEO_CUTTER_NAME key while every other extra
                    // in this flow uses the EXTRA_AUDIO_CUTTER prefix, so the receiver must read
                    // it under this key.
                    intent.putExtra("EXTRA_VIDEO_CUTTER_NAME", fragment.binding!!.edtFileName.text.toString())
                    intent.putExtra("EXTRA_AUDIO_CUTTER_TITLE", fragment.title)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_ARTIST", fragment.artist)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_ALBUM", fragment.album)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_CATEGORY", fragment.category)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_SAMPLE_RATE", fragment.sampleRate)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_CHANNEL", fragment.channel)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_FADE_IN", fragment.fadeIn)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_FADE_OUT", fragment.fadeOut)
                    intent.putExtra("EXTRA_AUDIO_CUTTER_VOLUME", fragment.volume)
                    // The source audio is passed as the whole audioModel object rather than as a
                    // file path as in types 1 and 2.
                    intent.putExtra("EXTRA_AUDIO_CUTTER_AUDIO_MODEL", fragment.audioModel)
                    (fragment.context as AudioCutterActivity).finish()
                    fragment.context?.startActivity(intent)
                }
            }
            4 -> {
                if (fragment.binding!!.edtFileName.text.toString() == "") Toast.makeText(
                    fragment.context,
                    fragment.resources.getString(R.string.text_please_input_your_file),
                    Toast.LENGTH_SHORT
                ).show() else {
                    // The target is CyreZaActivity itself, started as a new screen rather than a
                    // result screen.
                    val intent =
                        Intent(fragment.context, CyreZaActivity::class.java)
                    intent.putExtra("EXTRA_AUDIO_MERGE_NAME", fragment.binding!!.edtFileName.text.toString())
                    // The merge list goes back to CyreZaActivity instead of a result screen,
                    // and SelectAudioActivity is finished first.
                    intent.putExtra("EXTRA_AUDIO_LIST_SELECTED", fragment.listAudio)
                    (fragment.context as SelectAudioActivity).finish()
                    // Only the name and the selected list are sent, so CyreZaActivity must take
                    // all other merge settings from elsewhere.
                    fragment.context?.startActivity(intent)
                }
            }
        }
    }
}
