package unnamed;

/** The app's data-binding component, passed to every binding's constructor. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
