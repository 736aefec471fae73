package androidx.databinding;

/** Stands in for what the data-binding compiler generates; the runtime references but does not ship it. */
public interface DataBindingComponent {
}
