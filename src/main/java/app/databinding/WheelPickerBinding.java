/*
 * Gives callers the cancel image, the save text and the WheelPicker of a picker dialog as fields,
 * so they can set the wheel's data and attach button handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class WheelPickerBinding extends ViewDataBinding {
    public WheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonCancel
        , TextView buttonSave
        , WheelPicker wheelSettingPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        // The WheelPicker arrives as wheelSettingPicker and is stored as wheelPicker.
        this.wheelPicker = wheelSettingPicker;
    }

    @NonNull
    public final ImageView buttonCancel;
    @NonNull
    public final TextView buttonSave;
    @NonNull
    public final WheelPicker wheelPicker;
    public static final int DEFAULT_FLAG = 0;
}
