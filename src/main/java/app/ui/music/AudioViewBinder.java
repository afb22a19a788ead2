/*
 * Formats two cursor columns for the music list by column index and leaves the others to the
 * adapter's default binding. In the query's column order, index 6 is the duration, shown through
 * FormatUtils.formatDuration, and index 5 is the size, shown through FormatUtils.formatBytes.
 */
package app.ui.music;

import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import app.util.FormatUtils;

import java.text.ParseException;

public class AudioViewBinder implements SimpleCursorAdapter.ViewBinder {

   public AudioViewBinder(SelectMusicFragment fragment) {
   }

   @Override
   public boolean setViewValue(View view, Cursor c, int index) {
      if (index == 6) {
         // Reset before every row so that a previous row's duration is never shown for a row with
         // a null value.
         SelectMusicFragment.rowDuration = 0;
         if (c.getString(index) != null) {
            try {
               // The parsed value is stored in a static field. A null or unparsable value shows
               // a zero duration.
               SelectMusicFragment.rowDuration = Integer.parseInt(c.getString(index));
            } catch (NumberFormatException e) {
               e.printStackTrace();
            }
         }


         try {
            if (false) {
               throw (ParseException) null;
            }
            ((TextView) view).setText(FormatUtils.formatDuration(SelectMusicFragment.rowDuration));
         } catch (ParseException e) {
            e.printStackTrace();
         }

         return true;

      } else if (index != 5) {
         return false;
      } else {
         // A null size leaves the text unchanged, but true is still returned so the adapter does
         // not bind it.
         if (c.getString(index) != null) {
            try {
               ((TextView) view).setText(FormatUtils.formatBytes(Long.parseLong(c.getString(index))));

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return true;
      }
   }

}
