/*
 * Touch listener that reports the basic touch actions as handled, so they stop at this view.
 */
package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecentFilesTouchListener implements View.OnTouchListener {

    // Consumes only down, up and move events
    @Override
    public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // getAction is compared raw. Multi-touch pointer actions and cancel carry other values, so
        // they fall to default and return false.
        switch(event.getAction()) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
