/*
 * Click handler that closes the WheelPickerDialog it holds without calling that dialog's result
 * listener.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements View.OnClickListener {
    public final WheelPickerDialog owner;

    public DismissListener(WheelPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        WheelPickerDialog owner = this.owner;
        // Reading DEFAULT_POSITION has no effect on the outcome.
        @SuppressWarnings("unused") int position = WheelPickerDialog.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
