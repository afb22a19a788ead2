/*
 * Builds an alert that cannot be cancelled and whose only button dismisses it and finishes the
 * activity it was created for. The Factory stores that context in a plain field, and onClick
 * finishes it only when it is an Activity.
 */
package com.elrerix.videotoaudio.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elrerix.videotoaudio.R;

/**
 * Shown when the chosen video has no audio track: there is nothing to cut or convert, so OK closes
 * the screen that opened it.
 */
public final class RationaleDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public static final Factory FACTORY = new Factory();

    /**
     * The screen to close.
     */
    public Context activityContext;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key and outside taps cannot dismiss the dialog, so OK, with its finish, is the
        // only way the user leaves it.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.rationale_no_audio_title)
                .setMessage(R.string.rationale_no_audio_message)
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dismiss();
        // Any other kind of context, such as an Application, gets only the dismissal.
        if (activityContext instanceof Activity) {
            ((Activity) activityContext).finish();
        }
    }

    public static final class Factory {
        public RationaleDialogFragment newInstance(@NonNull Context context) {
            RationaleDialogFragment dialog = new RationaleDialogFragment();
            dialog.activityContext = context;
            return dialog;
        }
    }
}
