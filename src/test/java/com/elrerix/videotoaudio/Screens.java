/*
 * Test helper that renders an activity's whole window into a PNG and gathers the texts a user
 * would see. capture lays out and draws the decor view, writes the image under target/screens, and
 * then walks the view tree depth-first through collect. collect skips hidden subtrees and empty
 * texts. assertInWindow checks that a single view is visible, has a size and fits inside its root
 * view.
 */
package com.elrerix.videotoaudio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Writes what an Activity shows as target/screens/NAME.png and returns (and prints) its visible texts. */
public final class Screens {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private Screens() {
    }

    public static List<String> capture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out yet reports 0, so a 1080x1920 portrait size is used
        // instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // Measuring with EXACTLY and then laying out forces the tree to the chosen size, so draw
        // has real bounds even when the activity never got a frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The folder is relative to the working directory of the test run.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect on the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Printing the texts lets a run's log be read alongside the saved image.
        System.out.println("[" + name + "] " + String.join(" | ", texts));
        return texts;
    }

    /** Asserts that the view is shown, has a size and lies wholly inside its window. */
    public static void assertInWindow(View view) {
        // The root view stands in for the window; its size is the bound that the view must fit
        // inside.
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The failure message reports the view's position and size and the window size, so a
        // failure shows how far the view sticks out.
        assertTrue(view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + " in "
                        + window.getWidth() + "x" + window.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden container
        // prunes its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are kept, so blank labels do not clutter the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so texts come out in depth-first tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
