package androidx.databinding;

/** What the data-binding compiler generates for the app: its binding adapters' getters (none here). */
public interface DataBindingComponent {
}
