package app.ui.music;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

public class AudioCursorAdapter extends SimpleCursorAdapter {
   public Cursor cursor;

   public AudioCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
      super(context, layout, cursor, from, to);
      this.cursor = cursor;
   }

   @Override
   public Cursor getCursor() {
      return super.getCursor();
   }

   @Override
   public Object getItem(int position) {
      // position is used as a column index into the cursor's current row, not as a row number.
      return this.cursor.getString(position);
   }

   @Override
   public int getViewTypeCount() {
      return cursor.getCount();
   }

   /**
    * Each position is its own view type, so a row view is reused only for the same position.
    */
   @Override
   public int getItemViewType(int position) {
      return position;
   }
}
