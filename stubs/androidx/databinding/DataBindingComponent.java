package androidx.databinding;

/**
 * What the data-binding compiler generates for an app that declares no binding adapters needing
 * instances: an empty component interface. The build here runs no data-binding compiler.
 */
public interface DataBindingComponent {
}
