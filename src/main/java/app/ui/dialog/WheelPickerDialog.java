/*
 * Shows a full-screen picker for one string from a fixed list, chosen by type: 1 gives audio
 * formats, any other value gives bitrates. newInstance must be used so that items and the result
 * listener are set before onCreateDialog reads them. onCreateDialog inflates and binds the layout,
 * loads the items into the WheelPicker and gives the save button a listener built from the item at
 * the wheel's current position. Each onItemSelected replaces that listener with one built from the
 * newly selected data, and the cancel button gets a dismiss listener.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import app.databinding.WheelPickerBinding;

import com.elrerix.videotoaudio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WheelPickerDialog extends BottomSheetDialogFragment implements WheelPicker.OnItemSelectedListener {

	public final static int DEFAULT_POSITION = 0;
	public WheelPickerBinding binding;
	public int type = 1;
	public List<String> items;
	/**
	 * Receives the chosen value together with this dialog's type.
	 */
	public WheelPickerDialog.ResultListener resultListener;

	public static final WheelPickerDialog newInstance(int type, WheelPickerDialog.ResultListener wheelPickerDialogResult) {
		Intrinsics.checkNotNullParameter(wheelPickerDialogResult, "wheelPickerDialogResult");
		Intrinsics.checkNotNullParameter(wheelPickerDialogResult, "wheelPickerDialogResult");
		WheelPickerDialog dialog = new WheelPickerDialog();
		dialog.type = type;
		dialog.resultListener = wheelPickerDialogResult;
		// Example: newInstance(2, listener) holds the four bitrate strings, since only type 1
		// selects the format list.
		if (type == 1) {
			dialog.items = CollectionsKt.listOf(new String[]{"MP3", "AAC", "M4A", "WAV"});
		} else {
			dialog.items = CollectionsKt.listOf(new String[]{"96kbs", "128kbs", "192kbs", "320kbs"});
		}
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		@SuppressLint("InflateParams") final View view = this.requireActivity().getLayoutInflater().inflate(R.layout.dialog_wheel_picker, null);

		// A plain Dialog with a full-screen no-action-bar theme is created instead of the default
		// bottom sheet window.
		Dialog dialog = new Dialog(this.requireContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		dialog.setContentView(view);

		// Binds the view that was already inflated, so the binding and the dialog content refer to
		// the same views.
		WheelPickerBinding boundBinding = (WheelPickerBinding) DataBindingUtil.bind(view);
		Intrinsics.checkNotNullExpressionValue(boundBinding, "bind(view)");
		this.binding = boundBinding;
		if (boundBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// Selects position 1 before the data is loaded.
		boundBinding.wheelPicker.setSelectedItemPosition(1, true);
		WheelPicker wheelPicker = boundBinding.wheelPicker;
		List<String> itemList = this.items;
		// items is null only when the dialog was not made through newInstance; the Kotlin helper
		// then throws.
		if (itemList == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listItem");
			throw null;
		}

		wheelPicker.setData(itemList);
		// The item is read once here, so this listener keeps that value until onItemSelected
		// replaces it.
		boundBinding.buttonSave.setOnClickListener(new ItemClickListener(this, itemList.get(wheelPicker.getCurrentItemPosition())));
		boundBinding.wheelPicker.setSelectedItemTextColor(ResourcesCompat.getColor(this.getResources(), R.color.main_app_color, null));
		boundBinding.wheelPicker.setItemTextColor(ResourcesCompat.getColor(this.getResources(), R.color.text_color_100, null));
		boundBinding.wheelPicker.setCurtain(true);
		boundBinding.wheelPicker.setAtmospheric(true);
		boundBinding.wheelPicker.setSameWidth(true);
		boundBinding.wheelPicker.setCurtainColor(ResourcesCompat.getColor(this.getResources(), R.color.light_gray_40, null));
		boundBinding.wheelPicker.setOnItemSelectedListener(this);
		boundBinding.buttonCancel.setOnClickListener(
				new DismissListener(this));
		return dialog;
	}

	@Override
	@SuppressLint({"SetTextI18n"})
	public void onItemSelected(WheelPicker picker, Object data, int position) {
		// binding is set in onCreateDialog, so a selection event before that throws.
		WheelPickerBinding currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// Save starts with the preselected item; each selection replaces it with the latest data.
		currentBinding.buttonSave.setOnClickListener(
				new ItemClickListener(this, data));
	}

	/**
	 * Callback that gets the chosen string and the type the dialog was created with.
	 */
	public interface ResultListener {
		void onResult(String value, int type);
	}

}
