/*
 * Click handler that closes the SaveFileDialog it was built with and does nothing else.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements View.OnClickListener {
    public final SaveFileDialog owner;

    public CancelListener(SaveFileDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        SaveFileDialog owner = this.owner;
        SaveFileDialog.FACTORY companion = SaveFileDialog.FACTORY;
        // Throws if the handler was built with a null owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
