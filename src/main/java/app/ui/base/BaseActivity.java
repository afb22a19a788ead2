/*
 * Base activity that inflates the layout id each subclass returns, using data binding in onCreate,
 * and keeps the resulting binding for the subclass to use.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public abstract int getLayoutResId();

    public T binding;

    /**
     * Throws an uninitialized-property exception if called before onCreate has set the binding.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = this.getLayoutResId();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutId);
        // This is an unchecked cast, so the subclass's type parameter must match the binding class
        // generated for its layout.
        this.binding = (T) binding;
    }

}
