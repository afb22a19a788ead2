/*
 * Binds a video cutter layout to VideoCutterBinding's fields without binding any data.
 * Construction maps the root into five slots through viewIdMap and passes slots 2, 3, 1 and 4 to
 * the superclass as close image, save image, toolbar and trimmer. It keeps slot 0 as rootLayout
 * and stores this binding on the root under the dataBinding tag key. Setting the dirty flags to
 * 0x2 and calling requestRebind queues one pass, and executeBindings just clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;
import app.ui.videoprocessing.listeners2.VideoCutViewModel;

public class VideoCutterBindingImpl extends VideoCutterBinding  {

    /**
     * The ids take slots 1 to 4; slot 0 stays free for the root, which the constructor reads as
     * bindings[0].
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
                viewIdMap = new android.util.SparseIntArray();
                        viewIdMap.put(R.id.tool_bar, 1);
                        viewIdMap.put(R.id.image_video_cuter_close, 2);
                        viewIdMap.put(R.id.image_video_cutter_save, 3);
                        viewIdMap.put(R.id.video_cutter_video_view, 4);
                    }
    // pending-binding flags; non-zero means a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoCutterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdMap));
    }
    private VideoCutterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.elrerix.videotoaudio.source.widget.VideoTrimmerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag; the binding is then stored on the root view under the
        // separate dataBinding key.
        this.rootLayout.setTag(null);
        View parentView = root;
        {
            parentView.setTag(com.elrerix.videotoaudio.R.id.dataBinding, this);
        }
        synchronized(this) {
                // 0x2 leaves the binding dirty so the first pass requested by requestRebind() runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // nothing is bound, so running the bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold, so a value set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only kept for getViewModel(); the layout binds no expressions to the dialog.
     */
    @Override
    public void setViewModel(VideoCutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

}
