// Stand-in for androidx.databinding's runtime (not served by Maven Central): the component handed to bindings; the app's binding adapters are static, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
