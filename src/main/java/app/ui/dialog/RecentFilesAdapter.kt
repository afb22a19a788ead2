/*
 * Binds a list of RecentFile records to rows of a list widget. Each getView call inflates a new
 * item_recent_files row, ignoring convertView. It then fills the row's icon, name, size, creation
 * date and duration from the record at that position. The private extension properties at the end
 * give the RecentFile fields the names getView reads.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.util.FormatUtils
import com.elrerix.videotoaudio.R
import java.text.SimpleDateFormat
import java.util.Date

class RecentFilesAdapter(
    val context: Context,
    val dataSource: List<RecentFile>
) : BaseAdapter() {
    val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is just the position, so an id names a different file whenever the list order
        // changes.
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Get view for row item
        val rowView = mInflater.inflate(R.layout.item_recent_files, parent, false)
        // isVideo reads the record's primary flag: true shows the video icon, false the audio
        // icon.
        if (dataSource[position].isVideo) {
            val thumbnailImageView = rowView.findViewById<ImageView>(R.id.item_image)
            thumbnailImageView.setImageResource(R.drawable.ic_video_library)
        } else {
            val thumbnailImageView = rowView.findViewById<ImageView>(R.id.item_image)
            thumbnailImageView.setImageResource(R.drawable.ic_audio_library)
        }

        val fileName = rowView.findViewById<TextView>(R.id.item_title)
        fileName.text = dataSource[position].fileName

        val fileSize = rowView.findViewById<TextView>(R.id.item_size)
        // size is widened to Long before FormatUtils turns the byte count into display text.
        fileSize.text = FormatUtils.formatBytes(dataSource[position].fileSize.toLong())

        val fileDateCreated = rowView.findViewById<TextView>(R.id.item_date_created)
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        // dateAdded is treated as seconds and multiplied by 1000 because Date takes milliseconds;
        // for example, 86400 becomes 86,400,000 ms, one day after the epoch, formatted in the
        // device's default time zone.
        val dataLong: Long = dataSource[position].fileDateCreated.toLong() * 1000
        fileDateCreated.text = simpleDateFormat.format(Date(dataLong)).toString()

        val fileDuration = rowView.findViewById<TextView>(R.id.item_duration)
        // duration is a nullable string, and a null or non-numeric value is shown as a zero
        // duration.
        fileDuration.text = FormatUtils.formatDuration(dataSource[position].duration?.toLongOrNull() ?: 0L)

        return rowView
    }

}

// A row's fields under the names the adapter reads them by.
private val RecentFile.isVideo get() = primary
private val RecentFile.fileName get() = displayName
private val RecentFile.fileSize get() = size
private val RecentFile.fileDateCreated get() = dateAdded
