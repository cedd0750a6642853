package androidx.databinding;

/**
 * Normally generated into the app by the data-binding compiler: the component that carries the
 * app's binding adapters. This app's adapters are static, so the component has no members.
 */
public interface DataBindingComponent {
}
