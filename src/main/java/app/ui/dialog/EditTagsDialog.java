/*
 * Bottom sheet for editing a file's title, category, album and artist tags. onCreateView fills the
 * four text fields from the "key_prefs_edit_tags" preferences and wires the save button to
 * EditTagsSaveListener. That handler writes the fields back and informs the listener given to
 * Companion.create.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.EditTagBinding;
import app.trimmer.binding.ViewBindingDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elrerix.videotoaudio.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditTagsDialog extends BottomSheetDialogFragment {
    // Property metadata passed to the binding delegate
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditTagsDialog.class), "binding", "getBinding()Lcom/elrerix/videotoaudio/databinding/DialogEditTagsBinding;"))};
    public static final EditTagsDialog.Companion companion = new EditTagsDialog.Companion(null);
    /**
     * Same object as companion.
     */
    public static final EditTagsDialog.Companion FACTORY = companion;

    @Nullable
    public TagsListener listener;

    /**
     * Supplies the binding for the dialog_edit_tags layout.
     */
    public final ViewBindingDelegate<EditTagBinding> bindingProperty = new ViewBindingDelegate<EditTagBinding>(R.layout.dialog_edit_tags);

    public final EditTagBinding getBinding() {
        return this.bindingProperty.getValue(this, delegates[0]);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SharedPreferences sharedPreferences;
        Context context = this.getContext();
        // With no attached context, the checkNotNull below throws, so the dialog must be attached
        // here.
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("key_prefs_edit_tags", 0);
        }

        Intrinsics.checkNotNull(sharedPreferences);
        // Missing tags load as empty strings, so the first open shows four blank fields.
        String titleValue = sharedPreferences.getString("key_title", "");
        String categoryValue = sharedPreferences.getString("key_category", "");
        String albumValue = sharedPreferences.getString("key_album", "");
        String artistValue = sharedPreferences.getString("key_artist", "");

        this.getBinding().editFileTitle.setText(titleValue);
        this.getBinding().editFileCategory.setText(categoryValue);
        this.getBinding().editFileAlbum.setText(albumValue);
        this.getBinding().editFileArtist.setText(artistValue);

        // Clips the thumbnail to its outline, for example to a rounded background shape.
        this.getBinding().imageFileThump.setClipToOutline(true);
        // The save handler reads the text fields at click time, not these loaded values.
        this.getBinding().btnSave.setOnClickListener(new EditTagsSaveListener(this));
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        @NotNull
        public final EditTagsDialog create(@NotNull TagsListener result) {
            // Rejects a null listener.
            Intrinsics.checkNotNullParameter(result, "result");
            EditTagsDialog editTagsDialog = new EditTagsDialog();
            editTagsDialog.listener = result;
            return editTagsDialog;
        }

    }

    public interface TagsListener {
        /**
         * The argument order is title, artist, album, category, thumb. Callers must keep to this
         * order, because all five are strings and a swap would not fail to compile.
         */
        void onTagsChanged(@NotNull String title, @NotNull String artist, @NotNull String album, @NotNull String category, @NotNull String thumb);
    }
}
