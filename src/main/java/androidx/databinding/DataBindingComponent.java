package androidx.databinding;

/**
 * Component interface that data binding generates per app. All of the app's binding adapters are
 * static, so it declares no members.
 */
public interface DataBindingComponent {
}
