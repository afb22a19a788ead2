/*
 * Shows a list of bitmaps in a RecyclerView, one image per item inflated from a single layout. The
 * holder caches the image view, so binding only sets the bitmap.
 */
package app.thumbs;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrerix.videotoaudio.R;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Filled by callers, who must notify the adapter after changing it so that RecyclerView
     * redraws.
     */
    public final List<Bitmap> thumbnails = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.thumbnails.size();
    }

    public ThumbnailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The cast holds because onCreateViewHolder only creates ThumbnailViewHolder; position indexes
     * thumbnails directly.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ((ThumbnailViewHolder) viewHolder).thumbView.setImageBitmap(thumbnails.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new ThumbnailViewHolder(inflater.inflate(R.layout.video_thumb_item_layout, parent, false));
    }

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            thumbView = itemView.findViewById(R.id.thumb);
        }
    }
}
