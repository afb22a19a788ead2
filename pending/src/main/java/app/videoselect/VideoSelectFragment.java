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

import app.ui.AppUtils;

import c.m.b.m;

import d.j.a.b.d_2;
import d.j.a.b.g_2;

import java.io.File;
import java.util.ArrayList;

public class VideoSelectFragment extends m {

	public String mode;
	public VideoSelectAdapter adapter;
	public ArrayList<VideoItem> videos = new ArrayList<>();
	public d_2 imageLoader;
	public ListView listView;

	@Override
	public View S(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_select_video, container, false);

		// configure and initialise the shared image loader
        d.j.a.b.e_2.b_2 b = new d.j.a.b.e_2.b_2(o0());
        b.g = new d.j.a.a.b.b.b_2();
		d.j.a.b.c_2.b_2 optionsBuilder = new d.j.a.b.c_2.b_2();
		optionsBuilder.h = true;
		optionsBuilder.i = true;
		// RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888; the adapter passes its own
		// options per call.
		Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
		if (bitmapConfig == null) {
			throw new IllegalArgumentException("bitmapConfig can't be null");
		}
		optionsBuilder.k.inPreferredConfig = bitmapConfig;
		optionsBuilder.q = new d.j.a.b.o.b_2(400);
		b.l = optionsBuilder.a();
		if (b.b == null) {
			// Three-thread executors for loading and for cached-image tasks.
			b.b = AppUtils.createExecutor(3, 3, 1);
		} else {
			b.d = true;
		}
		if (b.c == null) {
			b.c = AppUtils.createExecutor(3, 3, 1);
		} else {
			b.e = true;
		}
		if (b.h == null) {
			if (b.i == null) {
				b.i = new d.j.a.a.a.c.a_2();
			}
			Context context = b.a;
			d.j.a.a.a.c.a_2 fileNameGenerator = b.i;
			File internalDir = AppUtils.getCacheDirectory(context, false);
			File imagesDir = new File(internalDir, "uil-images");
			// Falls back to the internal cache dir itself when the "uil-images" subfolder cannot
			// be created.
			File reserveDir = imagesDir.exists() || imagesDir.mkdir() ? imagesDir : internalDir;
			File cacheDir = AppUtils.getCacheDirectory(context, true);
			b.h = new d.j.a.a.a.b.b_2(cacheDir, reserveDir, fileNameGenerator);
		}
		// Never taken here, since a memory cache was already assigned above.
		if (b.g == null) {
			Context context = b.a;
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			int memoryClass = activityManager.getMemoryClass();
			// an eighth of the memory class, using the large one for large-heap apps
			int cacheSize = ((context.getApplicationInfo().flags & 0x100000) != 0
					? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
			b.g = new d.j.a.a.b.b.a_2(cacheSize);
		}
		if (b.j == null) {
			Context context = b.a;
			b.j = new d.j.a.b.p.a_2(context);
		}
		if (b.k == null) {
			b.k = new d.j.a.b.n.a_2(false);
		}
		if (b.l == null) {
			b.l = new d.j.a.b.c_2.b_2().a();
		}
		d.j.a.b.e_2 configuration = new d.j.a.b.e_2(b, null);
		// Double-checked creation of the shared loader instance.
		if (d_2.b == null) {
			synchronized (d_2.class) {
				if (d_2.b == null) {
					d_2.b = new d_2();
				}
			}
		}
		d_2 loader = d_2.b;
		imageLoader = loader;
		synchronized (loader) {
			// Only the first fragment's configuration takes effect; later calls log a warning and
			// keep the existing one.
			if (loader.c == null) {
				d.j.a.c.c_2.a("Initialize ImageLoader with configuration");
				loader.d = new g_2(configuration);
				loader.c = configuration;
			} else {
				d.j.a.c.c_2.c(5, null,
						"Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
			}
		}
		
		listView = (ListView) view.findViewById(R.id.lv_video);
		
		// Video query runs off the UI thread; the adapter is built when it finishes.
		new LoadVideosTask().execute();

		return view;
		
	}

	@Override
	public void P(Bundle savedInstanceState) {
		super.P(savedInstanceState);

	}
	
	@SuppressLint({"NewApi", "StaticFieldLeak"})
	 @SuppressWarnings("unchecked")
	 public class LoadVideosTask extends AsyncTask {

		public ProgressDialog p = null;
		
		@Override
		  public void onPreExecute() {
		    p = new ProgressDialog(i());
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

			// Newest first by _id. The cursor is managed by the activity, so it is not closed
			// here.
			Cursor videoCursor = i().managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					videoProjection, null, null, " _id DESC");

			int videoCount = videoCursor.getCount();
			
			// With no videos, false is returned and no adapter is set, leaving the list empty.
			if (videoCount > 0) {
				
				videoCursor.moveToFirst();
				for (int i = 0; i < videoCount; i++) {
					int duration;
					int hr;
					int min;
					int sec;
					String timeString;
					Uri videoUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AppUtils
              .getIdString(videoCursor));
					duration = videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
					// Splits milliseconds; for example 3725000 ms gives 1 h, 2 min, 5 s,
					// "01:02:05". Under an hour gives "mm:ss". A null duration reads as 0,
					// "00:00".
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
			
			     // The list is filled in the background and handed to the adapter, which copies
			     // it, only after this returns.
			     return true;
			} else {
				return false;
			}
		}

		@Override
		public void onPostExecute(Object result) {
			Boolean res = (Boolean) result;
			p.dismiss();
			if (res) {
			adapter = new VideoSelectAdapter(p0(), videos, imageLoader, mode);
			listView.setAdapter(adapter);
			}
		}
	}

}
