// Stand-in for the androidx data binding runtime (androidx.databinding): the base of the generated mapper that turns a layout id into its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** Builds the binding of the layout {@code layoutId} whose root is {@code view}, or null if the layout is not a binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);
}
