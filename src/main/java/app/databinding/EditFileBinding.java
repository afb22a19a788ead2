/*
 * Holds typed references to the controls of a file-naming form, so callers can wire them without
 * looking views up. Of the five views passed in, only the two buttons and the name field are
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFileBinding extends ViewDataBinding {
    public EditFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonCancel
        , TextView buttonSave
        , EditText editFileName
        , TextView textEditFile
        , TextView textSaveFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        // The EditText arrives as editFileName and is stored as edtFileName.
        this.edtFileName = editFileName;
    }

    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final TextView buttonSave;
    @NonNull
    public final EditText edtFileName;
}
