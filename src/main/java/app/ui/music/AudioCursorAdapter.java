/*
 * Adapts a MediaStore cursor to a list and gives every row position its own view type, so the list
 * never recycles a row view into another position.
 */
package app.ui.music;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

public class AudioCursorAdapter extends SimpleCursorAdapter {
   public Cursor cursor;

   public AudioCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
      super(context, layout, cursor, from, to);
      // Kept apart from super's cursor; getViewTypeCount counts this one even when the adapter's
      // cursor is later changed.
      this.cursor = cursor;
   }

   @Override
   public Cursor getCursor() {
      return super.getCursor();
   }

   @Override
   public Object getItem(int position) {
      return super.getItem(position);
   }

   @Override
   public int getViewTypeCount() {
      // ListView needs at least one view type, also while the list is empty.
      return Math.max(1, cursor.getCount());
   }

   @Override
   public int getItemViewType(int position) {
      // Example: with 20 rows the types are 0 to 19, all below the count of 20 returned above.
      return position;
   }
}
