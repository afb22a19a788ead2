/*
 * Save handler for EditTagsDialog. It reads the four text fields and stores them, plus a thumb
 * string, under the keys the dialog loads from. It then passes the values to the dialog's listener
 * if one is set, and closes the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EditTagsSaveListener implements View.OnClickListener {
    public final EditTagsDialog owner;

    public EditTagsSaveListener(EditTagsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        EditTagsDialog owner = this.owner;
        EditTagsDialog.Companion companion = EditTagsDialog.companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        String titleValue = owner.getBinding().editFileTitle.getText().toString();
        String artistValue = owner.getBinding().editFileArtist.getText().toString();
        String albumValue = owner.getBinding().editFileAlbum.getText().toString();
        String categoryValue = owner.getBinding().editFileCategory.getText().toString();
        // The thumb value is the string form of the image view itself, not text from a field.
        String thumbValue = owner.getBinding().imageFileThump.toString();

        SharedPreferences sharedPreferences;
        Context context = owner.getContext();
        // Without an attached context, the checkNotNull below throws before anything is saved or
        // dismissed.
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("key_prefs_edit_tags", 0);
        }

        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor pEditor = sharedPreferences.edit();
        pEditor.putString("key_title", titleValue);
        pEditor.putString("key_artist", artistValue);
        pEditor.putString("key_album", albumValue);
        pEditor.putString("key_category", categoryValue);
        pEditor.putString("key_image_thump", thumbValue);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a reopened dialog already sees the new tags.
        pEditor.apply();

        EditTagsDialog.TagsListener listener = owner.listener;
        if (listener != null) {
            // Reads the views again. Nothing changes them in between, so these equal the stored
            // values.
            String tagTitle = owner.getBinding().editFileTitle.getText().toString();
            String tagArtist = owner.getBinding().editFileArtist.getText().toString();
            String tagAlbum = owner.getBinding().editFileAlbum.getText().toString();
            String tagCategory = owner.getBinding().editFileCategory.getText().toString();
            String tagThumb = owner.getBinding().imageFileThump.toString();
            listener.onTagsChanged(tagTitle, tagArtist, tagAlbum, tagCategory, tagThumb);
        }

        // Dismisses whether or not a listener was set.
        owner.dismiss();
    }
}
