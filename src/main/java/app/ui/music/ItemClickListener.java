/*
 * Forwards each list item click to SelectMusicFragment.handleItemClick with the row view, position
 * and id, dropping the parent view.
 */
package app.ui.music;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
   public final SelectMusicFragment fragment;

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      this.fragment.handleItemClick(view, position, id);
   }

   public ItemClickListener(SelectMusicFragment fragment) {
      this.fragment = fragment;
   }
}
