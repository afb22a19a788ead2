/*
 * Gives callers the title container and the ListView of a recent-files dialog as fields, so they
 * can fill the list and style the title without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Stores only the title bar and the list; the icon and title text are accepted but dropped.
 */
public abstract class RecentFilesBinding extends ViewDataBinding {
    /**
     * A subclass passes the views in this parameter order: title container, icon, list, title
     * text.
     */
    public RecentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout dialogTitle
        , ImageView iconNavigation
        , ListView listRecentFiles
        , TextView txtRecentFiles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.listRecentFiles = listRecentFiles;
    }

    @NonNull
    public final ConstraintLayout dialogTitle;
    @NonNull
    public final ListView listRecentFiles;
}
