// Stand-in for the androidx data binding runtime (androidx.databinding): the component handed to bindings; the app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
