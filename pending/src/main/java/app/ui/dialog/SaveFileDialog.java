package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DialogSaveFileBinding;
import app.model.VideoInfo;
import app.trimmer.binding.ViewBindingDelegate;

import com.elrerix.videotoaudio.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Dialog with cancel and save buttons. Its type defaults to 1 and is set through FACTORY.create.
 */
public final class SaveFileDialog extends d.h.b.d.h.e_2 {

	public static final FACTORY FACTORY = new FACTORY(null);
	public static final i.j.e_2<Object>[] bindingProperties;
	public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate<>(R.layout.dialog_save_file);

	static {
		// getBinding reads index 0 of this array as the delegate's property key, so the array must
		// keep this single entry.
		i.j.e_2[] properties = new i.j.e_2[1];
		i.h.c.k_2 property = new i.h.c.k_2(i.h.c.n.a(SaveFileDialog.class), "binding",
				"getBinding()Lcom/elrerix/videotoaudio/databinding/DialogSaveFileBinding;");
		Objects.requireNonNull(i.h.c.n.a);
		properties[0] = property;
		bindingProperties = properties;
	}

	public int type = 1;
	public String sourcePath;
	public String outputName;
	public String outputFolder;
	public String path;
	public String name;
	public String extension;
	public String directory;
	public String format;
	public String bitrate;
	public String sampleRate;
	public String channels;
	public String duration;
	public String album;
	public String artist;
	public String mimeType;
	public String sourceName;
	public VideoInfo selectedAudio;
	public ArrayList<VideoInfo> audioList;

	@Override
	public View S(LayoutInflater inflater,
				  ViewGroup container,
				  Bundle savedInstanceState) {
		i.h.c.g_2.e(inflater, "inflater");

		Dialog dialog = this.p0;
		if (dialog != null) {
			// A tap outside does not cancel the dialog. The null check covers the case where no
			// dialog object exists yet.
			dialog.setCanceledOnTouchOutside(false);
		}

		getBinding().buttonCancel.setOnClickListener(
				new SaveFileCancelClickListener(this));
		getBinding().buttonSave.setOnClickListener(
				new SaveFileSaveClickListener(this));


		View view = getBinding().h;
		i.h.c.g_2.d(view, "binding.root");
		return view;
	}

	public final DialogSaveFileBinding getBinding() {
		return (DialogSaveFileBinding) bindingDelegate.getValue(this, bindingProperties[0]);
	}

	public static final class FACTORY {

		public FACTORY(i.h.c.f_2 marker) {
		}

		/**
		 * Only type is set here; every other field keeps its default until assigned.
		 */
		public final SaveFileDialog create(int type) {
			SaveFileDialog dialog = new SaveFileDialog();
			dialog.type = type;
			return dialog;
		}
	}
}
