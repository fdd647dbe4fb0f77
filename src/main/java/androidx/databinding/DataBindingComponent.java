package androidx.databinding;

/**
 * The component interface a data-binding build generates; this app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
