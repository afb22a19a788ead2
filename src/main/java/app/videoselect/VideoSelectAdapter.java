/*
 * Backs a list of videos in which each row shows a thumbnail from the shared image loader, the
 * name and the duration text, on alternating backgrounds. Tapping a row opens either the cutter or
 * the video-to-audio screen with the video's file path, chosen by the mode string given at
 * construction. A duration of 00:00 shows a toast instead. Rows are recycled through a ViewHolder
 * kept in the view's tag.
 */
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class VideoSelectAdapter extends BaseAdapter {

	public ImageLoader imageLoader;
	public final Context context;
	public final String mode;
	public final LayoutInflater inflater;
	/**
	 * Both lists start as copies of the list passed to the constructor, but count, item lookup and
	 * row binding read only items.
	 */
	public ArrayList<VideoItem> items = new ArrayList<>();
	public ArrayList<VideoItem> allItems = new ArrayList<>();
	
	public VideoSelectAdapter(Context context, ArrayList<VideoItem> videoList, ImageLoader imageLoader, String mode) {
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
		// The position doubles as the id, so ids follow list order rather than identifying a
		// particular video.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final ViewHolder holder;
		
		 // A row is inflated only when no recycled view is offered; its child views are cached in
		 // a ViewHolder set as the tag, which the else branch reads back.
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
		 
		
		 String uri = items.get(position).uri.toString();

		// display options for the thumbnail
		DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
		optionsBuilder.showImageForEmptyUri(0);
		optionsBuilder.cacheInMemory(true);
		optionsBuilder.showImageOnLoading(R.color.transparent);
		optionsBuilder.cacheOnDisk(true);
		// Clearing the view before loading keeps a recycled row from briefly showing the previous
		// video's thumbnail, and the transparent placeholder fills it until the new image arrives.
		optionsBuilder.resetViewBeforeLoading(true);
		optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
		Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
		optionsBuilder.bitmapConfig(bitmapConfig);
		optionsBuilder.delayBeforeLoading(100);
		// The decoded bitmap is rescaled to a fixed 100 by 100 pixels without filtering, ignoring
		// its aspect ratio, before it is displayed.
		optionsBuilder.postProcessor(new BitmapProcessor() {
			@Override
			public Bitmap process(Bitmap bitmap) {
				return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
			}
		});
		optionsBuilder.displayer(new SimpleBitmapDisplayer());
		DisplayImageOptions options = optionsBuilder.build();

		imageLoader.displayImage(uri, new ImageViewAware(holder.thumbnail), options);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Each branch rejects items whose duration text is 00:00, which the fragment
				// produces for videos shorter than one second; any other mode string does nothing
				// on tap.
				if (mode.equals("video_cut")) {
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

		// Even positions get white and odd ones the secondary color, so the stripes depend only on
		// position even when rows are recycled.
		if (position % 2 == 0)
			view.setBackgroundColor(context.getResources().getColor(R.color.white));
		else
			view.setBackgroundColor(context.getResources().getColor(R.color.secondary_color));
		
		// Appending through a StringBuilder turns a null name or duration into the text null
		// rather than passing null to setText.
		holder.nameView.setText(new StringBuilder("").append(items.get(position).name).toString());
		holder.durationView.setText(new StringBuilder("").append(items.get(position).duration).toString());

		return view;
	}

	/**
	 * Caches a row's three child views so rebinding a recycled row skips the view lookups.
	 */
	public class ViewHolder {
		public TextView nameView;
		public ImageView thumbnail;
		public TextView durationView;
	}

}
