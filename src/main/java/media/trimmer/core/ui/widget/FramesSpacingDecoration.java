package media.trimmer.core.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the first frame on the left and the last of count frames on the right.
 */
public final class FramesSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int padding;
    public final int count;

    public FramesSpacingDecoration(int padding, int count) {
        this.padding = padding;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION (-1), returned for a view being removed, matches neither branch, so that
        // view gets no padding.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = padding;
        } else if (count > 0 && position == count - 1) {
            // With count 1 the single frame is position 0, which takes the first branch, so it
            // gets only left padding.
            outRect.right = padding;
        }
    }
}
