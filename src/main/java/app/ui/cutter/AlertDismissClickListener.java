/*
 * Dismisses the dialog given at construction each time the listened view is clicked, whichever
 * view that is.
 */
package app.ui.cutter;

import android.app.Dialog;
import android.view.View;

public final class AlertDismissClickListener implements View.OnClickListener {
  public final Dialog alertDialog;

  public AlertDismissClickListener(Dialog alertDialog) {
    super();
    this.alertDialog = alertDialog;
  }

  @Override
  public final void onClick(View view) {
    alertDialog.dismiss();
  }
}
