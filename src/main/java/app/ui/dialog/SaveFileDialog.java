/*
 * Shows a bottom sheet whose view comes from a binding delegate built for the dialog_save_file
 * layout. Callers make it through FACTORY.create(type), then fill in the audio model, the audio
 * list and the metadata through the setters before showing it. onCreateView turns off cancelling
 * on an outside touch and hands this fragment to the cancel and save button listeners, which can
 * reach its public fields. Every access to the binding goes through getBinding and the delegate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.EditFileBinding;
import app.model.VideoInfo;
import app.trimmer.binding.ViewBindingDelegate;

import com.elrerix.videotoaudio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SaveFileDialog extends BottomSheetDialogFragment {

	/**
	 * Shared factory instance; the null argument only fills the marker parameter that the
	 * constructor requires.
	 */
	public static final FACTORY FACTORY = new FACTORY(null);
	public static final KProperty<Object>[] bindingProperties;
	public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate<>(R.layout.dialog_save_file);

	static {
		// Builds the one-element array of property references that getBinding passes to the
		// delegate as the key for the "binding" property.
		KProperty[] properties = new KProperty[1];
		MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaveFileDialog.class), "binding",
				"getBinding()Lcom/elrerix/videotoaudio/databinding/DialogSaveFileBinding;");
		properties[0] = Reflection.mutableProperty1(property);
		bindingProperties = properties;
	}

	/**
	 * Starts at 1 and is replaced by the value given to FACTORY.create.
	 */
	public int type = 1;
	public String fileFormat;
	public String videoPath;
	public String startTime;
	public String endTime;
	public String videoUriImage;
	public String title;
	public String category;
	public String fadeIn;
	public String bitrate;
	public String sampleRate;
	public String channel;
	public String videoDuration;
	public String album;
	public String artist;
	public String fadeOut;
	public String volume;
	public VideoInfo audioModel;
	public ArrayList<VideoInfo> listAudio;

	@Override
	public View onCreateView(LayoutInflater inflater,
				  ViewGroup container,
				  Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		// getDialog can return null, so the outside-touch setting is applied only when a dialog
		// exists.
		Dialog dialog = this.getDialog();
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(false);
		}

		getBinding().buttonCancel.setOnClickListener(
				new CancelListener(this));
		getBinding().buttonSave.setOnClickListener(
				new SaveFileSaveClickListener(this));


		// The returned root belongs to the same binding whose buttons were wired above, because
		// every getBinding call asks the same delegate.
		View view = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(view, "binding.root");
		return view;
	}

	/**
	 * Each call asks the delegate for the value under bindingProperties[0] and casts the result.
	 */
	public final EditFileBinding getBinding() {
		return (EditFileBinding) bindingDelegate.getValue(this, bindingProperties[0]);
	}

	public final void setAudioInformation(VideoInfo audioModel) {
		this.audioModel = audioModel;
	}

	/**
	 * Tags and advanced settings of the audio cutter, in the order the result screen reads them.
	 */
	public final void setMetadata(String title, String artist, String album, String category, String sampleRate,
								  String channel, String fadeIn, String fadeOut, String volume) {
		this.title = title;
		this.artist = artist;
		this.album = album;
		this.category = category;
		this.sampleRate = sampleRate;
		this.channel = channel;
		this.fadeIn = fadeIn;
		this.fadeOut = fadeOut;
		this.volume = volume;
	}

	public final void setAudioList(ArrayList<VideoInfo> listAudio) {
		this.listAudio = listAudio;
	}

	public static final class FACTORY {

		public FACTORY(DefaultConstructorMarker marker) {
		}

		/**
		 * Sets type directly on a new instance; no Bundle arguments are used.
		 */
		public final SaveFileDialog create(int type) {
			SaveFileDialog dialog = new SaveFileDialog();
			dialog.type = type;
			return dialog;
		}
	}
}
