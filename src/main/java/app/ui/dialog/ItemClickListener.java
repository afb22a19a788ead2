/*
 * Click handler for one WheelPickerDialog item. It reports the item's string form and the dialog's
 * type to the dialog's result listener, then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final WheelPickerDialog owner;
    public final Object item;

    public ItemClickListener(WheelPickerDialog owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        WheelPickerDialog owner = this.owner;
        Object item = this.item;
        @SuppressWarnings("unused") int position = WheelPickerDialog.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        WheelPickerDialog.ResultListener mListener = owner.resultListener;
        if (mListener != null) {
            // String.valueOf turns a null item into "null".
            String strValue = String.valueOf(item);
            int type = owner.type;
            mListener.onResult(strValue, type);
            owner.dismiss();
        } else {
            // An unset result listener throws here, and the dialog stays open.
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
    }
}
