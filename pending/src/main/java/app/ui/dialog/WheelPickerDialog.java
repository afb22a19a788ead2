package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import app.databinding.WheelPickerBinding;

import com.elrerix.videotoaudio.R;

import java.util.List;

public final class WheelPickerDialog extends d.h.b.d.h.e_2 implements WheelPicker.OnItemSelectedListener {

	public final static int DEFAULT_POSITION = 0;
	public WheelPickerBinding binding;
	public int type = 1;
	public List<String> items;
	public WheelPickerDialog.ResultListener resultListener;

	/**
	 * Type 1 lists output formats and any other type lists bitrates. The listener is stored on the
	 * dialog.
	 */
	public static final WheelPickerDialog newInstance(int type, WheelPickerDialog.ResultListener wheelPickerDialogResult) {
		i.h.c.g_2.e(wheelPickerDialogResult, "wheelPickerDialogResult");
		i.h.c.g_2.e(wheelPickerDialogResult, "wheelPickerDialogResult");
		WheelPickerDialog dialog = new WheelPickerDialog();
		dialog.type = type;
		dialog.resultListener = wheelPickerDialogResult;
		if (type == 1) {
			dialog.items = i.g.b_2.c(new String[]{"MP3", "AAC", "M4A", "WAV"});
		} else {
			dialog.items = i.g.b_2.c(new String[]{"96kbs", "128kbs", "192kbs", "320kbs"});
		}
		return dialog;
	}

	@Override
	public Dialog D0(Bundle savedInstanceState) {

		@SuppressLint("InflateParams") final View view = this.s().inflate(R.layout.dialog_wheel_picker, null);

		// The fullscreen theme lets the inflated layout cover the whole screen.
		Dialog dialog = new Dialog(this.p0(), android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		dialog.setContentView(view);

		// The binding wraps the view already set as content, so it and the dialog share the same
		// views.
		WheelPickerBinding boundBinding = (WheelPickerBinding) c.l.d_2.a(ViewDataBinding.a(null), view, R.layout.dialog_wheel_picker);
		i.h.c.g_2.d(boundBinding, "bind(view)");
		this.binding = boundBinding;
		if (boundBinding == null) {
			i.h.c.g_2.j("binding");
			throw null;
		}

		boundBinding.wheelPicker.h(1, true);
		WheelPicker wheelPicker = boundBinding.wheelPicker;
		List<String> itemList = this.items;
		// items is assigned only in newInstance, so a dialog created any other way throws here.
		if (itemList == null) {
			i.h.c.g_2.j("listItem");
			throw null;
		}

		wheelPicker.setData(itemList);
		boundBinding.wheelPicker.setSelectedItemTextColor(c.i.c.b.h_2.a(this.B(), R.color.main_app_color, null));
		boundBinding.wheelPicker.setItemTextColor(c.i.c.b.h_2.a(this.B(), R.color.text_color_100, null));
		boundBinding.wheelPicker.setCurtain(true);
		boundBinding.wheelPicker.setAtmospheric(true);
		boundBinding.wheelPicker.setSameWidth(true);
		boundBinding.wheelPicker.setCurtainColor(c.i.c.b.h_2.a(this.B(), R.color.light_gray_40, null));
		boundBinding.wheelPicker.setOnItemSelectedListener(this);
		boundBinding.buttonCancel.setOnClickListener(
				new WheelPickerCancelClickListener(this));
		return dialog;
	}

	@Override
	@SuppressLint({"SetTextI18n"})
	public void onItemSelected(WheelPicker picker, Object data, int position) {
		WheelPickerBinding currentBinding = this.binding;
		if (currentBinding == null) {
			i.h.c.g_2.j("binding");
			throw null;
		}

		// In the code here, save gets a listener only once an item is selected. Each selection
		// replaces it with one holding the latest data.
		currentBinding.buttonSave.setOnClickListener(
				new WheelPickerSaveClickListener(this, data));
	}

	/**
	 * Callback taking the chosen value and the dialog type, so one listener can tell formats from
	 * bitrates.
	 */
	public interface ResultListener {
		void onResult(String value, int type);
	}

}
