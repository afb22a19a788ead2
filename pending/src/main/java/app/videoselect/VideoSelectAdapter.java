package app.videoselect;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.VideoCutterActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import d.j.a.b.d_2;
import d.j.a.b.f_2;
import d.j.a.b.g_2;
import d.j.a.b.h_2;
import d.j.a.b.j_2;
import d.j.a.b.l_2;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class VideoSelectAdapter extends BaseAdapter {

	public d_2 imageLoader;
	public final Context context;
	public final String mode;
	public final LayoutInflater inflater;
	public ArrayList<VideoItem> items = new ArrayList<>();
	public ArrayList<VideoItem> allItems = new ArrayList<>();
	
	public VideoSelectAdapter(Context context, ArrayList<VideoItem> videoList, d_2 imageLoader, String mode) {
		this.context = context;
		
		this.imageLoader = imageLoader;
		this.mode = mode;
		
		inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         items.addAll(videoList);
         allItems.addAll(videoList);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final ViewHolder holder;
		
		 if (convertView == null) {
				view = inflater.inflate(R.layout.item_video_select, null);
				holder = new ViewHolder();
				holder.thumbnail = (ImageView) view.findViewById(R.id.image_video_preview);
				holder.nameView = (TextView) view.findViewById(R.id.txt_file_name);
				holder.durationView = (TextView) view.findViewById(R.id.txt_video_duration);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
		 
		
		 // Loaded thumbnails are keyed by this uri string; an empty string takes the branch that
		 // shows the empty image instead of loading.
		 String uri = items.get(position).uri.toString();

		// display options for the thumbnail
		d.j.a.b.c_2.b_2 optionsBuilder = new d.j.a.b.c_2.b_2();
		optionsBuilder.b = 0;
		optionsBuilder.h = true;
		optionsBuilder.a = R.color.transparent;
		optionsBuilder.i = true;
		optionsBuilder.g = true;
		optionsBuilder.j = 5;
		Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
		// Never true, as the config is a non-null constant, so this check cannot throw here.
		if (bitmapConfig == null) {
			throw new IllegalArgumentException("bitmapConfig can't be null");
		}
		optionsBuilder.k.inPreferredConfig = bitmapConfig;
		// Every thumbnail is forced to 100x100 pixels by the processor below, ignoring aspect
		// ratio, whatever size was decoded.
		optionsBuilder.l = 100;
		optionsBuilder.p = new d.j.a.b.s.a_2() {
			@Override
			public Bitmap a(Bitmap bitmap) {
				return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
			}
		};
		optionsBuilder.q = new d.j.a.b.o.c_2();
		d.j.a.b.c_2 options = optionsBuilder.a();

		d.j.a.b.q.b_2 imageAware = new d.j.a.b.q.b_2(holder.thumbnail);
		// The loader's configuration is set in the fragment's view creation; an adapter used
		// before that fails here.
		if (imageLoader.c == null) {
			throw new IllegalStateException("ImageLoader must be init with configuration before using");
		}
		d.j.a.b.r.b_2 listener = imageLoader.e;
		if (TextUtils.isEmpty(uri)) {
			// Drops any pending key for this view so a stale load for a recycled row does not land
			// on it.
			imageLoader.d.e.remove(Integer.valueOf(imageAware.a()));
			imageAware.e();
			Drawable emptyDrawable = options.e;
			if (emptyDrawable != null || options.b != 0) {
				Resources resources = imageLoader.c.a;
				int emptyResId = options.b;
				imageAware.c(emptyResId != 0 ? resources.getDrawable(emptyResId) : emptyDrawable);
			} else {
				imageAware.c(null);
			}
			imageAware.e();
		} else {
			// target size: the view's size or max size, else the screen size
			DisplayMetrics displayMetrics = imageLoader.c.a.getDisplayMetrics();
			int widthPixels = displayMetrics.widthPixels;
			int heightPixels = displayMetrics.heightPixels;
			d.j.a.b.m.c_2 maxImageSize = d.j.a.c.a_2.a;
			View widthView = imageAware.a.get();
			int width;
			if (widthView != null) {
				ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
				// -2 is wrap_content, whose measured size says nothing about the wanted size.
				if (imageAware.b && layoutParams != null && layoutParams.width != -2) {
					width = widthView.getWidth();
				} else {
					width = 0;
				}
				if (width <= 0 && layoutParams != null) {
					width = layoutParams.width;
				}
			} else {
				width = 0;
			}
			if (width <= 0) {
				ImageView imageView = (ImageView) imageAware.a.get();
				if (imageView != null) {
					width = d.j.a.b.q.b_2.d(imageView, "mMaxWidth");
				}
			}
			if (width > 0) {
				widthPixels = width;
			}
			View heightView = imageAware.a.get();
			int height;
			if (heightView != null) {
				ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
				if (imageAware.b && layoutParams != null && layoutParams.height != -2) {
					height = heightView.getHeight();
				} else {
					height = 0;
				}
				if (height <= 0 && layoutParams != null) {
					height = layoutParams.height;
				}
			} else {
				height = 0;
			}
			if (height <= 0) {
				ImageView imageView = (ImageView) imageAware.a.get();
				if (imageView != null) {
					height = d.j.a.b.q.b_2.d(imageView, "mMaxHeight");
				}
			}
			if (height > 0) {
				heightPixels = height;
			}
			d.j.a.b.m.c_2 targetSize = new d.j.a.b.m.c_2(widthPixels, heightPixels);
			String memoryCacheKey = new StringBuilder(uri).append("_").append(widthPixels).append("x").append(heightPixels).toString();
			// Records which key this view now waits for; a recycled row overwrites the earlier
			// key, so a late result for the old uri can be told apart.
			imageLoader.d.e.put(imageAware.a(), memoryCacheKey);
			imageAware.e();
			Bitmap bitmap = imageLoader.c.i.a(memoryCacheKey);
			if (bitmap == null || bitmap.isRecycled()) {
				// not in memory: show the loading image and queue a load task
				Drawable loadingDrawable = options.d;
				if (loadingDrawable != null || options.a != 0) {
					Resources resources = imageLoader.c.a;
					int loadingResId = options.a;
					if (loadingResId != 0) {
						loadingDrawable = resources.getDrawable(loadingResId);
					}
					imageAware.c(loadingDrawable);
				} else if (options.g) {
					loadingDrawable = null;
					imageAware.c(loadingDrawable);
				}
				g_2 engine = imageLoader.d;
				// One lock per uri, shared across views, so two rows showing the same video do not
				// decode it at the same time. The get-then-put is not atomic.
				ReentrantLock lock = engine.f.get(uri);
				if (lock == null) {
					lock = new ReentrantLock();
					engine.f.put(uri, lock);
				}
				h_2 loadingInfo = new h_2(uri, imageAware, targetSize, memoryCacheKey, options, listener, null, lock);
				g_2 taskEngine = imageLoader.d;
				Handler handler = d_2.a(options);
				j_2 loadTask = new j_2(taskEngine, loadingInfo, handler);
				// With the synchronous option the load runs on the calling thread, which here is
				// the UI thread inside getView.
				if (options.s) {
					loadTask.run();
				} else {
					g_2 executorEngine = imageLoader.d;
					executorEngine.d_4.execute(new f_2(executorEngine, loadTask));
				}
			} else {
				d.j.a.c.c_2.a("Load image from memory cache [%s]", memoryCacheKey);
				// A cached bitmap still goes through a display task when a processor is set, so
				// the 100x100 scaling also applies to cache hits.
				if (options.p != null) {
					g_2 engine = imageLoader.d;
					ReentrantLock lock = engine.f.get(uri);
					if (lock == null) {
						lock = new ReentrantLock();
						engine.f.put(uri, lock);
					}
					h_2 loadingInfo = new h_2(uri, imageAware, targetSize, memoryCacheKey, options, listener, null, lock);
					g_2 taskEngine = imageLoader.d;
					Handler handler = d_2.a(options);
					l_2 displayTask = new l_2(taskEngine, bitmap, loadingInfo, handler);
					if (options.s) {
						displayTask.run();
					} else {
						g_2 executorEngine = imageLoader.d;
						executorEngine.a();
						executorEngine.c.execute(displayTask);
					}
				} else {
					options.q.a(bitmap, imageAware, d.j.a.b.m.d_2.MEMORY_CACHE);
					imageAware.e();
				}
			}
		}

		// A new listener is attached on every bind, so a recycled row always opens the item at its
		// current position.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if (mode.equals("video_cut")) {
					// "00:00" marks a video shorter than one second or with no stored duration;
					// such files only show the empty-file message.
					if (!items.get(position).duration.equals("00:00")) {
					Intent videoCutter = new Intent(context, VideoCutterActivity.class);
					videoCutter.putExtra("EXTRA_VIDEO_CUTTER_FILE_PATH",
							items.get(position).path);
					context.startActivity(videoCutter);
					
					} else {
						Toast.makeText(context, context.getResources().getText(R.string.empty_file), Toast.LENGTH_LONG).show();
					}

				}
				
					else if (mode.equals("video_to_audio")) {
					  if (!items.get(position).duration.equals("00:00")) {
					Intent videoCutter = new Intent(context, VideoToAudioActivity.class);
					videoCutter.putExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH",
							items.get(position).path);
					context.startActivity(videoCutter);
					  } else {
							Toast.makeText(context, context.getResources().getText(R.string.empty_file), Toast.LENGTH_LONG).show();
						}
				}
				

			}
		});

		// Alternating row colours depend on position, so they are reset on every bind rather than
		// kept on recycled views.
		if (position % 2 == 0)
			view.setBackgroundColor(context.getResources().getColor(R.color.white));
		else
			view.setBackgroundColor(context.getResources().getColor(R.color.secondary_color));
		
		// Concatenation turns a null name or duration into the text "null" instead of throwing.
		holder.nameView.setText(new StringBuilder("").append(items.get(position).name).toString());
		holder.durationView.setText(new StringBuilder("").append(items.get(position).duration).toString());

		return view;
	}

	public class ViewHolder {
		public TextView nameView;
		public ImageView thumbnail;
		public TextView durationView;
	}

}
