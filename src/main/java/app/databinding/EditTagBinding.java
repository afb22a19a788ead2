/*
 * Holds references to a tag-editing form: a save button, a thumbnail image, and four text fields
 * for title, artist, album and category. A subclass passes the views in a fixed order, and the
 * labels it passes are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTagBinding extends ViewDataBinding {
  public final ImageView btnSave;

  public final EditText editFileAlbum;

  public final EditText editFileArtist;

  public final EditText editFileCategory;

  public final EditText editFileTitle;

  /**
   * Receives the imageFileThumb constructor argument.
   */
  public final ImageView imageFileThump;

  /**
   * Arguments are positional. EditTagBindingImpl supplies array slots in this exact order.
   */
  public EditTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSave, EditText editFileAlbum, EditText editFileArtist,
      EditText editFileCategory, EditText editFileTitle,
      ImageView imageFileThumb, TextView txtEditTag,
      TextView txtFileAlbum, TextView txtFileArtist,
      TextView txtFileCategory, TextView txtFileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editFileAlbum = editFileAlbum;
    this.editFileArtist = editFileArtist;
    this.editFileCategory = editFileCategory;
    this.editFileTitle = editFileTitle;
    this.imageFileThump = imageFileThumb;
  }
}
