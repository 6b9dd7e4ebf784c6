// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the component
// interface the generated bindings pass around. This app's layouts use only static binding adapters,
// so the component carries no instance adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
