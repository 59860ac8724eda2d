package androidx.databinding;

/**
 * Written by the data-binding compiler in the app (one getter per class holding instance binding
 * adapters); the runtime AAR leaves it out. The app has no instance adapters: empty.
 */
public interface DataBindingComponent {
}
