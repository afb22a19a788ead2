package app.ui.music;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
   public final SelectMusicFragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int id) {
      // Finishes the activity returned by requireActivity, not only the dialog.
      this.fragment.requireActivity().finish();
   }

   public FinishOnClickListener(SelectMusicFragment fragment) {
      this.fragment = fragment;
   }
}
