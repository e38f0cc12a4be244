package androidx.databinding;

/**
 * Generated form: the app's binding component; no binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
