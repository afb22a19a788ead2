// Stand-in for the androidx data binding runtime (androidx.databinding): inflates a binding layout and builds its binding through the app's DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates {@code layoutId} (into {@code parent} if asked) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return (T) bindToAddedView(parent, startChildren, layoutId);
        }
        return (T) bind(null, view, layoutId);
    }

    /** Builds the binding of a view inflated from a binding layout, found by its root tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        // Unlike androidx, an existing binding is never reused here.
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) bind(null, root, layoutId);
    }

    /** Sets {@code layoutId} as the activity's content and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return (T) bindToAddedView(contentView, 0, layoutId);
    }

    private static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    private static ViewDataBinding bindToAddedView(ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        // Unlike androidx, which binds several added roots together, this stub throws unless
        // exactly one root was added.
        if (endChildren - startChildren != 1) {
            throw new IllegalStateException("Layout " + layoutId + " must have one root view, found "
                    + (endChildren - startChildren));
        }
        return bind(null, parent.getChildAt(startChildren), layoutId);
    }
}
