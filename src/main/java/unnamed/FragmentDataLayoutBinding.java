package unnamed;

import android.view.View;

/** Binding of fragment_data_layout, which no screen shows (the dashboard is fragment_data_statistics_layout). */
public class FragmentDataLayoutBinding extends LayoutBinding {
    public FragmentDataLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
