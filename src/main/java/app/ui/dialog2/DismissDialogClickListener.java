package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;

/**
 * Generic listener that only dismisses the dialog it was built with.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
  public final Dialog dialog;

  public DismissDialogClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
