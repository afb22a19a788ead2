package app.trimmer.binding

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that gives a fragment the binding of [layoutId]: the layout is inflated with
 * the fragment's inflater on the first read, and later reads return the same binding.
 */
class ViewBindingDelegate<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    ReadOnlyProperty<Fragment, T> {

    /**
     * Set on the first read and never cleared in this class.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // No parent and no attach: the caller adds the root itself, for example by returning it
        // from onCreateView.
        val inflated: T = DataBindingUtil.inflate(thisRef.layoutInflater, layoutId, null, false)
        binding = inflated
        return inflated
    }
}
