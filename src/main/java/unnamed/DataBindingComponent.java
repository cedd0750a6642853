package unnamed;

public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
