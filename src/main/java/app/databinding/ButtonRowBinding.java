/*
 * Keeps a button row's button and separator view for a subclass to fill. The title, subtitle and
 * icon views passed to the constructor are accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final View separator;

  public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatImageView iconView,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.separator = separator;
  }
}
