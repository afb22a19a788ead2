/*
 * Lists the device's external videos, newest first. onCreateView sets up the image loader
 * singleton, finds the list view and starts a background task. That task shows a blocking progress
 * dialog and reads the name, path, duration and id of every video row from the media store into
 * the shared videos list. When it finishes, it hands that list, the loader and the mode string to
 * a new adapter. mode is never assigned here and is read only when the adapter is created, so a
 * value set later does not reach it.
 */
package app.videoselect;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elrerix.videotoaudio.R;

import androidx.fragment.app.Fragment;

import app.ui.AppUtils;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class VideoSelectFragment extends Fragment {

	public String mode;
	public VideoSelectAdapter adapter;
	public ArrayList<VideoItem> videos = new ArrayList<>();
	public ImageLoader imageLoader;
	public ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_select_video, container, false);

		// configure and initialise the shared image loader
		ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(requireActivity());
		// These defaults (weak memory cache, RGB_565 bitmaps, a 400 ms fade-in) apply to display
		// calls without their own options; the adapter passes its own, which take precedence.
		configBuilder.memoryCache(new WeakMemoryCache());
		DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
		optionsBuilder.cacheInMemory(true);
		optionsBuilder.cacheOnDisk(true);
		Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
		optionsBuilder.bitmapConfig(bitmapConfig);
		optionsBuilder.displayer(new FadeInBitmapDisplayer(400));
		configBuilder.defaultDisplayImageOptions(optionsBuilder.build());
		ImageLoaderConfiguration configuration = configBuilder.build();
		ImageLoader loader = ImageLoader.getInstance();
		imageLoader = loader;
		loader.init(configuration);
		
		listView = (ListView) view.findViewById(R.id.lv_video);
		
		new LoadVideosTask().execute();

		return view;
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
	
	@SuppressLint({"NewApi", "StaticFieldLeak"})
	 @SuppressWarnings("unchecked")
	 public class LoadVideosTask extends AsyncTask {

		// Created in onPreExecute and dismissed in onPostExecute, both on the main thread;
		// setCancelable(false) holds the user on the dialog until the query finishes.
		public ProgressDialog p = null;
		
		@Override
		  public void onPreExecute() {
		    p = new ProgressDialog(getActivity());
		    p.setMessage("Loading...");
		    p.setCancelable(false);
		    p.show();
		  }
		
		@Override
		public Object doInBackground(Object... params) {
			
			String[] videoProjection = { MediaStore.Video.Media.DATA,
					MediaStore.Video.Media._ID,
					MediaStore.Video.Media.DISPLAY_NAME,
					MediaStore.Video.Media.DURATION
			};

			// Rows come sorted by _id descending, so the most recently added videos come first.
			Cursor videoCursor = getActivity().managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					videoProjection, null, null, " _id DESC");

			int videoCount = videoCursor.getCount();
			// Clearing first means a rerun of the task replaces the list instead of appending
			// duplicates.
			videos.clear();
			
			if (videoCount > 0) {
				
				videoCursor.moveToFirst();
				for (int i = 0; i < videoCount; i++) {
					int duration;
					int hr;
					int min;
					int sec;
					String timeString;
					Uri videoUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AppUtils
              .getMediaId(videoCursor));
					duration = videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
					// Splits milliseconds into hours, minutes and whole seconds, dropping the
					// fraction. For example, 3725000 ms gives 1 h, a remainder of 125000, 2 min
					// and 5 s, shown as 01:02:05. By contrast, 65400 ms gives 01:05, because the
					// hour part is omitted when it is zero.
					hr = duration / 3600000;
					int remainder = duration - 3600000 * hr;
					min = remainder / 60000;
					sec = (remainder - min * 60000) / 1000;
					timeString = hr > 0
							? String.format("%02d:%02d:%02d", hr, min, sec)
							: String.format("%02d:%02d", min, sec);
					videos.add(new VideoItem(videoCursor.getString(videoCursor
							.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)), videoUri, videoCursor.getString(videoCursor
									.getColumnIndex(MediaStore.Video.Media.DATA)), timeString));
					videoCursor.moveToNext();
				
				}
			
			     return true;
			} else {
				// An empty result returns false, so onPostExecute creates no adapter and the list
				// shows nothing.
				return false;
			}
		}

		@Override
		public void onPostExecute(Object result) {
			// doInBackground returns only true or false, so this cast holds.
			Boolean res = (Boolean) result;
			p.dismiss();
			if (res) {
			adapter = new VideoSelectAdapter(requireContext(), videos, imageLoader, mode);
			listView.setAdapter(adapter);
			}
		}
	}

}
