/*
 * Lists music tracks from external MediaStore storage in a ListView when storage is mounted; any
 * other storage state shows a dialog that finishes the activity. A click turns the row into a
 * VideoInfo and, depending on action, either opens AudioCutterActivity or toggles the track in
 * selectedItems for merging and recolors its row. getSelectedAudios returns the merge selection in
 * click order. action must be set before the first click, and rowDuration is a static field that
 * AudioViewBinder writes for each row.
 */
package app.ui.music;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.model.VideoInfo;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectMusicFragment extends Fragment {

    /**
     * Static, so it is shared by every instance and holds only the last row bound.
     */
    public static int rowDuration;

    static {
        String externalUri = "\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\"";
        String internalUri = "\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\"";
    }

    public String action;
    public SimpleCursorAdapter cursorAdapter;
    /**
     * Holds merge selections in click order, each with its MediaStore row id and the audio built
     * for it.
     */
    public final List<SelectedTrack> selectedItems = new ArrayList<>();
    /**
     * Returns a new list each time, in the same order as selectedItems.
     */
    public ArrayList<VideoInfo> getSelectedAudios() {
        ArrayList<VideoInfo> selectedAudios = new ArrayList<>();
        int i = 0;

        for (int size = this.selectedItems.size(); i < size; ++i) {
            selectedAudios.add(this.selectedItems.get(i).audio);
        }

        return selectedAudios;
    }

    public ListView listView;
    /**
     * One listener for the fragment's lifetime, attached to the list in onCreateView.
     */
    public final AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    public void handleItemClick(View view, int position, long id) {
        // CursorAdapter.getItem moves the shared cursor to this position, so the reads below come
        // from the clicked row.
        Cursor cursor = (Cursor) this.cursorAdapter.getItem(position);
        int column = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
        String data = cursor.getString(column);
        column = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
        // Unlike AudioViewBinder, a null or non-numeric duration throws here instead of becoming
        // zero.
        long duration = Long.parseLong(cursor.getString(column));
        column = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
        String title = cursor.getString(column);
        column = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
        String artist = cursor.getString(column);
        VideoInfo audio = new VideoInfo();
        // The fields are filled as they stand: album and notes get the file path, sourcePath gets
        // the title and title gets the artist.
        audio.album = data;
        audio.notes = data;
        // Example: a duration of 2500 sets startTime, timestamp and duration to 2500000.
        audio.startTime = (duration * 1000);
        audio.sourcePath = title;
        audio.title = artist;
        audio.rotation = 1;
        audio.fileSize = 0;
        audio.timestamp = duration * 1000;
        // The cutter's length labels read the same value from duration.
        audio.duration = duration * 1000;

        // A null action throws NullPointerException here; any value other than the two handled
        // does nothing.
        if (this.action.equals("audio_cutter")) {
            // startTime is duration times 1000, so it is zero only for a zero-length track, which
            // shows a toast instead of opening the cutter.
            if (audio.startTime == 0) {
                Toast.makeText(this.getContext(), this.getContext().getResources().getText(R.string.empty_file), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this.requireContext(), AudioCutterActivity.class);
                intent.putExtra("EXTRA_AUDIO_SELECTED", audio);
                startActivity(intent);
            }
        } else if (this.action.equals("audio_merge")) {
            // Toggle: a matching id removes that entry and clears the row color; if the loop
            // reaches the last entry without a match, the track is added. Example: with ids [3,
            // 7], clicking 7 matches at j = 1 and is removed, while clicking 9 reaches j = 1 with
            // no match and is added.
            if (this.selectedItems.size() != 0) {
                int j = 0;

                for (int count = this.selectedItems.size(); j < count; ++j) {
                    if (this.selectedItems.get(j).trackId == id) {
                        this.selectedItems.remove(j);
                        // Only the clicked row view is recolored. Because every position has its
                        // own view type, this view is not reused for another row.
                        this.updateItemColors(view, false);
                        break;
                    }

                    if (j == this.selectedItems.size() - 1) {
                        this.selectedItems.add(new SelectedTrack(id, audio, position));
                        this.updateItemColors(view, true);
                        break;
                    }
                }
            } else {
                // An empty list would skip the loop entirely, so the first selection is added
                // here.
                this.selectedItems.add(new SelectedTrack(id, audio, position));
                this.updateItemColors(view, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_select_music, container, false);

        // The strings match Environment.MEDIA_MOUNTED, MEDIA_MOUNTED_READ_ONLY and MEDIA_SHARED;
        // every other state falls to the default branch.
        String storageState = Environment.getExternalStorageState();
        switch (storageState) {
            case "mounted":
                try {

                    this.listView = (ListView) this.rootView.findViewById(R.id.lv_music);

                    try {
                        // Maps the title, size and duration columns to the three row views; the
                        // binder formats size and duration by their column index.
                        cursorAdapter = new AudioCursorAdapter(getActivity(),
                                R.layout.audio_select_music_item, queryAudioCursor(),
                                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION},
                                new int[]{R.id.row_title, R.id.txt_size, R.id.txt_duration});
                        cursorAdapter.setViewBinder(new AudioViewBinder(SelectMusicFragment.this));
                        listView.setAdapter(cursorAdapter);
                        listView.setOnItemClickListener(itemClickListener);
                    } catch (IllegalArgumentException | SecurityException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), R.string.read_error, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "mounted_ro":
                try {
                    this.showErrorDialog(this.getResources().getText(R.string.sdcard_readonly));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "shared":
                try {
                    this.showErrorDialog(this.getResources().getText(R.string.sdcard_shared));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    this.showErrorDialog(this.getResources().getText(R.string.no_sdcard));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
        }

        return rootView;
    }

    /**
     * Gives the three text views and both icons the same color: main_app_color when selected,
     * text_color_border otherwise.
     */
    public final void updateItemColors(View rowView, boolean selected) {

        TextView title = rowView.findViewById(R.id.row_title);
        TextView size = rowView.findViewById(R.id.txt_size);
        TextView duration = rowView.findViewById(R.id.txt_duration);

        title.setTextColor(selected ? this.getResources().getColor(R.color.main_app_color) : this.getResources().getColor(R.color.text_color_border));
        size.setTextColor(selected ? this.getResources().getColor(R.color.main_app_color) : this.getResources().getColor(R.color.text_color_border));
        duration.setTextColor(selected ? this.getResources().getColor(R.color.main_app_color) : this.getResources().getColor(R.color.text_color_border));
        ImageView audio = (ImageView) rowView.findViewById(R.id.image_audio_item);
        audio.setColorFilter(selected ? this.getResources().getColor(R.color.main_app_color) : this.getResources().getColor(R.color.text_color_border));
        ImageView playIcon = (ImageView) rowView.findViewById(R.id.image_audio_mask);
        playIcon.setColorFilter(selected ? this.getResources().getColor(R.color.main_app_color) : this.getResources().getColor(R.color.text_color_border));
    }

    public Cursor queryAudioCursor() {
        // AudioViewBinder depends on this order, with _size at index 5 and duration at index 6.
        String[] columns = new String[]{"_id", "_data", "title", "artist", "album", "_size", "duration", "is_ringtone", "is_alarm", "is_notification", "is_music"};
        // Keeps only rows flagged as music; there are no selection arguments, and a null sort
        // order leaves the provider's default order.
        String selectionArgs = "is_music != 0";
        String sortOrder = null;

        // managedQuery lets the activity manage the returned cursor.
        return getActivity().managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, selectionArgs, null, sortOrder);
    }

    public final void showErrorDialog(CharSequence message) {
        // The dialog cannot be cancelled, so its only exit is the OK button, which finishes the
        // activity.
        new AlertDialog.Builder(this.getActivity()).setTitle(this.getResources().getText(R.string.alert_title_failure)).setMessage(message).setPositiveButton(R.string.alert_ok_button, new FinishOnClickListener(SelectMusicFragment.this)).setCancelable(false).show();
    }

    /**
     * Pairs the MediaStore row id used to match repeat clicks with the audio built for that row;
     * the index argument is not stored.
     */
    public class SelectedTrack {
        public final long trackId;
        public final VideoInfo audio;

        public SelectedTrack(long trackId, VideoInfo audio, int index) {

            this.trackId = trackId;
            this.audio = audio;
        }

    }

}
